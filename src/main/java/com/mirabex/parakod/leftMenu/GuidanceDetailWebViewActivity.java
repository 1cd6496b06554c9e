/*
 * Opens a WebView on a URL passed in by the caller. createIntent stores the URL under "ext_1", and
 * onCreate reads the same key back and loads it. The close icon finishes the activity.
 */
package com.mirabex.parakod.leftMenu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.AnalyticsService;

public class GuidanceDetailWebViewActivity extends BaseWalletActivity {

    public static Intent createIntent(Context ctx, String url) {

        Intent intent = new Intent(ctx, GuidanceDetailWebViewActivity.class);
        intent.putExtra("ext_1", url);

        return intent;

    }

    /**
     * The View parameter only makes the signature match View.OnClickListener for the
     * this::onCloseClicked reference.
     */
    private void onCloseClicked(View view) {

        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidance_webview);

        AnalyticsService.trackScreen("Kullanım Koşulları");

        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClicked);

        WebView webView = (WebView) findViewById(R.id.secure_webview);

        // Zoom, overview fitting and JavaScript are set before loadUrl so they apply from the
        // first page load.
        webView.setScrollContainer(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadUrl(getIntent().getStringExtra("ext_1"));

    }

}
