/*
 * Displays a PDF receipt and lets the user share it. When the launch intent sets isJustShow, the
 * PDF is read from the given filePath. Otherwise the voucher is requested through GetVoucherFlow
 * using the transaction reference, evuId and date from the intent, its Base64 content is written
 * to a cache file, and that file is shown. Either path stores the shown file in receiptFile, which
 * the toolbar share button hands to other apps through a FileProvider URI.
 */
package com.mirabex.parakod.maxiPara.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.ahmer.pdfviewer.PDFView;
import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maxiPara.data.GetVoucherReqObj;
import com.mirabex.parakod.maxiPara.flow.GetVoucherFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLConnection;

public class MaxiParaDisplayReceiptActivity extends BaseWalletActivity {
    private PDFView pdfView;
    /**
     * The PDF currently on screen. onCreate sets it in show-only mode and writeReceiptFile sets it
     * after a fetch; the share action reads it.
     */
    private File receiptFile;
    private Toolbar toolbar;
    private Boolean justShow;
    private String transactionRefId;
    private String evuId;
    private String trxDate;

    public void initialize() {
        toolbar = findViewById(R.id.toolbar_ulasim_addcard);
        setToolBar(LoginStatusEnum.SearchPinkOneLine, "Dekont Görüntüle", "", toolbar);

        setSupportActionBar(toolbar);
        ActionBarSearch.setImageResource(com.mirabex.hub.anadolusigorta.R.drawable.share);
        ActionBarSearch.setVisibility(View.VISIBLE);
        ActionBarSearch.setOnClickListener(this::shareReceipt);
        pdfView = findViewById(R.id.pdfView);

    }

    private void shareReceipt(View view) {
        shareReceiptFile(receiptFile);
    }

    /**
     * Decodes the Base64 voucher text and overwrites a fixed Dekont.pdf in the cache directory, so
     * each fetched receipt replaces the previous one. receiptFile is assigned before decoding, so
     * if decoding or writing throws, the exception is only logged and receiptFile still names that
     * path, whatever it then holds.
     */
    private void writeReceiptFile(String receipt) {
        File filesDir = getCacheDir();

        String fileName = "Dekont" + ".pdf";
        File file = new File(filesDir.getAbsolutePath(), fileName);
        receiptFile = file;
        try {
            byte[] decodedString = android.util.Base64.decode(receipt, Base64.DEFAULT);
            FileOutputStream output = new FileOutputStream(file, false);
            output.write(decodedString);
            output.flush();
            output.close();
            Log.i("MSG", "File Save : " + file.getPath());
        } catch (Exception e) {
            L.logException(e);
        }
    }

    private void shareReceiptFile(File file) {
        // The authority must match the FileProvider declared for this app, and the file must lie
        // in a path that provider exposes, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.mtv_send_mail_desc));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Talep Ettiğiniz Dekontlar");
        // The MIME type is taken from the file extension, so Dekont.pdf gives application/pdf; a
        // show-only path with an unrecognised extension yields null.
        intent.setType(URLConnection.guessContentTypeFromName(file.getName()));
        startActivity(Intent.createChooser(intent, "Dekont Gönder"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        // initialize must run first because both branches below use the toolbar and pdfView it
        // looks up.
        initialize();
        justShow = getIntent().getBooleanExtra("isJustShow", false);
        if (justShow) {

            String toolbarTitle = getIntent().getStringExtra("toolbarTitle");
            // Replaces the default title set in initialize with the one the caller supplied.
            setToolBar(LoginStatusEnum.SearchPinkOneLine, toolbarTitle, "", toolbar);
            String filePath = getIntent().getStringExtra("filePath");
            receiptFile = new File(filePath);
            pdfView.fromFile(receiptFile).load();
        } else {

            transactionRefId = getIntent().getStringExtra("transactionRefId");
            evuId = getIntent().getStringExtra("evuId");
            trxDate = getIntent().getStringExtra("trxDate");
            loadVoucher();
        }
    }

    private void loadVoucher() {
        // The progress dialog opened here is dismissed in Success, which handles both accepted and
        // rejected responses; flow.response.isSuccess tells them apart.
        showMdialog();
        final GetVoucherFlow flow = GetVoucherFlow.getInstance();
        flow.setRequest(new GetVoucherReqObj(transactionRefId, evuId, trxDate));

        flow.execute(new CustomWalletResponseStatusListener() {

            @Override
            public void Exception() {
                Utility.showErrorDialog(ctx, getString(R.string.error_desc), finishRunnable);


            }

            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    pdfView.fromBytes(flow.response.voucherContent.getBytes());
                    // The PDF is then loaded from the file just written, so the share button later
                    // sends the same file that is displayed.
                    writeReceiptFile(flow.response.voucherContent);
                    pdfView.fromFile(receiptFile).load();

                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, flow.unauthorizedInfo);
            }
        });
    }


}
