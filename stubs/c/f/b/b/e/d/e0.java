// Stand-in for the consent SDK's form WebView (obfuscated name). After loading a page it posts
// its client's onPageFinished itself: that is the stand-in's page-load signal (a host WebView
// such as Robolectric's does not call the client).
package c.f.b.b.e.d;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class e0 extends WebView {
    public final s a;
    private WebViewClient client;

    e0(Context context, s form) {
        super(context);
        a = form;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        this.client = client;
        super.setWebViewClient(client);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType,
                                    String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        WebViewClient pageClient = client;
        if (pageClient != null) {
            c1.a.post(() -> pageClient.onPageFinished(this, baseUrl));
        }
    }
}
