/*
 * Shows a detail screen whose title and body come from intent extras, rendering the body as HTML
 * in a WebView or as plain, link-detected text in a TextView. createIntent packs the title,
 * message and HTML flag under "ext_1", "ext_2" and "ext_3", and onCreate reads the same keys back.
 * init must run before the extras are applied, because it sets up the toolbar with the title and
 * looks up the views that onCreate then fills.
 */
package com.mirabex.parakod.views.campaings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.L;

public class CampaignsDetailDetailActivity extends BaseWalletActivity {
    private TextView tvInfo;
    private WebView wvInfo;
    private TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaigns_detail_detail);
        init();
        String data = getIntent().getStringExtra("ext_2");
        L.i("data:" + data);
        // A missing "ext_3" counts as false, so the body falls through to the plain-text path.
        if (getIntent().getBooleanExtra("ext_3", false)) {
            wvInfo.loadDataWithBaseURL("", data, "", "text/html; charset=utf-8", null);
        } else {
            tvInfo.setClickable(true);
            tvInfo.setText(data);
            // Linkify.ALL turns web addresses, e-mail addresses and phone numbers in the text into
            // tappable links.
            Linkify.addLinks(tvInfo, Linkify.ALL);
        }
        // tvTitle is made visible only when the title matches the pay-digital-code string; in
        // every other case it keeps the visibility set in the layout.
        if(getIntent().getStringExtra("ext_1").equals(getString(R.string.txt_pay_digital_code))){
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pay_pink_two_line_filter_search);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.SearchFilterPink, getIntent().getStringExtra("ext_1"), "", toolbar);
        // Both buttons are hidden only when the base class has assigned them, so the shared
        // search/filter toolbar shows just the title here.
        if (ActionBarFilter != null) ActionBarFilter.setVisibility(View.GONE);
        if (ActionBarSearch != null) ActionBarSearch.setVisibility(View.GONE);
        wvInfo = findViewById(R.id.wvInfo);
        tvTitle = findViewById(R.id.tvTitle);
        tvInfo = findViewById(R.id.tvInfo);
    }
    public static Intent createIntent(Context ctx, String title, String message, boolean isHtml) {
        return new Intent(ctx, CampaignsDetailDetailActivity.class)
                .putExtra("ext_1", title)
                .putExtra("ext_2", message)
                .putExtra("ext_3", isHtml);
    }

}
