/*
 * Fetches installment options for a payment request and returns the one the user picks. onCreate
 * reads the request from the "mtvPaymentStep2KTReqObj" extra, sets up views with Continue
 * disabled, wires the click, then calls loadInstallments. That method sets the request on the
 * flow, shows a progress dialog and, on a successful response, stores the grouped options in
 * installmentList and binds them to the list. selectInstallment finds the option with the given
 * count, copies it with its group header into selectedInstallment and enables Continue. A Continue
 * click returns that object under "selectedInstallmentNumber" with RESULT_OK.
 */
package com.mirabex.parakod.mtvandtaxpayment.home.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.mtvandtaxpayment.home.adapter.MTVSelectInstallmentNumberRecyclerAdapter;
import com.mirabex.parakod.mtvandtaxpayment.home.data.MTVInstallmentObj;
import com.mirabex.parakod.mtvandtaxpayment.home.data.MtvPaymentStep2KTReqObj;
import com.mirabex.parakod.mtvandtaxpayment.home.flow.MtvPaymentStep2KTV1Flow;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.InstallmentListObj;

import java.util.ArrayList;

public class MTVSelectInstallmentNumberActivity extends BaseWalletActivity {
    private MaksimumTextView headerText;
    private RecyclerView recyclerView;
    private MaksimumRoundedButton continueButton;
    /**
     * Request read in onCreate and set on the flow before it starts; it must be read before
     * loadInstallments runs.
     */
    private MtvPaymentStep2KTReqObj paymentRequest;
    /**
     * Groups of InstallmentListObj, each with a header and its installment options; stays null
     * until a successful response arrives.
     */
    public ArrayList installmentList = null;

    /**
     * Built by selectInstallment from the matched option and its group header; this is what the
     * caller receives.
     */
    public MTVInstallmentObj selectedInstallment;

    private void init() {
        Toolbar toolbarContainer = findViewById(R.id.toolbar);
        setSupportActionBar(toolbarContainer);
        setToolBar(LoginStatusEnum.NonLogin, getResources().getString(R.string.mtv_title), "", toolbarContainer);
        continueButton = findViewById(R.id.btnContinue);
        headerText = findViewById(R.id.headerInfoText);
        headerText.setText(getResources().getString(R.string.mtv_installment_selection_header));
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        // Stays disabled until selectInstallment runs.
        continueButton.setEnabledCustom(false);
    }

    private void listener() {
        continueButton.setOnClickListener(this::onContinueClick);
    }

    private void onContinueClick(View v) {
        Intent dataIntent = new Intent();
        dataIntent.putExtra("selectedInstallmentNumber", selectedInstallment);
        setResult(RESULT_OK, dataIntent);
        finish();
    }

    private void loadInstallments() {
        showMdialog();
        MtvPaymentStep2KTV1Flow flow = MtvPaymentStep2KTV1Flow.getInstance();
        // The request is set on the flow before start, and the callbacks below read flow.response
        // and flow.header back from the same instance.
        flow.setRequest(paymentRequest);
        flow.start(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                // Shows a generic error and passes no runnable, unlike the failed-response branch
                // below, which passes finishRunnable.
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null);
            }

            @Override
            public void Success() {
                dismissMdialog();

                // Success means the call completed; isSuccess tells a usable answer apart from a
                // service-level error.
                if (flow.response.isSuccess()) {
                    installmentList = flow.response.installmentList;
                    MTVSelectInstallmentNumberRecyclerAdapter adapter = new MTVSelectInstallmentNumberRecyclerAdapter(installmentList, ctx);
                    recyclerView.setAdapter(adapter);
                } else {
                    // The service-level error is shown with finishRunnable, unlike the exception
                    // path.
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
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
        setContentView(R.layout.mtv_installment_number_activity);
        paymentRequest = (MtvPaymentStep2KTReqObj) getIntent().getSerializableExtra("mtvPaymentStep2KTReqObj");

        init();
        listener();

        loadInstallments();
    }

    public void selectInstallment(int installmentNo) {
        // Requires a loaded installmentList; while it is still null, this loop throws
        // NullPointerException.
        for (InstallmentListObj header : (ArrayList<InstallmentListObj>) installmentList) {
            for (InstallmentListObj.Installment installmentItem : header.installment) {
                // Every match overwrites the last. If count 3 appears under two headers, the
                // option from the later header is kept. If no option matches, selectedInstallment
                // keeps its previous value.
                if (installmentItem.installmentCount == installmentNo) {
                    // The count is turned into a String with + "", so 3 becomes "3".
                    selectedInstallment = new MTVInstallmentObj(header.header, installmentItem.installmentQuantity, installmentItem.installmentCount + "", installmentItem.installmentPayment, installmentItem.installmentTotalPrice);
                }
            }
        }
        continueButton.setEnabledCustom(true);
    }
}
