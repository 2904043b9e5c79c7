/*
 * Loads the url extra into a WebView with JavaScript enabled and the title extra on the toolbar,
 * below an adaptive banner. Back presses walk the page history first and leave the screen only
 * when there is nothing left to go back to.
 */
package com.garviro.bengali.calendar2020.Activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.garviro.bengali.calendar2020.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.ToolbarBackClickListener;
import app.ui.CustomWebViewClient;

import app.ads.BaseNetworkActivity;
import app.ads.AdManager;

public class WebViewActivity extends BaseNetworkActivity {
    public static final int defaultValue = 0;

    /**
     * Read from the intent; null when the caller did not send it.
     */
    public String url;
    public WebView webView;
    public ProgressBar progressBar;
    public String title;


    @Override
    public final void onBackPressed()
    {
        // Stepping back through the page history comes before the default back handling, so
        // leaving takes as many presses as pages visited.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        ShimmerFrameLayout shimmerLayout=findViewById(R.id.layoutShimmer_banner);
        FrameLayout adContainer = findViewById(R.id.adsContainerBanner);
        AdManager.loadAdaptiveBanner(this,adContainer,shimmerLayout);


        url = getIntent().getStringExtra("url");
        webView=findViewById(R.id.webview);
        progressBar=findViewById(R.id.progressBar);
        title = getIntent().getStringExtra("title");



        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this, 11));


        // JavaScript runs in every loaded page.
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with the wide viewport fits a page to the screen width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // The client is set before loadUrl, so even the first page load goes through it.
        webView.setWebViewClient(new CustomWebViewClient(this));
        webView.loadUrl(url);


    }




    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back-key down events are handled here; every other key goes to the default
        // handling.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // With no history left, the screen is closed directly instead of going through
            // onBackPressed.
            finish();
        }
        // Returning true consumes the back key, so the default handling does not run after this.
        return true;
    }


}
