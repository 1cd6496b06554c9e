package com.mirabex.parakod.payAtCar.opet.dolumAnimation;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity;
import com.mirabex.parakod.payAtCar.opet.paymentSummary.OpetPaymentSummaryActivity;
import com.mirabex.parakod.utils.BusProvider;
import com.squareup.otto.Subscribe;

/**
 * Shown while fuel is taken at an Opet pump (the "objectid" extra is the pump payment's id). When
 * the payment request arrives (its push posts the payment's id on the bus while this screen is
 * active), the payment summary opens for it. The animation itself is a plain progress indicator.
 */
public class OpetDolumAnimationActivity extends HostEcoBaseActivity {

    /** True while this screen is in front, so the payment request's push is handed to it. */
    public static boolean isActive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.addView(new ProgressBar(this));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
        BusProvider.register(this);
    }

    @Override
    protected void onPause() {
        isActive = false;
        BusProvider.unregister(this);
        super.onPause();
    }

    @Subscribe
    public void onPaymentRequest(String objectId) {
        startActivity(new Intent(this, OpetPaymentSummaryActivity.class).putExtra("objectid", Integer.parseInt(objectId)));
        finish();
    }
}
