/*
 * Shows a credit card pre-contract information form in a WebView. onCreate sets the layout, then
 * initialize finds the toolbar and reads the card flags, form type and content from the launching
 * intent's extras to choose a toolbar title. After that the content string is loaded as a URL with
 * JavaScript enabled.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.WebClientClass;

public class KrediKartBasvurSozlesmesiActivity extends BaseWalletActivity  {


    private WebView webView;
    private int formType;
    private boolean mercedesCardSelected;
    private boolean bjkCardSelected;
    private String contractContent;

    private String formName;
    private Toolbar toolbar;


    /**
     * Needs the layout already set, and the intent must carry extras because the bundle is used
     * without a null check. A missing "GenelForm" reads as 0, which keeps the generic title. The
     * two card blocks run one after the other, so if both flags are set with form type 1 or 2, the
     * second block's title and form name win.
     */
    public void initialize(){

        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "Kredi Kart\u0131 S\u00f6zle\u015fme \u00d6ncesi Bilgilendirme Talep Formu", "",toolbar);
        Bundle bundle = getIntent().getExtras();
        mercedesCardSelected = bundle.getBoolean("MercedesCartMi", false);
        bjkCardSelected = bundle.getBoolean("BJKMi", false);
        formType = bundle.getInt("GenelForm");
        contractContent = bundle.getString("ContractContent");


        if(mercedesCardSelected  && ( formType == 1)) {
            formName = "MercedesCard Muvafakatnamesi";
            setToolBar(LoginStatusEnum.SearchTransaction, "Mercedes Muvafakatname Formu", "",toolbar);
        }
        else if(mercedesCardSelected  && ( formType == 2)){
            formName ="MercedesCard Bilgi Formu";
            setToolBar(LoginStatusEnum.SearchTransaction, "MercedesCard Bilgi Formu", "",toolbar);
        }

        if(bjkCardSelected  && ( formType == 1)) {
            formName = "BJK Muvafakatnamesi";
            setToolBar(LoginStatusEnum.SearchTransaction, "BJK Kart Muvafakatname Formu", "",toolbar);
        }
        else if(bjkCardSelected  && ( formType == 2)){
            formName ="BJK Bilgi Formu";
            setToolBar(LoginStatusEnum.SearchTransaction, "BJK Kart Bilgi Formu", "",toolbar);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cinema_sozlesme_webview);
        // Must follow setContentView so the toolbar lookup finds its view.
        initialize();

        webView = findViewById(R.id.satis_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // contractContent goes to loadUrl, so the extra must hold something the WebView can load
        // as a URL.
        webView.loadUrl(contractContent);
        webView.setClickable(true);
        webView.setFocusableInTouchMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        WebClientClass webViewClient = new WebClientClass();
        webView.setWebViewClient(webViewClient);
        WebChromeClient webChromeClient = new WebChromeClient();
        webView.setWebChromeClient(webChromeClient);

    }
}
