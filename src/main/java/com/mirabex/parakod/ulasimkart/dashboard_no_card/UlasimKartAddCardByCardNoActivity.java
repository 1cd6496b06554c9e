/*
 * Lets the user register a transport card by typing its 14-character number and a name, then sends
 * it to the backend and moves on to balance loading. onCreate wires the views and arms the OK
 * button only for 14-character input. It also prefills the number when another screen passes one
 * through newIntent. Pressing OK runs the shared AddCityCardFlow as an IstanbulCard. A successful
 * response confirms the addition and opens the balance-load screen with the returned card;
 * failures show the response error, a generic error or a header error.
 */
package com.mirabex.parakod.ulasimkart.dashboard_no_card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.CityCardTypesEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.AddCityCardFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.ulasimkart.dashboard_has_card.payment.UlasimKartBakiyeYukleActivity;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;

public class UlasimKartAddCardByCardNoActivity extends BaseWalletActivity {


    private TextView infoText;
    private EditText cardNameInput, cardNoInput;
    private MaksimumRoundedButton okButton;


    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_ulasim_add_card), "", toolbar);

        infoText = findViewById(R.id.tvInfo);
        cardNameInput = findViewById(R.id.edittext_cardname);
        cardNoInput = findViewById(R.id.edittext_no);
        okButton = findViewById(R.id.btnOk);

        setupInfoLink();
    }

    private void listeners() {

        cardNoInput.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Length is checked on the raw, untrimmed text, and only exactly 14 characters
                // enable OK; both shorter and longer input disable it again.
                boolean canClick = s.toString().length() == 14;
                okButton.setEnabledCustom(canClick);
            }
        });

        okButton.setOnClickListener(this::onOkClicked);
    }

    /**
     * The card number travels under the "ext_1" extra that onCreate reads back, and it is
     * prefilled only if it has exactly 14 characters.
     */
    public static Intent newIntent(Context context, String cardNo) {
        return new Intent(context, UlasimKartAddCardByCardNoActivity.class).putExtra("ext_1", cardNo);
    }

    /**
     * Turns the last 12 characters of the info text into a pink link that opens the sample card
     * image screen; the text must be at least 12 characters long, or setSpan gets a negative start
     * and throws.
     */
    private void setupInfoLink() {
        SpannableString Onetxt = new SpannableString(infoText.getText().toString());
        ClickableSpan Onclick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent iKartImage = new Intent(UlasimKartAddCardByCardNoActivity.this.ctx, UlasimKartSampleImageActivity.class);
                startActivity(iKartImage);
            }
        };
        Onetxt.setSpan(Onclick, infoText.getText().toString().length() - 12, infoText.getText().toString().length(), 0);
        Onetxt.setSpan(new ForegroundColorSpan(Utility.getColorCompat(R.color.wallet_regular_pink)), infoText.getText().toString().length() - 12, infoText.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        infoText.setText(Onetxt);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the span is
        // drawn but never fires.
        infoText.setMovementMethod(LinkMovementMethod.getInstance());
        infoText.setClickable(true);
    }


    private void onOkClicked(View okButton) {
        addCard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ulasimkart_addcardbycard);
        init();
        listeners();

        String cardNo = getIntent().getStringExtra("ext_1");
        // The watcher is already attached at this point, so setText also fires afterTextChanged;
        // the explicit enable repeats the same result.
        if (!Utility.isNullOrEmpty(cardNo) && cardNo.length() == 14) {
            cardNoInput.setText(cardNo);
            okButton.setEnabledCustom(true);
        }
    }

    public void addCard() {
        showMdialog();
        // The listener reads response and header back from this same flow instance once execute
        // reports.
        AddCityCardFlow flow = AddCityCardFlow.getInstance();
        // Both fields are trimmed before sending, so surrounding spaces never reach the flow.
        flow.setParameters(cardNoInput.getText().toString().trim(), cardNameInput.getText().toString().trim(), CityCardTypesEnum.IstanbulCard);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                // Success only means the call completed; isSuccess on the response decides between
                // the confirmation and the server error.
                if (flow.response.isSuccess()) {
                    Utility.showInfoDialog(ctx, "", "Kartınız Eklenmiştir.",
                            () -> goToBalanceLoad(flow));
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.header);
            }

            private void goToBalanceLoad(AddCityCardFlow flow) {
                // The new card from the response is passed on, and this screen finishes so Back
                // does not return to the add form.
                startActivity(UlasimKartBakiyeYukleActivity.newIntent(UlasimKartAddCardByCardNoActivity.this.ctx, flow.response.CityCard, false));
                finish();
            }
        });
    }


}
