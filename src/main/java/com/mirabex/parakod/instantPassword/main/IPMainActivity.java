package com.mirabex.parakod.instantPassword.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.login.NonIsbankForceMokActivity;

/**
 * Step 1 of 4 of the instant password ("I have no password") flow: the customer's 11-digit
 * identity number starts the flow (InstantPinEntryV2), then the one-time code screen opens. The
 * later steps pass their result back here, and a successful password ends this screen with
 * RESULT_OK.
 */
public class IPMainActivity extends BaseWalletActivity {
    private static final int ID_LENGTH = 11;
    private MaksimumEdittext customerNoText;
    private MaksimumRoundedButton continueButton;

    public static Intent newIntent(Context context) {
        return new Intent(context, IPMainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ip_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.NonLogin, getString(R.string.ipMainTitle), "Adım 1/4", toolbar);
        ((MaksimumTextView) findViewById(R.id.headerInfoText)).setText(R.string.text_sifrem_yok_header_info_step1);
        customerNoText = findViewById(R.id.etCustomerNo);
        continueButton = findViewById(R.id.btnContinue);
        continueButton.setText(getString(R.string.text_devam_buyuk));
        continueButton.setEnabledCustom(false);
        customerNoText.setMaxLength(ID_LENGTH);
        customerNoText.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                continueButton.setEnabledCustom(s.length() == ID_LENGTH);
            }
        });
        continueButton.setOnClickListener(v -> startInstantPassword());
    }

    private void startInstantPassword() {
        Utility.hideKeyboard(customerNoText);
        final InstantPinEntryFlow flow = InstantPinEntryFlow.getInstance();
        InstantPinEntryRequest request = new InstantPinEntryRequest();
        request.Tckn = customerNoText.getText().toString();
        showMdialog();
        flow.execute(request, new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, flow.errorResponse);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    // The code screen reads no contract in this flow.
                    startActivityForResult(NonIsbankForceMokActivity.createIntent(ctx, flow.response, null), 1000);
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), null);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code screen hands its result on (forward result) from the step that sets the password.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }
}
