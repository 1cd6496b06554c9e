/*
 * Shows the details of one past transport card transaction. The transaction arrives as extra
 * "ext_0", initViews binds the views, and a detail request by transaction ID follows. On success,
 * bindTransactionDetail shows the amount, vendor and date from the passed transaction, plus the
 * card title, card number and brand image from the fetched detail. The done button acts as back.
 */
package com.mirabex.parakod.ulasimkart.result;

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
import com.mirabex.parakod.maximumPayApi.installement.model.GPlantOrderType;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.app_transactions.main.flow.GetCustomerTransactionDetailsFlow;
import com.mirabex.parakod.walletObjects.CustomerTransaction;
import com.mirabex.parakod.walletObjects.TransactionDetail;

public class UlasimKartTransactionDetailActivity extends BaseWalletActivity {

    private CustomerTransaction transaction;
    private MaksimumTextView payDateView;
    private MaksimumTextView payTotalView;
    private MaksimumTextView cardTypeLastFourView;
    private MaksimumTextView companyNameView;
    private MaksimumTextView payTypeView;
    private ImageView cardBrandImage;
    private MaksimumRoundedButton doneButton;

    /**
     * Mixes two sources: amount, vendor name, order type and date come from the transaction passed
     * in, while card title, number and brand image come from the fetched detail.
     */
    private void bindTransactionDetail(TransactionDetail transactionDetail) {
        this.payTotalView.setText(this.transaction.getAmount().getStringValue());
        this.companyNameView.setText(this.transaction.getVendorName());

        this.cardTypeLastFourView.setText(transactionDetail.getCardTitle());

        // For CityCard orders the number shown is the product ID; for every other order type it is
        // the transaction ID. Both are shown under the same label, followed by a line break.
        if (this.transaction.getOrderType() == GPlantOrderType.CityCard)
            this.payTypeView.setText("Ulaşım Kartı Numarası\n" + transactionDetail.getProductId());
        else
            this.payTypeView.setText("Ulaşım Kartı Numarası\n" + transactionDetail.getTranId());

        this.payDateView.setText(this.transaction.getFormattedDate());

        // Glide loads the brand image from the detail's image value into the card type view.
        Glide.with(ctx)
                .load(transactionDetail.getCardBrandImage())
                .into(cardBrandImage);

    }

    /**
     * The key "ext_0" must match the read in onCreate; the transaction is read back with
     * getSerializableExtra.
     */
    public static Intent createIntent(Context ctx, CustomerTransaction transaction) {
        return new Intent(ctx, UlasimKartTransactionDetailActivity.class)
                .putExtra("ext_0", transaction);
    }

    private void onDoneClicked(View v) {
        onBackPressed();
    }

    /**
     * Fetches the detail by the passed transaction's ID. On a successful response it binds the
     * detail; on a server error it shows the error and closes through finishRunnable.
     */
    private void loadTransactionDetails() {
        showMdialog();
        final GetCustomerTransactionDetailsFlow flow = GetCustomerTransactionDetailsFlow.getInstance();
        flow.execute(this.transaction.getId(), new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    bindTransactionDetail(flow.response.getTransactionDetail());
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable);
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
        setContentView(R.layout.activity_ulasimcard_transaction_detail);

        // Read before initViews and loadTransactionDetails, because the request uses its ID and
        // binding uses its fields.
        transaction = (CustomerTransaction) getIntent().getSerializableExtra("ext_0");

        initViews();
        loadTransactionDetails();
    }

    public void initViews() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        // Uses the non-login toolbar style with an empty title, and hides the step text.
        setToolBar(LoginStatusEnum.NonLogin, "", "", mToolbar);
        ActionBarStepTextView.setVisibility(View.GONE);

        payDateView = (MaksimumTextView) findViewById(R.id.textview_pay_date);
        payTotalView = (MaksimumTextView) findViewById(R.id.textview_pay_total);
        cardTypeLastFourView = (MaksimumTextView) findViewById(R.id.textview_card_type_last_four);
        companyNameView = (MaksimumTextView) findViewById(R.id.text_result_company_name);
        payTypeView = (MaksimumTextView) findViewById(R.id.textview_pay_type);
        cardBrandImage = (ImageView) findViewById(R.id.card_type_imageview);

        doneButton = (MaksimumRoundedButton) findViewById(R.id.button_tamam);
        doneButton.setOnClickListener(v -> onDoneClicked(v));
    }
}
