package com.mirabex.parakod.views.login.KVKandInformationPermission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.views.login.AuthenticationActivity;

/**
 * The first screen of an activation: tells how the bank uses the customer's personal data and
 * asks for the location permission (activation sends the coordinates when it is held). Continuing
 * opens the activation (AuthenticationActivity) and hands its result back; opened from the
 * activation intro step ("extname" set), it returns RESULT_OK to that step instead.
 */
public class InformationAndPermissionActivity extends BaseWalletActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_and_permission);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.NonLogin, getString(R.string.kvkDetailInfoTitle), "", toolbar);
        ((MaksimumTextView) findViewById(R.id.headerInfoText)).setText(R.string.kvkBankMessage);
        MaksimumRoundedButton continueButton = findViewById(R.id.btnContinue);
        continueButton.setText(getString(R.string.text_devam_buyuk));
        continueButton.setOnClickListener(v -> {
            if (checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
                proceed();
            } else {
                requestPermissions(false, Manifest.permission.ACCESS_FINE_LOCATION);
            }
        });
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {
        proceed();
    }

    /** Activation goes on without the location: its requests then carry no coordinates. */
    @Override
    public void onPermissionsNotGranted(String[] permissions) {
        super.onPermissionsNotGranted(permissions);
        proceed();
    }

    private void proceed() {
        if (getIntent().hasExtra("extname")) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            startActivityForResult(new Intent(this, AuthenticationActivity.class), 1000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            setResult(resultCode, data);
            finish();
        }
    }
}
