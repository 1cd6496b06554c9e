/*
 * Collects an amount to load onto a MaxiPara card and, when the intent's isCardBalanceLoading
 * extra is true, a source card chosen on a separate selection screen. The amount and the chosen
 * card are stored in the shared ResultObj singleton. The continue button is enabled only while
 * isFormValid holds, and it opens MaxiParaLastPage. The launch intent must carry extras, including
 * loadingMessage and isCardBalanceLoading, because init and isFormValid read them through
 * getExtras without a null check.
 */
package com.mirabex.parakod.maxiPara.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maxiPara.data.ResultObj;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.DoubleTextWatcher;
import com.mirabex.parakod.utils.Utility;

public class MaxiParaLoadMoneyActivity extends BaseWalletActivity {

    private Toolbar toolbar;
    private MaksimumTextView headerInfoText, loadMoneyText, currencyText, cardText;
    private MaksimumRoundedButton continueButton;
    private MaksimumEdittext amountInput;
    private CardView cardView;

    private void init() {
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_maxipara_card_apply), "", toolbar);
        headerInfoText = findViewById(R.id.headerInfoText);
        headerInfoText.setText(R.string.str_load_money_header);
        continueButton = findViewById(R.id.btnContinue);
        cardText = findViewById(R.id.text_cardview);
        loadMoneyText = findViewById(R.id.text_load_money);
        amountInput = findViewById(R.id.edittext_amount);
        currencyText = findViewById(R.id.currency);
        cardView = findViewById(R.id.cardview_maxipara);

        // Starts disabled because the amount field is empty; the text watcher and onActivityResult
        // re-evaluate it.
        continueButton.setEnabledCustom(false);
        loadMoneyText.setText(
                getIntent().getExtras().getString("loadingMessage")
        );
        // Without card balance loading, the card picker is hidden and isFormValid ignores the card
        // label.
        if (!getIntent().getExtras().getBoolean("isCardBalanceLoading"))
            cardView.setVisibility(View.GONE);
    }

    private void listeners() {
        cardView.setOnClickListener(this::onCardSelectClicked);
        continueButton.setOnClickListener(this::openLastPage);
        amountInput.addTextChangedListener(new DoubleTextWatcher(amountInput, 10000000) {
        });
        // Registered after the DoubleTextWatcher, so TextView notifies it second. On every change
        // it re-checks the form and shows the currency label only while some text is entered.
        amountInput.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                continueButton.setEnabledCustom(isFormValid());
                currencyText.setVisibility(Utility.visibilityInt(
                        (amountInput.getText().toString().length() > 0)));
            }
        });
    }
    private void onCardSelectClicked(View view) {
        // The amount is saved to ResultObj here, just before leaving for the picker; this click is
        // the only place in this activity that writes it.
        ResultObj.getInstance().amount = amountInput.getText().toString();
        // Request code 100 must match the check in onActivityResult.
        startActivityForResult(new Intent(this,
                        MaxiParaSelectCardOrAccountActivity.class)
                        .putExtra("amount", amountInput.getText().toString())
                , 100);

    }

    private void openLastPage(View view) {
        startActivity(MaxiParaLastPage.Companion.createIntent(this, false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // The picker's selectedItem becomes both the visible label and
            // ResultObj.cardAccountNo. Replacing the placeholder label is what lets isFormValid
            // pass.
            cardText.setText(data.getStringExtra("selectedItem"));
            ResultObj.getInstance().cardAccountNo = data.getStringExtra("selectedItem");
            continueButton.setEnabledCustom(isFormValid());
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_money_maxipara);
        init();
        listeners();
    }

    /**
     * True when the amount is non-empty and, in card loading mode, the label no longer equals
     * str_select_card. For example, with isCardBalanceLoading false and an amount of 50 the result
     * is true even though no card is chosen; with it true and the label unchanged the result is
     * false.
     */
    public Boolean isFormValid() {
     return !(cardText.getText().toString().equals(getString(R.string.str_select_card)) && getIntent().getExtras().getBoolean("isCardBalanceLoading")) && !amountInput.getText().toString().equals("");
    }
}
