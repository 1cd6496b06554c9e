package com.mirabex.parakod.instantPassword.birth;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.instantPassword.main.InstantPinCheckIGABaseResponse;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.login.PasswordExpireActivity;

import java.util.Calendar;
import java.util.Locale;

/**
 * Step 3 of 4 of the instant password flow when no card PIN is asked: the customer proves who
 * they are with the birth date (InstantPinValidateSecurityInfo), then sets the new password.
 * The date shows as dd.MM.yyyy and is sent as yyyyMMdd, as in the card application.
 */
public class IPBirthActivity extends BaseWalletActivity {
    private InstantPinCheckIGABaseResponse instantPinResponse;
    private MaksimumEdittext birthDateText;
    private MaksimumRoundedButton continueButton;
    private String birthDate;

    public static Intent createIntent(Context context, InstantPinCheckIGABaseResponse response) {
        return new Intent(context, IPBirthActivity.class).putExtra("ext_1", response);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ip_birth);
        instantPinResponse = (InstantPinCheckIGABaseResponse) getIntent().getSerializableExtra("ext_1");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.NonLogin, getString(R.string.ipMainTitle), "Adım 3/4", toolbar);
        ((MaksimumTextView) findViewById(R.id.headerInfoText)).setText(R.string.ipDateSelectionHeaderInfo);
        birthDateText = findViewById(R.id.etDate);
        birthDateText.setHint(R.string.ipDateSelectionBirthDate);
        continueButton = findViewById(R.id.btnContinue);
        continueButton.setText(getString(R.string.text_devam_buyuk));
        continueButton.setEnabledCustom(false);
        birthDateText.setOnClickListener(v -> showDatePicker());
        continueButton.setOnClickListener(v -> validateBirthDate());
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, (picker, year, month, day) -> {
            birthDate = String.format(Locale.US, "%04d%02d%02d", year, month + 1, day);
            birthDateText.setText(String.format(Locale.US, "%02d.%02d.%04d", day, month + 1, year));
            continueButton.setEnabledCustom(true);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void validateBirthDate() {
        InstantPinValidateSecurityInfoRequest request = new InstantPinValidateSecurityInfoRequest();
        request.CookieOsc = instantPinResponse.CookieOsc;
        request.CookieF5Osc = instantPinResponse.CookieF5Osc;
        request.BirthDate = birthDate;
        showMdialog();
        final InstantPinValidateSecurityInfoFlow flow = InstantPinValidateSecurityInfoFlow.getInstance();
        flow.execute(request, new CustomWalletResponseStatusListener() {
            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, flow.header);
            }

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    startActivityForResult(new Intent(ctx, PasswordExpireActivity.class)
                            .putExtra("ext_1", instantPinResponse)
                            .putExtra("ext_2", 3), 1001);
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), null);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }
}
