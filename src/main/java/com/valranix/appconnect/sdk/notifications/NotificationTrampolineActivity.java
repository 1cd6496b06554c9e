package com.valranix.appconnect.sdk.notifications;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Android 12 stops notifications from starting activities through a broadcast, so a tapped
 * notification opens this activity: it sends on the action intent that it carries and closes.
 */
public class NotificationTrampolineActivity extends Activity {

    static final String EXTRA_INTENT = "46bbd30f5c51326ee12e51973350948b4bba5bd0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent().getParcelableExtra(EXTRA_INTENT);
        if (intent != null) {
            sendBroadcast(intent);
        }
        finish();
    }
}
