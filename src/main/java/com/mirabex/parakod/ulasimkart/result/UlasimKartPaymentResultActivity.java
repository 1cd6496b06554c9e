/*
 * Shows the result of a payment and optionally offers a balance refresh over NFC. onCreate reads
 * the finalize request, and then populateViews fills the views. Based on HCE support and
 * ApplicationConstants.isNfcTransferEnabled, it also picks the message, the animation and whether
 * the refresh button shows. listeners then wires the buttons. OK and back reload the IstanbulCard
 * list and move to the dashboard with isFromResult true. Refresh opens the NFC transfer screen or
 * an NFC settings dialog whose runnable reloads with false.
 */
package com.mirabex.parakod.ulasimkart.result;

import android.app.Dialog;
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
import com.mirabex.parakod.hce.utils.HCEManager;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.ulasimkart.dashboard_has_card.UlasimKartDashboardHasCardActivity;
import com.mirabex.parakod.ulasimkart.transfer.UlasimKartTransferByNFCActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;
import com.mirabex.parakod.walletObjects.UlasimKartFinalizeRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UlasimKartPaymentResultActivity extends BaseWalletActivity {

    private MaksimumTextView payDateText;
    private MaksimumTextView totalAmountText;
    private MaksimumTextView cardInfoText;
    private MaksimumTextView companyNameText;
    private MaksimumTextView successDescText;
    private ImageView cardTypeImage;
    private MaksimumRoundedButton okButton;
    private MaksimumRoundedButton refreshBalanceButton;
    private UlasimKartFinalizeRequest finalizeRequest;
    private ImageView animationImage;
    private MaksimumTextView finalizeMsgText;

    /**
     * Must run after populateViews, which binds both buttons. Otherwise setOnClickListener would
     * be called on null.
     */
    private void listeners() {
        okButton.setOnClickListener(view -> {
            onOkClicked(view);
        });
        refreshBalanceButton.setOnClickListener(view -> {
            onRefreshBalanceClicked(view);
        });
    }

    public static Intent createIntent(Context ctx, UlasimKartFinalizeRequest finalizeRequest) {
        return new Intent(ctx, UlasimKartPaymentResultActivity.class)
                .putExtra("ext_0", finalizeRequest);
    }

    /**
     * isFromResult is forwarded unchanged as a dashboard extra. OK and back pass true, and the NFC
     * dialog's runnable passes false.
     */
    private void loadCityCards(Boolean isFromResult){
        showMdialog();
        GetCustomerCityCardsListFlow flow = GetCustomerCityCardsListFlow.getInstance();
        flow.setCityCardType(CityCardTypesEnum.IstanbulCard);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if(flow.response.isSuccess()){
                    // Navigation happens only when the list holds at least one card. A successful
                    // but empty list leaves the user on this screen with the progress dialog
                    // already dismissed.
                    if (flow.response.CityCardList.size() > 0) {
                        Intent intent = new Intent(UlasimKartPaymentResultActivity.this.ctx, UlasimKartDashboardHasCardActivity.class);
                        intent.putExtra("cityCardList", flow.response);
                        intent.putExtra("isFromResult", isFromResult);
                        // NEW_TASK together with CLEAR_TASK makes the dashboard the only screen in
                        // the task, so back from it cannot return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }else{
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
                // A thrown error shows a message and passes finishRunnable. A failed response
                // passes null instead.
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }
        });
    }

    private void onOkClicked(View view) {
        loadCityCards(true);
    }

    private void onRefreshBalanceClicked(View view) {
        // This is the same condition populateViews uses. When it is false, the button is GONE, so
        // a click cannot reach this method.
        if (HCEManager.getInstance().isHceSupported(this.ctx) && ApplicationConstants.isNfcTransferEnabled) {
            if (!HCEManager.getInstance().isNfcEnabled(this.ctx)) {
                // If NFC is off, a settings dialog is shown instead of opening the transfer
                // screen.
                showNfcDialog();
            } else {
                // CLEAR_TOP reuses an existing UlasimKartTransferByNFCActivity in the task and
                // removes the screens above it, if one is already there.
                startActivity(new Intent(this.ctx, UlasimKartTransferByNFCActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        }
    }

    private void showNfcDialog(){
        // The Runnable handed to createNfcSettingsDialog reloads the card list with isFromResult
        // false.
        Dialog alert = Utility.createNfcSettingsDialog(this.ctx, null, "", getString(R.string.text_transfer_ulasim_nfc), new Runnable() {
            @Override
            public void run() {
                loadCityCards(false);
            }
        });
        // createNfcSettingsDialog may return null, and in that case nothing is shown.
        if (alert != null) {
            alert.show();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back behaves like OK and never just finishes this screen.
        loadCityCards(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ulasim_kart_result);
        finalizeRequest =(UlasimKartFinalizeRequest) getIntent().getSerializableExtra("ext_0");
        populateViews();
        listeners();
    }

    public void populateViews(){
        String payDate = new SimpleDateFormat("dd MMM yyyy, HH:mm", new Locale("tr")).format(new Date());

        // Find views:
        payDateText = findViewById(R.id.textview_pay_date);
        totalAmountText = findViewById(R.id.textview_pay_total);
        cardInfoText = findViewById(R.id.textview_card_type_last_four);
        companyNameText = findViewById(R.id.text_result_company_name);
        successDescText = findViewById(R.id.textview_success_desc);
        cardTypeImage = findViewById(R.id.card_type_imageview);
        okButton = findViewById(R.id.button_tamam);
        refreshBalanceButton = findViewById(R.id.btnBakiyeGuncelle);
        animationImage = findViewById(R.id.ivPaymentAnim);
        finalizeMsgText = findViewById(R.id.tvFinalizeMsg);

        // With HCE support and NFC transfer enabled, the NFC message and animation are used and
        // the refresh button stays visible. Otherwise the button is hidden and the machine
        // animation is used.
        if (HCEManager.getInstance().isHceSupported(this.ctx) && ApplicationConstants.isNfcTransferEnabled) {
            finalizeMsgText.setText(R.string.ulasim_load_point_nfc_msg);
            Glide.with(ctx).load(R.drawable.iskart_ani_2021).into(animationImage);
        } else {
            refreshBalanceButton.setVisibility(View.GONE);
            finalizeMsgText.setText(R.string.ulasim_load_point_msg);
            Glide.with(ctx).load(R.drawable.ist_kart_makine).into(animationImage);
        }

        // Populate Views:
        PaymentCardMerged card = finalizeRequest.card;
        String cardNo = card.cardNo;

        // Card name and last four card digits
        if(card.cardName != null){

            // For example, cardName "Main" with cardNo "1234567890123456" gives "Main, **3456".
            // This needs at least four characters in cardNo.
            cardInfoText.setText(card.cardName+", **"+cardNo.substring((cardNo.length()-4), cardNo.length()));
        }else{
            cardInfoText.setText(cardNo);
        }
        payDateText.setText(payDate);
        // Shows TotalAmount formatted in lira with its symbol. The date beside it comes from the
        // device clock at display time.
        totalAmountText.setText(Utility.formatLiraWithSymbol(ctx, finalizeRequest.TotalAmount));
        Glide.with(ctx).load(card.cardTypeImageGeneral).into(cardTypeImage);
    }
}
