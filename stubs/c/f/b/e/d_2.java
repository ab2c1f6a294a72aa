// Stand-in for the consent SDK's form error (obfuscated name): the app reads nothing from it.
package c.f.b.e;

public class d_2 {
}
