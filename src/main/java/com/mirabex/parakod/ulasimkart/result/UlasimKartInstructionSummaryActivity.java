/*
 * Shows a summary of an instruction request before it is sent. onCreate reads the finalize request
 * and payment card model from the intent, binds the views, and then calls GetCityPaymentDetailFlow
 * to fetch the amount and info text behind a progress dialog. Tapping the selected-card view
 * closes the screen. Continue copies card tokens into the request's instruction object, sends it
 * through AddOrUpdateCityCardInstructionFlow, and on success opens
 * UlasimKartPaymentInstructionResultActivity with the same request.
 */
package com.mirabex.parakod.ulasimkart.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.flows.AddOrUpdateCityCardInstructionFlow;
import com.mirabex.parakod.flows.GetCityPaymentDetailFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CityDefinitionObj;
import com.mirabex.parakod.walletObjects.UlasimKartFinalizeRequest;

public class UlasimKartInstructionSummaryActivity extends BaseWalletActivity {
    /**
     * Comes from the "ext_0" extra and supplies the card, ids and balance for both flows. Its
     * cityCardInstructionObj is filled in and sent by submitInstruction.
     */
    private UlasimKartFinalizeRequest finalizeRequest;
    private PaymentCardModelV2 paymentCardModel;
    private TextView titleText;
    private TextView cardNameText;
    private TextView totalText;
    private TextView paidAmountText;
    private CardView cardView;
    private MaksimumRoundedButton continueButton;
    /**
     * Assigned only when the payment-detail response succeeds, so it stays null until then.
     */
    private CityDefinitionObj cityDefinition;
    private TextView infoText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ulasimkart_instruc_summary);
        // The extras are read before init because init dereferences finalizeRequest right away. A
        // missing "ext_0" extra leaves it null, and init then throws a NullPointerException.
        finalizeRequest = (UlasimKartFinalizeRequest)getIntent().getSerializableExtra("ext_0");
        paymentCardModel = (PaymentCardModelV2)getIntent().getSerializableExtra("ext_1");
        init();
        listeners();
        // Runs after init so the text views it fills on success are already bound.
        loadPaymentDetail();
    }

    private void init(){
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        String title = str(R.string.str_load_money_title);
        setToolBar(LoginStatusEnum.SearchTransaction, title, "", toolbar);
        titleText = findViewById(R.id.tvTitle);
        totalText = findViewById(R.id.tvTotal);
        cardNameText = findViewById(R.id.tvCardName);
        paidAmountText = findViewById(R.id.tvPaidAmount);
        cardView = findViewById(R.id.cvSelectCard);
        continueButton = findViewById(R.id.btnContinue);
        infoText = findViewById(R.id.tvInfoFirst);
        titleText.setText(finalizeRequest.CardAlias);
        // Shows the card name followed by the last four digits. For example, cardName "Main" with
        // cardNo "1234567890123456" becomes "Main, **3456". This needs cardNo to have at least
        // four characters, or substring throws.
        cardNameText.setText(finalizeRequest.card.cardName+", **"+finalizeRequest.card.cardNo.substring(finalizeRequest.card.cardNo.length()-4));
        continueButton.setEnabledCustom(true);
    }

    private void listeners(){
        cardView.setOnClickListener(view -> {
            onCancelClicked(view);
        });

        continueButton.setOnClickListener(view -> {
            onContinueClicked(view);
        });
    }

    private void loadPaymentDetail(){
        showMdialog();
        GetCityPaymentDetailFlow flow = GetCityPaymentDetailFlow.getInstance();
        // Sends the card id, the payment option id, the card token, the instruction process-type
        // value and the request's current balance.
        flow.prepareRequest(finalizeRequest.cityCardInfoObj.CardID, finalizeRequest.PayOptID, finalizeRequest.card.cardToken, PaymentProcessTypeV2.CityCardInstruction.getValue(), finalizeRequest.cityCardInfoObj.Balance);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                // Success only means the call finished. The response's own flag decides between
                // filling the amounts and showing an error with finishRunnable.
                if(flow.response.isSuccess()){
                    // The same amount string fills both the total and the paid-amount fields.
                    totalText.setText(flow.response.AmountStr);
                    paidAmountText.setText(flow.response.AmountStr);
                    infoText.setText(flow.response.InfoMessage1);
                    cityDefinition = flow.response.CityDefinition;
                }else{
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerErrorResponse);
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }
        });
    }

    private void onCancelClicked(View view){
        finish();
    }

    private void onContinueClicked(View view){
        submitInstruction();
    }

    private void submitInstruction(){
        // The selected card's tokens and type are copied into the instruction object just before
        // sending, so the request carries the card shown on this screen.
        finalizeRequest.cityCardInstructionObj.AkilCardToken = finalizeRequest.card.akil_cardToken;
        finalizeRequest.cityCardInstructionObj.CardDci = finalizeRequest.card.cardType;
        finalizeRequest.cityCardInstructionObj.CardToken = finalizeRequest.card.cardToken;
        showMdialog();
        AddOrUpdateCityCardInstructionFlow flow = AddOrUpdateCityCardInstructionFlow.create();
        flow.setRequest(finalizeRequest.cityCardInstructionObj);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if(flow.response.isSuccess()){
                    // The result screen gets the same finalizeRequest. This activity is not
                    // finished here, so it stays on the back stack.
                    Intent i = UlasimKartPaymentInstructionResultActivity.createIntent(ctx, finalizeRequest);
                    startActivity(i);
                }else{
                    // Passes no runnable here, while the detail-loading errors pass
                    // finishRunnable.
                    Utility.showResponseError(ctx, flow.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerError);
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null);
            }
        });
    }

    /**
     * The extra keys must match those read in onCreate. Both objects travel as Serializable
     * extras.
     */
    public static Intent createIntent(Context ctx, UlasimKartFinalizeRequest finalizeRequest, PaymentCardModelV2 paymentCardModel){
        return new Intent(ctx, UlasimKartInstructionSummaryActivity.class)
                .putExtra("ext_0",finalizeRequest)
                .putExtra("ext_1", paymentCardModel);
    }
}
