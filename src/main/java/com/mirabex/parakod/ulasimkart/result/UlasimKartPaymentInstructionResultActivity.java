/*
 * Shows the confirmation after an instruction is submitted. onCreate reads the finalize request
 * from "ext_0", fills the date, amount and card views, and wires the OK button. Both OK and back
 * call loadCityCards. On a successful response, that call restarts the task at the dashboard with
 * the fetched list and isFromResult set to true. Because of the task flags, this screen and the
 * ones before it are gone from the back stack.
 */
package com.mirabex.parakod.ulasimkart.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.CityCardTypesEnum;
import com.mirabex.parakod.flows.GetCustomerCityCardsListFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.ulasimkart.dashboard_has_card.UlasimKartDashboardHasCardActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;
import com.mirabex.parakod.walletObjects.UlasimKartFinalizeRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UlasimKartPaymentInstructionResultActivity extends BaseWalletActivity {

    private MaksimumTextView payDateText;
    private MaksimumTextView totalAmountText;
    private MaksimumTextView cardInfoText;
    private MaksimumTextView companyNameText;
    private MaksimumTextView successDescText;
    private ImageView cardTypeImage;
    private MaksimumRoundedButton okButton;
    private UlasimKartFinalizeRequest finalizeRequest;
    private ImageView animationImage;

    /**
     * Called by the summary screen. The key "ext_0" must match the one onCreate reads.
     */
    public static Intent createIntent(Context ctx, UlasimKartFinalizeRequest finalizeRequest) {
        return new Intent(ctx, UlasimKartPaymentInstructionResultActivity.class)
                .putExtra("ext_0", finalizeRequest);
    }

    private void loadCityCards(){
        showMdialog();
        GetCustomerCityCardsListFlow flow = GetCustomerCityCardsListFlow.getInstance();
        // The card type is fixed to IstanbulCard whatever card the request used.
        flow.setCityCardType(CityCardTypesEnum.IstanbulCard);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if(flow.response.isSuccess()){
                    Intent intent = new Intent(UlasimKartPaymentInstructionResultActivity.this.ctx, UlasimKartDashboardHasCardActivity.class);
                    // The whole response object is passed as the "cityCardList" extra, so the
                    // dashboard does not need to fetch the list again.
                    intent.putExtra("cityCardList", flow.response);
                    intent.putExtra("isFromResult", true);
                    // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back
                    // on the dashboard cannot return to this result screen or the summary.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }else{
                    // On a failed response no navigation happens and the user stays here.
                    Utility.showResponseError(ctx, flow.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, flow.headerError);
            }

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }
        });
    }

    private void onOkClicked(View view){
        loadCityCards();
    }

    /**
     * super is not called, so back never simply finishes this screen. It leaves only through the
     * dashboard navigation or the exception dialog's finishRunnable.
     */
    @Override
    public void onBackPressed() {
        loadCityCards();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ulasim_kart_inst_result);
        finalizeRequest =(UlasimKartFinalizeRequest) getIntent().getSerializableExtra("ext_0");
        // populateViews must run before the listener is set, because okButton is bound inside it.
        populateViews();
        okButton.setOnClickListener(view -> {
            onOkClicked(view);
        });
    }

    public void populateViews(){
        // The date comes from the device clock at display time, not from the server response.
        // Month names follow the "tr" locale.
        String payDate = new SimpleDateFormat("dd MMM yyyy, HH:mm", new Locale("tr")).format(new Date());

        // Find views:
        payDateText = findViewById(R.id.textview_pay_date);
        totalAmountText = findViewById(R.id.textview_pay_total);
        cardInfoText = findViewById(R.id.textview_card_type_last_four);
        companyNameText = findViewById(R.id.text_result_company_name);
        successDescText = findViewById(R.id.textview_success_desc);
        cardTypeImage = findViewById(R.id.card_type_imageview);
        okButton = findViewById(R.id.button_tamam);
        animationImage = findViewById(R.id.ivPaymentAnim);

        // Populate Views:
        PaymentCardMerged card = finalizeRequest.card;
        String cardNo = card.cardNo;

        // Card description when a product name is set, otherwise the card number
        if(card.productName != null){

            // cardDescriptionNo is shown here, not the card number.
            cardInfoText.setText(card.cardDescriptionNo);
        }else{
            cardInfoText.setText(cardNo);
        }
        payDateText.setText(payDate);
        // Formats finalizeRequest.Amount; the payment result screen formats TotalAmount instead.
        totalAmountText.setText(Utility.formatLiraWithSymbol(ctx, finalizeRequest.Amount));
        Glide.with(ctx).load(card.cardTypeImageGeneral).into(cardTypeImage);
        Glide.with(ctx).load(R.drawable.ist_kart_makine).into(animationImage);
    }
}
