/*
 * Lets the user enter a minimum and a maximum spending amount and returns both to the calling
 * activity as a result. onCreate inflates the layout, initUI binds the toolbar and inputs with
 * continue disabled, and listeners then wires the views, so listeners needs the fields initUI
 * binds. Each input has a DoubleTextWatcher plus a watcher that updates continue. On continue, if
 * the minimum is not above the maximum, both amounts go back under "ext_0" and "ext_1" with
 * RESULT_OK.
 */
package com.mirabex.parakod.spendings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.DoubleTextWatcher;
import com.mirabex.parakod.utils.Utility;

public class SpendingsPFMPaymentFilterActivity extends BaseWalletActivity {

    private MaksimumEdittext maxInput;
    private MaksimumEdittext minInput;
    private MaksimumRoundedButton continueButton;
    private MaksimumTextView clearFilterText;

    private void initUI() {

        //init toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "Harcama Tutarı", "", toolbar);

        //init els
        minInput = findViewById(R.id.edit_input_min);
        maxInput = findViewById(R.id.edit_input_max);
        continueButton = findViewById(R.id.button_devam);
        clearFilterText = findViewById(R.id.text_remove_filter);

        getIntent().getExtras();
        continueButton.setEnabledCustom(false);

    }

    private void listeners() {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Dots are stripped before parsing so that grouped input such as "1.250" is
                // compared without its separators; if the minimum parses larger, an error is shown
                // and the activity stays open.
                if (Utility.parseAmount(minInput.getText().toString().replace(".", "")) > Utility.parseAmount(maxInput.getText().toString().replace(".", ""))) {
                    Utility.showErrorMessage(SpendingsPFMPaymentFilterActivity.this, "En düşük tutar, En yüksek tutardan büyük olamaz.", null);
                } else {
                    Intent returnIntent = new Intent();
                    // Dots are removed and the comma turned into a dot, so "1.250,50" is returned
                    // as the string "1250.50"; both values go back as strings, not numbers.
                    returnIntent.putExtra("ext_0", minInput.getText().toString().replace(".", "").replace(",", "."));
                    returnIntent.putExtra("ext_1", maxInput.getText().toString().replace(".", "").replace(",", "."));
                    SpendingsPFMPaymentFilterActivity.this.setResult(Activity.RESULT_OK, returnIntent);
                    SpendingsPFMPaymentFilterActivity.this.finish();
                }
            }
        });

        // Two watchers stay attached to the same field; this one is added first, so it runs before
        // the enable check below on each edit.
        minInput.addTextChangedListener(new DoubleTextWatcher(minInput,100000));

        minInput.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The button's state follows whichever field was edited last: a positive amount
                // here enables continue regardless of the other field's content.
                continueButton.setEnabledCustom((Utility.parseAmount(minInput.getText().toString().replace(".", "")) > 0));
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });

        maxInput.addTextChangedListener(new DoubleTextWatcher(maxInput,100000));

        maxInput.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                continueButton.setEnabledCustom((Utility.parseAmount(maxInput.getText().toString().replace(".", "")) > 0));
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });

        clearFilterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                // Setting the text fires the watchers on each field, so the continue button's
                // state is recomputed from the emptied inputs.
                minInput.setText("");
                maxInput.setText("");
            }
        });

    }

    private void initDefaults() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before initUI, whose findViewById calls look up views in this
        // layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spendings_pfm_payment);
        initUI();
        listeners();
        initDefaults();
    }
}
