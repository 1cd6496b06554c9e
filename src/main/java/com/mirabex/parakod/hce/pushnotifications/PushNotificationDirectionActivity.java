package com.mirabex.parakod.hce.pushnotifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mirabex.parakod.utils.Utility;

/**
 * A push tap's way to its screen: opens the screen it carries and closes. With needsSession the
 * customer's session is made sure of first (log-in or activation when needed); the screen opens
 * only after that succeeds.
 */
public class PushNotificationDirectionActivity extends AppCompatActivity {
    private static final String EXTRA_TARGET = "EXTRA_TARGET";
    private static final String EXTRA_NEEDS_SESSION = "EXTRA_NEEDS_SESSION";
    private static final int REQUEST_SESSION = 11;

    public static Intent createIntent(Context context, Intent target, boolean needsSession) {
        return new Intent(context, PushNotificationDirectionActivity.class)
                .putExtra(EXTRA_TARGET, target)
                .putExtra(EXTRA_NEEDS_SESSION, needsSession);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        if (!getIntent().getBooleanExtra(EXTRA_NEEDS_SESSION, false) || !Utility.ensureCustomerActivated(this, REQUEST_SESSION))
            openTarget();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SESSION && resultCode == RESULT_OK) openTarget();
        else finish();
    }

    private void openTarget() {
        Intent target = getIntent().getParcelableExtra(EXTRA_TARGET);
        if (target != null) startActivity(target);
        finish();
    }
}
