// Replacement of the B4A runtime's WebViewWrapper: pages open inside the view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * This stub raises no PageFinished or OverrideUrl events, unlike B4A's WebView.
 */
public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    protected WebView newView(Context context) {
        WebView view = new WebView(context);
        view.setWebViewClient(new WebViewClient());
        return view;
    }

    public void setZoomEnabled(boolean enabled) {
        getObject().getSettings().setBuiltInZoomControls(enabled);
    }

    public void setJavaScriptEnabled(boolean enabled) {
        getObject().getSettings().setJavaScriptEnabled(enabled);
    }

    public void LoadUrl(String url) {
        getObject().loadUrl(url);
    }
}
