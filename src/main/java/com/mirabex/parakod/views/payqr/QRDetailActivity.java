/*
 * Shows the details of one QR payment transaction after fetching extra data for it from the
 * server. onCreate binds the views and reads the transaction from the intent, then starts the
 * detail request. The request's callback fills the views from both the passed transaction and the
 * fetched detail, or shows an error. The OK button only navigates back.
 */
package com.mirabex.parakod.views.payqr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.app_transactions.main.flow.GetCustomerTransactionDetailsFlow;
import com.mirabex.parakod.walletObjects.CustomerTransaction;
import com.mirabex.parakod.walletObjects.TransactionDetail;

public class QRDetailActivity extends BaseWalletActivity {

    /**
     * Read from the intent in initViews. It must be set before loadTransactionDetail reads its id
     * and before populateDetail reads its date, amount and vendor.
     */
    private CustomerTransaction transaction;

    private MaksimumTextView dateText;
    private MaksimumTextView totalText;
    private MaksimumTextView companyText;
    private MaksimumTextView cardText;
    private MaksimumTextView typeText;
    private ImageView cardBrandImage;
    private ImageView qrImage;
    private ImageView loyaltyImage;

    private MaksimumRoundedButton okButton;

    /**
     * Date, amount and vendor come from the transaction passed in; card title and brand image come
     * from the fetched detail. The type label and both icons are fixed values.
     */
    private void populateDetail(TransactionDetail detail) {
        dateText.setText(transaction.getFormattedDate());
        totalText.setText(transaction.getAmount().getStringValue());
        companyText.setText(transaction.getVendorName());
        typeText.setText("QR Ödeme");
        cardText.setText(detail.getCardTitle());
        loyaltyImage.setBackgroundResource(R.drawable.ikon_maxipuan);

        // Glide loads whatever getCardBrandImage returns into the brand view asynchronously, so
        // the image may appear after the text fields.
        Glide.with(ctx).load(detail.getCardBrandImage()).into(cardBrandImage);

        // The QR icon is made visible here, so it is shown only once a successful detail response
        // has arrived.
        qrImage.setVisibility(View.VISIBLE);
        qrImage.setBackgroundResource(R.drawable.qr_black);

    }

    private void onOkClick(View v) {
        onBackPressed();
    }

    /**
     * Shows the progress dialog, then runs the detail flow for the transaction id. The listener
     * picks error handling or population depending on the outcome.
     */
    private void loadTransactionDetail() {
        showMdialog();
        // Both the response and headerError are read back from this same instance inside the
        // callbacks.
        GetCustomerTransactionDetailsFlow flow = GetCustomerTransactionDetailsFlow.getInstance();
        flow.execute(transaction.getId(), new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                // The error dialog is given finishRunnable rather than null.
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                // Success means the call itself completed; whether the server accepted it is
                // decided by response.isSuccess.
                if (flow.response.isSuccess()) {
                    populateDetail(flow.response.getTransactionDetail());
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerError);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_es_transaction_detail);
        // initViews has to run first, because it reads the transaction and binds the views that
        // the request's callback writes to.
        initViews();
        loadTransactionDetail();
    }

    public void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.NonLogin, "", "", toolbar);
        ActionBarStepTextView.setVisibility(View.GONE);

        // The key "ext_0" must match the key that createIntent writes.
        transaction = (CustomerTransaction) getIntent().getSerializableExtra("ext_0");
        dateText = (MaksimumTextView) findViewById(R.id.textview_pay_date);
        totalText = (MaksimumTextView) findViewById(R.id.textview_pay_total);
        companyText = (MaksimumTextView) findViewById(R.id.text_result_company_name);
        cardText = (MaksimumTextView) findViewById(R.id.textview_card_type_last_four);
        typeText = (MaksimumTextView) findViewById(R.id.textview_pay_type);
        cardBrandImage = (ImageView) findViewById(R.id.card_type_imageview);
        qrImage = (ImageView) findViewById(R.id.type_payment_imageview);
        loyaltyImage = (ImageView) findViewById(R.id.ivPfm);
        okButton = (MaksimumRoundedButton) findViewById(R.id.button_tamam);

        okButton.setOnClickListener(v -> onOkClick(v));
    }

    /**
     * Builds the launch intent with the transaction stored under "ext_0", the key that initViews
     * reads back.
     */
    public static Intent createIntent(Context ctx, CustomerTransaction transaction) {
        return new Intent(ctx, QRDetailActivity.class)
                .putExtra("ext_0", transaction);
    }
}
