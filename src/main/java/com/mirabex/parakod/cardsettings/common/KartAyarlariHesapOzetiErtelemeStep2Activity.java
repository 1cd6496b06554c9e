/*
 * Shows the second step of deferring a card statement: it reads the card and deferment choices
 * passed in the launching intent, asks AddDefermentStatementFlow for a preview, and fills the
 * summary fields with the result. The same requestDeferment method runs twice. With 1 it loads the
 * preview and then enables the continue button. With 0, sent by that button, it confirms the
 * deferment. After the confirmation, or after any failed response, the user is sent on to
 * CreditCardDetailActivity. The activity also keeps the last response so the unauthorized handler
 * can show that response's error text.
 */
package com.mirabex.parakod.cardsettings.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardDetail.CreditCardDetailActivity;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.AddDefermentStatementFlow;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.AddDefermentStatementResponseObj;

import java.util.ArrayList;

public class KartAyarlariHesapOzetiErtelemeStep2Activity extends BaseWalletActivity {
    private Context context;
    private Toolbar toolbar;
    private MaksimumTextView toolbarTitle, headerInfo, cardNoDesc, hobDesc, apfDesc, ottDesc, hoeDateDesc, interestDesc, feeDesc;
    private MaksimumRoundedButton continueButton, cancelButton;
    private AddDefermentStatementFlow defermentStatementFlow;
    private AddDefermentStatementResponseObj defermentStatementResponse;
    private String cardToken, cardNo, guid, cardType, installCode;
    private int defermentCount, cashInterest, dueSelectedPosition;
    /**
     * Both amounts start as "0", and initViews puts "0" back if the intent lacks them, because
     * requestDeferment parses them with Double.valueOf.
     */
    private String paymentAmount = "0", defermentAmount = "0";
    private boolean cardLevel;
    private double minFee, interestCommissionAmount;
    private ArrayList items = new ArrayList();

    /**
     * Sets the background, enabled state and clickable state together, so the button never looks
     * active while it ignores taps, or the reverse.
     */
    public void setContinueEnabled(boolean choice) {
        int drawableId = choice ? R.drawable.rounded_tekrar_gonder_pink_background : R.drawable.rounded_sag_ust_alt_light_grey_background;
        continueButton.setBackgroundResource(drawableId);
        continueButton.setEnabled(choice);
        continueButton.setClickable(choice);
    }

    /**
     * Continue sends the confirming request (0). Cancel only closes this step and sends no
     * request.
     */
    public void bindClickListeners() {
        continueButton.setOnClickListener(view -> {
            AppConnectInternal.collectButtonClickEvent(view);
            requestDeferment(0);
        });
        cancelButton.setOnClickListener(view -> {
            AppConnectInternal.collectButtonClickEvent(view);
            finish();
        });
    }

    public void initViews() {
        toolbarTitle = findViewById(R.id.toolbar_title);
        headerInfo = findViewById(R.id.headerInfoText);
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        headerInfo.setText(getResources().getString(R.string.hoe_aciklama_second));
        continueButton = findViewById(R.id.btnContinue);
        cardNoDesc = findViewById(R.id.text_kart_no_desc);
        hobDesc = findViewById(R.id.text_hob_desc);
        apfDesc = findViewById(R.id.text_apf_desc);
        ottDesc = findViewById(R.id.text_ott_desc);
        hoeDateDesc = findViewById(R.id.text_hoe_tarih_desc);
        interestDesc = findViewById(R.id.text_faiz_desc);
        feeDesc = findViewById(R.id.text_ucret_desc);
        cancelButton = findViewById(R.id.btnCancel);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction,
                getResources().getString(R.string.hoe_header), "", toolbar);
        // getExtras() is dereferenced directly on the lines that follow, so this screen expects to
        // be started with an intent that carries extras.
        cardToken = getIntent().getStringExtra("akilCardToken");
        cardLevel = getIntent().getExtras().getBoolean("cardLevel");
        installCode = getIntent().getExtras().getString("installCode");
        defermentCount = getIntent().getExtras().getInt("defermentCount");
        cashInterest = getIntent().getExtras().getInt("isCashInterest");
        defermentAmount = getIntent().getExtras().getString("defermentAmount");
        guid = getIntent().getExtras().getString("guid");
        minFee = getIntent().getExtras().getDouble("minFee", 0);
        cardNo = getIntent().getStringExtra("cardNo");
        dueSelectedPosition = getIntent().getIntExtra("vadeSelectedPosition", 0);
        paymentAmount = getIntent().getStringExtra("paymentAmount");
        interestCommissionAmount = getIntent().getDoubleExtra("interestCommisionAmount", 0);

        // A missing amount would make Double.valueOf in requestDeferment throw, so a null is
        // replaced with "0".
        if (defermentAmount == null) {
            defermentAmount = "0";
        }
        if (paymentAmount == null) {
            paymentAmount = "0";
        }

        // The backend card type is derived from the boolean extra: true sends "S" and false sends
        // "M".
        if (cardLevel) {
            cardType = "S";
        } else {
            cardType = "M";

        }

        bindClickListeners();

        // The preview request starts at once, and continue stays disabled until its Success
        // handler fills the fields.
        requestDeferment(1);
        setContinueEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_ayarlari_hesap_ozeti_ertele_onay);
        initViews();
        // This second bindClickListeners call replaces the listeners set inside initViews with
        // equivalent ones.
        bindClickListeners();
        context = this;

    }

    // 1 loads the deferment summary into the views, 0 confirms the deferment
    public void requestDeferment(int isOneTime) {
        // The shared flow instance is reconfigured with setParameters before every execute, so
        // each call carries its own isOneTime value.
        showMdialogForInit();
        defermentStatementFlow = AddDefermentStatementFlow.getInstance();
        // A zero-based list position becomes the value sent, plus one: position 0 is sent as 1 and
        // position 2 as 3.
        defermentStatementFlow.setParameters(cardToken, cardType, Double.valueOf(paymentAmount), isOneTime,
                dueSelectedPosition + 1, installCode, defermentCount, cashInterest, guid, minFee, Double.valueOf(defermentAmount));
        defermentStatementFlow.execute(new WalletResponseStatusListener() {
            @Override
            public void unAuthorized() {
                // This callback never reads the flow's response. It shows the error from the
                // previously stored response, and on the first request, when that is still null,
                // the generic error text.
                dismissMdialog();

                CustomDialogClass cdc = new CustomDialogClass(KartAyarlariHesapOzetiErtelemeStep2Activity.this, DialogStatusEnum.OneButtonWithImage, getResources().getString(R.string.text_uyari),
                        defermentStatementResponse != null && defermentStatementResponse.getRError() != null ? defermentStatementResponse.getRError().getDescription() : getResources().getString(R.string.error_desc),
                        getResources().getString(R.string.text_tamam_buyuk), "", 1);
                cdc.show();
                cdc.setCancelable(false);
                cdc.okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppConnectInternal.collectButtonClickEvent(view);
                        cdc.dismiss();
                        // OK closes the alert and shows the progress dialog again; the activity
                        // stays open.
                        showMdialog();
                    }
                });
            }

            @Override
            public void Success() {
                // The response is stored in the field so that later callbacks and the runnable can
                // use it.
                defermentStatementResponse = defermentStatementFlow.getResponse();
                // Shared by the confirmation and error paths: it marks this activity's result as
                // OK and opens the card detail screen with the card item from the response.
                Runnable feedbackRunnable = new Runnable() {
                    @Override
                    public void run() {
                        setResult(RESULT_OK);
                        Intent intent = new Intent(KartAyarlariHesapOzetiErtelemeStep2Activity.this, CreditCardDetailActivity.class);
                        // With CLEAR_TOP and SINGLE_TOP, an existing CreditCardDetailActivity in
                        // the task is brought forward and the activities above it are removed,
                        // instead of a new copy being created.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("CreditCardValue", defermentStatementResponse.getCardItem());
                        startActivity(intent);
                    }
                };
                dismissMdialog();
                if (defermentStatementResponse.isSuccess()) {

                    // In preview mode the response only fills the summary and enables continue. No
                    // navigation happens until the user confirms.
                    if(isOneTime == 1) {
                        cardNoDesc.setText(cardNo);
                        apfDesc.setText(defermentStatementResponse.getInterestAmountStr());
                        hobDesc.setText(defermentStatementResponse.getDefermentAmountStr());
                        hoeDateDesc.setText(defermentStatementResponse.getDefermentDateStr());
                        ottDesc.setText(defermentStatementResponse.getTotalAmountStr());
                        interestDesc.setText(defermentStatementResponse.getInterestRateLabelStr());
                        feeDesc.setText(defermentStatementResponse.getFixedCommissionAmountStr());
                        setContinueEnabled(true);
                    } else {
                        // The confirming call ends by showing a success dialog; its runnable then
                        // moves to card detail.
                        Utility.showInfoDialog(KartAyarlariHesapOzetiErtelemeStep2Activity.this, "Bilgi", "İşleminiz tamamlanmıştır.", feedbackRunnable);
                    }
                } else {
                   // A failed response also uses the runnable, so the user still lands on card
                   // detail after the error.
                   Utility.showSimpleError(KartAyarlariHesapOzetiErtelemeStep2Activity.this,"Hata", defermentStatementResponse.getRError().getDescription(), feedbackRunnable);
                }
            }

            @Override
            public void Exception() {
                // On a transport or parsing exception, the alert's OK button closes this step
                // without navigating anywhere.
                dismissMdialog();
                CustomDialogClass cdc = new CustomDialogClass(KartAyarlariHesapOzetiErtelemeStep2Activity.this, DialogStatusEnum.OneButtonWithImage, "",
                        getResources().getString(R.string.error_desc), getResources().getString(R.string.text_tamam_buyuk), "", 1);
                cdc.show();
                cdc.okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppConnectInternal.collectButtonClickEvent(view);
                        cdc.dismiss();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Results from activities started from here are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
