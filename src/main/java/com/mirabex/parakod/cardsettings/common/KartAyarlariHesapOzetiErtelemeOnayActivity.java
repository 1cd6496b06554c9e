/*
 * Confirmation screen for the statement deferment step. initViews looks up the header, date and
 * description text views and the two buttons, and obtains the shared AddDefermentStatementFlow
 * instance. It then sets up the toolbar and shows continue as enabled. bindClickListeners attaches
 * handlers that report each press to the AppConnect SDK, and cancel also closes the screen.
 * initViews must run before bindClickListeners, since the buttons it binds are assigned there.
 */
package com.mirabex.parakod.cardsettings.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.AddDefermentStatementFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;

public class KartAyarlariHesapOzetiErtelemeOnayActivity extends BaseWalletActivity {


    private Toolbar toolbar;

    private Context context;
    private MaksimumTextView  headerText,titleText,dateText,dateValueText,hobDescText,apfDescText,ottDescText;
    private AddDefermentStatementFlow flow;
    private MaksimumRoundedButton continueButton,cancelButton;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_ayarlari_hesap_ozeti_ertele_onay);
        initViews();
        bindClickListeners();

        context = this;

    }


    /**
     * Picks the pink or grey drawable from the same flag that sets enabled and clickable, so
     * appearance and behaviour cannot drift apart.
     */
    private void setContinueEnabled(boolean enabled) {
        continueButton.setBackgroundResource(enabled
                ? R.drawable.rounded_tekrar_gonder_pink_background
                : R.drawable.rounded_sag_ust_alt_light_grey_background
        );

       continueButton.setEnabled(enabled);
       continueButton.setClickable(enabled);

    }

    public void initViews() {
        titleText = (MaksimumTextView) findViewById(R.id.toolbar_title);
        headerText = (MaksimumTextView) findViewById(R.id.headerInfoText);
        toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        headerText.setText("Onaylamanız durumunda aşağıda gösterilen bilgiler doğrultusunda Hesap Özeti Erteleme işlemi yapılacaktır.");

        continueButton = (MaksimumRoundedButton) findViewById(R.id.btnContinue);
        cancelButton = (MaksimumRoundedButton) findViewById(R.id.btnCancel);

        dateText=findViewById(R.id.text_hoe_tarih_desc);
        hobDescText=findViewById(R.id.text_hob_desc);
        apfDescText=findViewById(R.id.text_apf_desc);
        ottDescText=findViewById(R.id.text_ott_desc);
        dateValueText=findViewById(R.id.text_hoe_tarih_desc);
        // The flow is taken from a process-wide getInstance accessor rather than from the intent,
        // so its state comes from earlier steps that used the same instance.
        flow = AddDefermentStatementFlow.getInstance();


        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction,
                getResources().getString(R.string.hoe_header),
                "", toolbar);


        // Unlike the selection screen, continue starts enabled because there is nothing left to
        // choose here.
        setContinueEnabled(true);




    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void bindClickListeners() {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Closing without setting a result leaves the caller with the default cancelled
                // result.
                finish();
            }
        });
    }
}
