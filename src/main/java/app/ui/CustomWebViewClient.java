/*
 * Shows the activity's progressBar when onPageStarted fires and hides it with GONE when
 * onPageFinished fires. shouldOverrideUrlLoading is not overridden, so the default WebViewClient
 * behaviour decides link handling. progressBar must be assigned before the first page loads.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garviro.bengali.calendar2020.Activity.WebViewActivity;

/**
 * Shows the progress bar while a page loads. Links open inside the same WebView.
 */
public final class CustomWebViewClient extends WebViewClient {
    public final WebViewActivity activity;

    public CustomWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.progressBar.setVisibility(View.GONE);
    }
}
