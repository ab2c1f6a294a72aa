// Stand-in for the consent SDK's form response (obfuscated name): base URL a, HTML page b.
package c.f.b.b.e.d;

public class b0 {
    public final String a;
    public final String b;

    b0(String baseUrl, String html) {
        a = baseUrl;
        b = html;
    }
}
