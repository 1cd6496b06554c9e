package com.mirabex.parakod.views.misc;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.payAtCar.poas.views.PoasMainActivity;
import com.mirabex.parakod.splash.SplashActivity;
import com.mirabex.parakod.utils.PreferenceConnector;

/**
 * Entry point for a pump payment push's tap. It stores the process id where the pump payment
 * screen takes it over, then opens that screen if the app is running, otherwise the splash
 * screen.
 */
public class PoasPushHandlerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceConnector.writeInteger(this, "SHOW_POAS_PROCESS_ID", getIntent().getIntExtra("TAG_PROCESS_ID", 0));
        Intent intent = new Intent(this, WalletApplication.appStarted ? PoasMainActivity.class : SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
