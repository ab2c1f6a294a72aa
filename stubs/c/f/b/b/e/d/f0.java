// Stand-in for the consent SDK's form WebViewClient (obfuscated name): a finished page reports
// the form loaded; the page's consent://dismiss link records consent and dismisses the form.
package c.f.b.b.e.d;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class f0 extends WebViewClient {
    static final String DISMISS_URL = "consent://dismiss";

    private final e0 view;

    public f0(e0 view, Object unused) {
        this.view = view;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        view.a.loaded();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url != null && url.startsWith(DISMISS_URL)) {
            view.a.dismiss();
            return true;
        }
        return false;
    }
}
