/*
 * Hosts a WebView that runs the card verification page for adding a card, then acts on the URLs
 * that page navigates to. onCreate reads the card object and bank name from the intent, and
 * initialize derives a card type code from the card number's leading digits. Every onResume runs a
 * session check, and only its success starts the WebView, and only when nothing has been loaded
 * yet. The WebViewClient keeps a progress dialog in step with page loads across redirects, starts
 * the card activation flow when a URL contains "success", and shows an error for a URL containing
 * "fail".
 */
package com.mirabex.parakod.views.core;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.ActivateCreditCardFlow;
import com.mirabex.parakod.flows.GetStMessagesFlow;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.ActivateCreditCardVO;

public class ThreeDSecureActivity extends BaseWalletActivity
{
    private static final int AmexPrefixOne = 34;
    private static final int AmexPrefixTwo = 37;

    private WebView webview;
    /**
     * True while no page load is in progress. It is cleared when a load starts or a URL is
     * followed, and set again in onPageFinished unless a redirect is pending.
     */
    private boolean loadingFinished = true;
    /**
     * Set when a new URL is followed before the current page finished, so the next onPageFinished
     * belongs to the abandoned page and must not hide the dialog.
     */
    private boolean redirect = false;
    private ActivateCreditCardVO creditCardVO;
    private ActivateCreditCardFlow activateCreditCardFlow;
    /**
     * Becomes true once the success URL is seen and is never reset, so later page finishes leave
     * the dialog up while the activation request runs.
     */
    private boolean dontDissmissDailog;
    /**
     * Card type code sent as the Type query parameter, chosen in initialize.
     */
    private String typeForVisaMaster;
    private String kkBankName = "";

    private void initialize()
    {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.NonLogin, getResources().getString(R.string.text_kart_ekle), "", toolbar);

        webview = (WebView) findViewById(R.id.secure_webview);

        // The first digit decides the type: 4 gives "1" and 9 gives "3". Otherwise a two-digit
        // prefix of 34 or 37 gives "4", and anything else gives "2". For example, a number
        // starting 54 gives "2" and one starting 37 gives "4". parseInt throws on a non-digit
        // prefix, and a one-digit number other than 4 or 9 makes substring(0, 2) throw.
        if(Integer.parseInt(creditCardVO.getKkNO().substring(0, 1)) == 4)
        {
            typeForVisaMaster = "1";
        }
        else if(Integer.parseInt(creditCardVO.getKkNO().substring(0, 1)) == 9)
        {
            typeForVisaMaster = "3";
        }
        else if(Integer.parseInt(creditCardVO.getKkNO().substring(0, 2)) == 34 || Integer.parseInt(creditCardVO.getKkNO().substring(0, 2)) == 37)
        {
            typeForVisaMaster = "4";
        }
        else
        {
            typeForVisaMaster = "2";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_dsecure);
        // initialize reads the card number from this object at once, so the ext_0 extra must hold
        // an ActivateCreditCardVO.
        creditCardVO = (ActivateCreditCardVO) getIntent().getSerializableExtra("ext_0");

        kkBankName = getIntent().getStringExtra("KkBankName");
        L.i("Bank Name:"+kkBankName);

        initialize();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, including the first one after onCreate. The WebView is started
        // only from the check's Success callback.
        sendCheckSession();
    }

    private void sendCheckSession()
    {
        showMdialog();
        final GetStMessagesFlow checkSessionFlow = GetStMessagesFlow.getInstance();

        checkSessionFlow.execute("HotSessionCheck", new CustomWalletResponseStatusListener()
        {
            @Override
            public void Success()
            {
                dismissMdialog();
                // An empty URL means no page has been loaded yet, so coming back to this screen
                // after a pause does not reload the verification page.
                if(Utility.isNullOrEmpty(webview.getUrl()))
                {
                    webViewMethod();
                }
            }

            @Override
            public void Exception()
            {
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void unAuthorized()
            {
                Utility.showHeaderError(ctx, checkSessionFlow.header);
            }
        });
    }

    private void webViewMethod()
    {
        webview.setClickable(true);
        webview.setFocusableInTouchMode(true);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());

        webview.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageCommitVisible(WebView view, String url)
            {
                super.onPageCommitVisible(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
                L.i("onPageStarted url:" + url);
                // Every load start marks loading as in progress and shows the dialog.
                // onPageFinished decides when the dialog is hidden again.
                loadingFinished = false;
                showMdialog();
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                L.i("onPageFinished url:" + url);

                // A finish that arrives while a redirect is pending belongs to the abandoned page,
                // so loading stays unfinished. Trace: page A starts, and the else branch below
                // follows B before A ends and sets redirect. A's finish then only clears redirect,
                // and B's finish sets loadingFinished and hides the dialog.
                if (!redirect)
                {
                    loadingFinished = true;
                }

                if (loadingFinished && !redirect)
                {
                    //HIDE LOADING IT HAS FINISHED
                    if (!dontDissmissDailog)
                        dismissMdialog();
                }
                else
                {
                    redirect = false;
                }
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest)
            {
                L.i("shouldOverrideUrlLoading2 url:" + webResourceRequest.getUrl());
                // From API 24 the platform calls this overload. The default WebViewClient
                // implementation forwards to the String overload below, so both paths reach the
                // same URL routing.
                return super.shouldOverrideUrlLoading(webview, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                L.i("shouldOverrideUrlLoading url:" + url);

                // The success check runs first, so a URL containing both words counts as success.
                // Because the method returns true, the WebView itself never loads the success or
                // fail URLs.
                if (url.contains("success"))
                {
                    showMdialog();
                    dontDissmissDailog = true;

                    activateCreditCardFlow = ActivateCreditCardFlow.getInstance();
                    activateCreditCardFlow.setCreditCardVO(creditCardVO);
                    // The flow is a shared instance that holds the card. Its response and header
                    // are read back from the flow once a callback fires.
                    activateCreditCardFlow.sendRequest(new CustomWalletResponseStatusListener()
                    {
                        @Override
                        public void Success()
                        {
                            dismissMdialog();

                            // success
                            if (activateCreditCardFlow.response.isSuccess())
                            {
                                // A Success callback can still carry a response that is not
                                // flagged success. In that case the else branch shows the response
                                // error, with finishRunnable as the follow-up action.
                                Utility.showToast(ctx, "Kartınız başarıyla eklenmiştir.", Toast.LENGTH_SHORT);
                                startActivity(HomePageActivity.newIntent(ctx));
                            }
                            // response code failed
                            else
                            {
                                Utility.showResponseError(ctx, activateCreditCardFlow.response.getRError(),finishRunnable);
                            }
                        }

                        @Override
                        public void Exception()
                        {
                            Utility.showErrorMessage(ctx, "", finishRunnable);
                        }

                        @Override
                        public void unAuthorized()
                        {
                            Utility.showHeaderError(ctx, activateCreditCardFlow.header);
                        }
                    });

                } else if (url.contains("fail"))
                {
                    // The failure URL is never loaded. The error message is shown with
                    // finishRunnable as its follow-up action.
                    Utility.showErrorMessage(ctx, "", finishRunnable);
                }
                else
                {
                    // Any other URL is loaded by hand in this same WebView. If the previous page
                    // had not finished, the load is marked as a redirect first.
                    if(!loadingFinished)
                    {
                        redirect = true;
                    }
                    loadingFinished = false;
                    view.loadUrl(url);

                }
                return true;
            }
        });
        // Each value is percent-encoded, so a reserved character such as & in the bank name stays
        // inside its own parameter.
        String url_fullMessage = ApplicationConstants.URL_ADD_CARD + Uri.encode(creditCardVO.getKkNO()) + "&CVV=" + Uri.encode(creditCardVO.getCVV()) + "&Year=" + Uri.encode(creditCardVO.getYear()) + "&Month=" + Uri.encode(creditCardVO.getMonth()) + "&Type=" + Uri.encode(typeForVisaMaster) + "&Banka=" + Uri.encode(kkBankName);

        L.i("ApplicationConstants.URL_ADD_CARD: "+ApplicationConstants.URL_ADD_CARD);

        // ApplicationConstants.URL_ADD_CARD must end just before the card-number value, because
        // the number is appended without a parameter name. This first load goes through
        // onPageStarted like any other.
        webview.loadUrl(url_fullMessage);

    }
}
