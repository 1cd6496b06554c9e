/*
 * Shows a confirmation screen for a tax installment payment and submits that payment as an order.
 * onCreate reads three serializable extras: the confirmation object, the chosen debt item and the
 * selected card. It then runs init to find the views, bindData to fill them and listeners to wire
 * the continue button, and each step needs what the one before set. Continue builds a request on
 * the shared SendOrderForPaymentFlow instance and sends it. On success, or after card-error
 * handling recovers, it opens MTVResultActivity for a result. A RESULT_OK coming back makes this
 * screen return RESULT_OK and close.
 */
package com.mirabex.parakod.mtvandtaxpayment.home.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.SecurePaymentType;
import com.mirabex.parakod.flows.SendOrderForPaymentFlow;
import com.mirabex.parakod.mtvandtaxpayment.home.data.MTVConfirmationObj;
import com.mirabex.parakod.mtvandtaxpayment.home.data.MTVSelectCardObj;
import com.mirabex.parakod.paymentHelper.BasePaymentActivity;
import com.mirabex.parakod.sealSDK.transaction.SealTransaction;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.DebtInfoList;
import com.mirabex.parakod.walletObjects.PaymentParameters;
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj;

public class MTVConfirmationActivityV2 extends BasePaymentActivity {

    /**
     * Request code for starting MTVResultActivity. onActivityResult closes this screen only for a
     * result that carries this same code.
     */
    private final int requestCode = 101;

    private LinearLayout vehicleOwnerLayout, paymentInformationLayout, taxInformationLayout, taxPayableLayout;
    private MaksimumRoundedButton continueButton;
    private MaksimumTextView headerText, taxText, taxOfficeNameText, accruedNumberText, taxPeriodText, plateText, taxName1Text,tcknNumberText
            , amountText, delayTaxNameText, dueDate1Text, dueDate2Text, amount1Text, installmentText, nameText, totalAmountText, selectedCardText, taxIdentificationNumberText, paymentMethodText,dueDate2TitleText, amount1TitleText, taxNameTitleText;
    /**
     * Set in onCreate from the "selectedInstallmentItem" extra. Its installmentItem supplies the
     * tax rows and the total and installment number sent with the order.
     */
    public DebtInfoList debtInfoList;
    /**
     * Set from the "selectedCard" extra. It supplies processType and msuPaymentType for the
     * request, and the card details passed on to the result screen.
     */
    public MTVSelectCardObj selectedCard;
    /**
     * Set from the "mtvConfirmationObj" extra. It holds the display texts plus the card token,
     * installment count and plate sent with the order.
     */
    private MTVConfirmationObj confirmationObj;

    /**
     * The row views are searched inside their four section layouts, so those layouts must be found
     * first. This must run before bindData, which calls setText on the fields assigned here.
     */
    private void init() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.NonLogin, str(R.string.mtv_title), "", toolbar);
        headerText = findViewById(R.id.headerInfoText);
        headerText.setText(getResources().getString(R.string.mtv_confirmation_header));
        continueButton = findViewById(R.id.btnContinue);
        vehicleOwnerLayout = findViewById(R.id.vehicle_owner_layout);
        paymentInformationLayout = findViewById(R.id.payment_informations_layout);
        taxInformationLayout = findViewById(R.id.tax_information_layout);
        taxPayableLayout = findViewById(R.id.tax_payable_information_layout);
        taxText = taxInformationLayout.findViewById(R.id.tax_text);
        taxOfficeNameText = taxInformationLayout.findViewById(R.id.tax_office_name_text);
        accruedNumberText = taxInformationLayout.findViewById(R.id.tax_accrued_number_text);
        taxPeriodText = taxInformationLayout.findViewById(R.id.tax_period_text);
        plateText = taxInformationLayout.findViewById(R.id.plate_text);
        nameText = vehicleOwnerLayout.findViewById(R.id.name_text);
        tcknNumberText = vehicleOwnerLayout.findViewById(R.id.tckn_number_text);
        taxIdentificationNumberText = vehicleOwnerLayout.findViewById(R.id.tax_identification_number_text);

        selectedCardText = paymentInformationLayout.findViewById(R.id.selected_card_text);

        dueDate2TitleText = taxPayableLayout.findViewById(R.id.vade2_title);
        taxName1Text = taxPayableLayout.findViewById(R.id.tax_name_1);
        amountText = taxPayableLayout.findViewById(R.id.amount_text);
        delayTaxNameText = taxPayableLayout.findViewById(R.id.tax_name_2);
        amount1Text = taxPayableLayout.findViewById(R.id.amount1_text);
        dueDate2Text = taxPayableLayout.findViewById(R.id.vade2);
        installmentText = taxPayableLayout.findViewById(R.id.installement_text);
        totalAmountText = taxPayableLayout.findViewById(R.id.total_amount_text);
        dueDate1Text = taxPayableLayout.findViewById(R.id.vade1);
        paymentMethodText = paymentInformationLayout.findViewById(R.id.payment_method_text);

        amount1TitleText = taxPayableLayout.findViewById(R.id.amount1_title_text);
        taxNameTitleText = taxPayableLayout.findViewById(R.id.tax_name_title_text);

        // Enabled straight away, because nothing on this screen gates the button.
        continueButton.setEnabledCustom(true);



    }

    private void listeners() {

        continueButton.setOnClickListener(v -> onContinueClicked(v));

    }

    /**
     * Dereferences confirmationObj and debtInfoList without checks, so a missing extra ends in a
     * NullPointerException here.
     */
    private void bindData() {

        // The delay tax rows are only shown when a delay tax applies
        if (debtInfoList.installmentItem.delayTaxName != null && debtInfoList.installmentItem.delayTaxName.length() > 0){

            amount1Text.setText(debtInfoList.installmentItem.amountDelayStr);
            delayTaxNameText.setText(debtInfoList.installmentItem.delayTaxName);
            // The delay due date reuses dueDateStr, the same value that dueDate1Text shows below.
            dueDate2Text.setText(debtInfoList.installmentItem.dueDateStr);

        }else {
            // Titles are hidden together with their values, so no labelled empty rows are left
            // when there is no delay tax.
            amount1TitleText.setVisibility(View.GONE);
            taxNameTitleText.setVisibility(View.GONE);
            amount1Text.setVisibility(View.GONE);
            delayTaxNameText.setVisibility(View.GONE);
            dueDate2Text.setVisibility(View.GONE);
            dueDate2TitleText.setVisibility(View.GONE);
        }

        taxText.setText(confirmationObj.taxCodeName);
        taxOfficeNameText.setText(confirmationObj.taxOfficeName);
        taxPeriodText.setText(confirmationObj.taxPeriodDateStr);
        plateText.setText(confirmationObj.plate);

        taxName1Text.setText(debtInfoList.installmentItem.taxName);
        amountText.setText(debtInfoList.installmentItem.amountTaxStr);
        dueDate1Text.setText(debtInfoList.installmentItem.dueDateStr);

        // Java string concatenation writes a null name or surname as the text "null".
        nameText.setText(confirmationObj.name + " " + confirmationObj.surname);
        accruedNumberText.setText(confirmationObj.accrualNumber);
        totalAmountText.setText(confirmationObj.amountTotalStr);
        installmentText.setText(confirmationObj.dueDateMM);
        tcknNumberText.setText(confirmationObj.citizenId);
        selectedCardText.setText(confirmationObj.selectedCardNo);
        taxIdentificationNumberText.setText(confirmationObj.taxId);

        // isTekCekim picks the payment-method label: true shows mtv_payment_cash, and false shows
        // mtv_payment_with_installment.
        if (confirmationObj.isTekCekim) {

            paymentMethodText.setText(R.string.mtv_payment_cash);

        } else {

            paymentMethodText.setText(R.string.mtv_payment_with_installment);

        }

    }

    private void onContinueClicked(View v) {

        startPayment(UrlConstants.sendOrderForPaymentV5);
    }

    /**
     * Shows the progress dialog, fills the request on the singleton flow and sends it. The
     * callbacks read the outcome from the flow's response and headerErrorResponse fields, not from
     * a callback argument.
     */
    private void startPayment(String methodName) {
        showMdialog();

        SendOrderForPaymentFlow flow = SendOrderForPaymentFlow.getInstance();

        // Argument order matters. The third slot is null, and PaymentParameters receives the card
        // token, the total, the installment count, the installment number, the plate and the
        // accrual number, with fixed "0" and "" values between them. The installment number
        // becomes text through + "", so 3 is sent as "3".
        flow.setRequest(new SendOrderForPaymentReqObj(
                selectedCard.processType,
                selectedCard.msuPaymentType,
                null,

                new PaymentParameters

                        (
                                confirmationObj.cardToken,
                                debtInfoList.installmentItem.amountTotal,
                                "0",
                                "",
                                confirmationObj.installmentCount,
                                "",
                                "",
                                debtInfoList.installmentItem.installmentNumber + "",
                                confirmationObj.plate,
                                "", "",
                                debtInfoList.accrualNumber
                        )
        ));

        // Success means a response arrived. flow.response.isSuccess() then decides between the
        // result screen and card-error handling.
        flow.sendOrder(methodName, new CustomWalletResponseStatusListener()

        {
            @Override
            public void Success() {
                // Dismissed before the branch, so the dialog closes whichever way the response
                // goes.
                dismissMdialog();

                if (flow.response.isSuccess()) {
                    // Started for a result, with FLAG_ACTIVITY_CLEAR_TOP. The extra keys must
                    // match what MTVResultActivity reads in onCreate; for example, "ext_1" carries
                    // the total amount text.
                    startActivityForResult(
                            new Intent(ctx, MTVResultActivity.class)
                                    .putExtra("ext_1", confirmationObj.amountTotalStr)
                                    .putExtra("cardImage", confirmationObj.selectedCardImage)
                                    .putExtra("cardDescriptionNo", selectedCard.card.cardDescriptionNo)
                                    .putExtra("PgTranId", flow.response.PgTranRefId)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .putExtra("isOwner", confirmationObj.isOwner)
                                    .putExtra("isOtherBank", selectedCard.card.isOtherBank)
                                    .putExtra("PaymentCode", flow.response.PaymentCode)
                                    .putExtra("trxDate", flow.response.PgTranDateTime)
                            , requestCode);


                } else {
                    // A failed response goes to handleCardError with the card and
                    // SecurePaymentType.CITY_CARD. If that succeeds, the same result screen opens.
                    // If it fails, the generic error_desc message is shown with finishRunnable.
                    handleCardError(new CreditCardObj(selectedCard.card),
                            SecurePaymentType.CITY_CARD,
                            flow.response.getRError(),
                            new AsyncListener() {
                                @Override
                                public void asyncOperationSucceded(Object o) {
                                    // Keep these extras in step with the block above, since both
                                    // paths start the same screen with the same data.
                                    startActivityForResult(
                                            new Intent(ctx, MTVResultActivity.class)
                                                    .putExtra("ext_1", confirmationObj.amountTotalStr)
                                                    .putExtra("cardImage", confirmationObj.selectedCardImage)
                                                    .putExtra("cardDescriptionNo", selectedCard.card.cardDescriptionNo)
                                                    .putExtra("PgTranId", flow.response.PgTranRefId)
                                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                    .putExtra("isOwner", confirmationObj.isOwner)
                                                    .putExtra("isOtherBank", selectedCard.card.isOtherBank)
                                                    .putExtra("PaymentCode", flow.response.PaymentCode)
                                                    .putExtra("trxDate", flow.response.PgTranDateTime)
                                            , requestCode);
                                }

                                @Override
                                public void asyncOperationFailed(Object o) {
                                    Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
                                }
                            });
                }


            }

            @Override
            public void Exception() {
                // The exception path shows only the generic error_desc text, not any server error,
                // and passes finishRunnable.
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void unAuthorized() {
                // Unauthorized responses are reported from the flow's headerErrorResponse.
                Utility.showHeaderError(ctx, flow.headerErrorResponse);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK under this screen's own request code closes the screen and forwards
        // RESULT_OK. MTVResultActivity returns that from both its OK button and back press. Any
        // other result leaves this screen open.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtv_confirmation);
        // Each key must match the one the launching screen used; a missing extra becomes null
        // here.
        confirmationObj = (MTVConfirmationObj) getIntent().getSerializableExtra("mtvConfirmationObj");
        debtInfoList = ((DebtInfoList) getIntent().getSerializableExtra("selectedInstallmentItem"));
        selectedCard = (MTVSelectCardObj) getIntent().getSerializableExtra("selectedCard");

        // Order matters: bindData uses the views init finds, and listeners uses continueButton.
        init();
        bindData();
        listeners();
    }



    /**
     * Clears the SealTransaction singleton's state only when it holds a confirmation handler;
     * otherwise the singleton is left as it is.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        final var txHandle = SealTransaction.INSTANCE;
        if (txHandle.getConfirmationHandler() != null) {
            txHandle.clearState();
        }
    }
}
