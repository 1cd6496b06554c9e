/*
 * Fetches a receipt as HTML for one order, shows it in a WebView and offers a toolbar action that
 * shares it as a file. Callers build the launch intent with createIntent, and onCreate reads the
 * same three keys back. init then sets up the toolbar and WebView, and loadReceipt asks the
 * GetReceiptByIdFlow singleton for the receipt. The downloaded HTML is kept in receiptHtml.
 * shareReceipt writes it to the cache directory, and sendReceiptFile sends it to a chooser through
 * a FileProvider URI.
 */
package com.mirabex.parakod.mtvandtaxpayment.home.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.GetReceiptByIdFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.app_transactions.main.MainTransactionDetailActivity;
import com.mirabex.parakod.walletObjects.GetReceiptByIdReqObj;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLConnection;

public class MTVDisplayReceiptActivity extends BaseWalletActivity {

    private WebView webView;
    /**
     * receiptHtml stays null until loadReceipt succeeds. A share before that makes getBytes throw
     * a NullPointerException, which shareReceipt catches and logs, so nothing is sent.
     */
    private String receiptHtml, receiptMessage, orderId;
    private boolean ownerFlag;
    private MainTransactionDetailActivity.MTVTransactionDetailActivityType transactionType;

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar_ulasim_addcard);

        setToolBar(LoginStatusEnum.SearchPinkOneLine, "Dekont Görüntüle", "", toolbar);
        setSupportActionBar(toolbar);
        // ActionBarSearch, from the base activity, is repurposed as the share button, with a share
        // icon.
        ActionBarSearch.setImageResource(com.mirabex.hub.anadolusigorta.R.drawable.share);
        ActionBarSearch.setVisibility(View.VISIBLE);
        ActionBarSearch.setOnClickListener(v -> onShareClicked(v));
        webView = findViewById(R.id.webView);
    }

    private void onShareClicked(View v) {
        shareReceipt();
    }

    private void shareReceipt() {

        // The file goes to the app cache directory under a fixed name, so each share overwrites
        // the previous file.
        String rootPath = getCacheDir().getAbsolutePath();

        String fileName = "Dekont" + ".html";
        File fileWithinMyDir = new File(rootPath, fileName);


        try {
            FileOutputStream outStream = new FileOutputStream(fileWithinMyDir);
            // The inner finally closes the stream even when the write throws. The outer catch then
            // logs the error and sendReceiptFile is skipped.
            try {
                // getBytes() uses the platform default charset, which is UTF-8 on Android.
                outStream.write(receiptHtml.getBytes());
            } finally {
                outStream.close();
            }

            Log.i("MSG", "File Save : " + fileWithinMyDir.getPath());
            sendReceiptFile(fileWithinMyDir);

        } catch (Exception e) {
            L.logException(e);
        }
    }

    private void sendReceiptFile(File file) {

        // The authority is the package name plus ".fileProvider" and must match a provider
        // declared for the app; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(MTVDisplayReceiptActivity.this, getPackageName() + ".fileProvider", file);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.mtv_send_mail_desc));
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Talep Ettiğiniz Dekontlar");
        // The MIME type is guessed from the ".html" file name, so it resolves to text/html.
        shareIntent.setType(URLConnection.guessContentTypeFromName(file.getName()));
        startActivity(Intent.createChooser(shareIntent, "Dekont Gönder"));
    }

    /**
     * Builds the launch intent with the keys onCreate reads. A missing "ext_2" reads back as
     * false.
     */
    public static Intent createIntent(Context context, String orderId, boolean isOwner, MainTransactionDetailActivity.MTVTransactionDetailActivityType mtvTransactionDetailActivityType) {
        Intent intent = new Intent(context, MTVDisplayReceiptActivity.class);
        intent.putExtra("ext_1", orderId);
        intent.putExtra("ext_2", isOwner);
        intent.putExtra("ext_3", mtvTransactionDetailActivityType);
        return intent;
    }

    /**
     * Hides the content and shows the progress dialog until a response arrives. On success the
     * root is shown again and the HTML is loaded.
     */
    private void loadReceipt() {
        hideRoot();
        showMdialog();
        GetReceiptByIdFlow flow = GetReceiptByIdFlow.getInstance();
        // Cancellation types are sent by name, all others by their value
        if (transactionType == MainTransactionDetailActivity.MTVTransactionDetailActivityType.MTVIPTAL || transactionType == MainTransactionDetailActivity.MTVTransactionDetailActivityType.HARCIPTAL || transactionType == MainTransactionDetailActivity.MTVTransactionDetailActivityType.STAMPIPTAL || transactionType == MainTransactionDetailActivity.MTVTransactionDetailActivityType.TPCIPTAL) {
            // For example, MTVIPTAL is sent as the text MTVIPTAL.
            flow.setOrderDetail(new GetReceiptByIdReqObj.OrderDetail(ownerFlag, orderId, transactionType.name()));

        } else {
            // Appending "" turns whatever getValue returns into a String.
            flow.setOrderDetail(new GetReceiptByIdReqObj.OrderDetail(ownerFlag, orderId, transactionType.getValue() + ""));

        }

        flow.sendRequest(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();

                if (flow.response.isSuccess()) {
                    showRoot();
                    receiptHtml = flow.response.receiptHtml;
                    // With a null base URL, WebView uses about:blank as the page origin.
                    webView.loadDataWithBaseURL(null, receiptHtml, "text/html; charset=utf-8", "UTF-8", null);
                    receiptMessage = flow.response.message;
                } else {
                    // A failed response shows the server's error and passes finishRunnable.
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.header);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_viewer);

        orderId = getIntent().getStringExtra("ext_1");
        ownerFlag = getIntent().getBooleanExtra("ext_2", false);
        // A missing "ext_3" leaves transactionType null, which takes the else branch in
        // loadReceipt and throws on getValue().
        transactionType = ((MainTransactionDetailActivity.MTVTransactionDetailActivityType) getIntent().getSerializableExtra("ext_3"));

        // init must come first, so that webView is set before the success callback loads HTML into
        // it.
        init();
        loadReceipt();

    }
}
