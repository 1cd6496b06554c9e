/*
 * Relays a payment push notification. On resume it saves the TAG_PROCESS_ID extra under the
 * GO_PROCESS_ID preference, then starts HomePageActivity if the app has already started, or
 * SplashActivity otherwise, in a new task, and finishes itself. GoQuestionDialogActivity later
 * reads and removes that saved id when its own intent lacks one.
 */
package com.mirabex.parakod.go;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.splash.SplashActivity;
import com.mirabex.parakod.utils.PreferenceConnector;

public class GoPushHandlerActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String processId = this.getIntent().getStringExtra("TAG_PROCESS_ID");
        Intent intent;
        if (WalletApplication.appStarted)
            intent = new Intent(this, HomePageActivity.class);
        else
            intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PreferenceConnector.writeString(this, "GO_PROCESS_ID", processId);
        startActivity(intent);
        this.finish();
    }
}
