/*
 * Shows a fixed HTML page, whose address is held in pdfUrl, in a WebView under the app toolbar
 * titled with the debit application header.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;

public class KartBasvurDebitKartPDFView extends BaseWalletActivity {
    private WebView webView;

    private String pdfUrl = "https://www.cards.example/htmls/BankaKartiMusteriBilgilendirmeFormu.html";

    private Toolbar toolbar;

    /**
     * The layout must be set first, as onCreate does, because every view here comes from
     * findViewById and the toolbar must exist before setToolBar uses it.
     */
    public void initialize() {
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.debit_basvuru_header),"", toolbar);

        webView = findViewById(R.id.webView);
        webView.loadUrl(this.pdfUrl);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_viewer);
        initialize();
    }
}
