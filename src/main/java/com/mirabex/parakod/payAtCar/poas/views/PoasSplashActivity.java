/*
 * Shows the splash layout and, 500 ms after creation, starts PoasMainActivity on the main-thread
 * handler without finishing itself.
 */
package com.mirabex.parakod.payAtCar.poas.views;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.mirabex.parakod.R;
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity;

public class PoasSplashActivity extends HostEcoBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poas_splash);
        new Handler().postDelayed(() -> openPoasMain(), 500);
    }

    private void openPoasMain() {
        startActivity(new Intent(ctx, PoasMainActivity.class));
    }
}
