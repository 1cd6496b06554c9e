package com.mirabex.parakod.views.misc;

import android.app.Activity;
import android.os.Bundle;

/**
 * A push tap's target while the app is running: it closes at once, so the tap just brings the
 * app's task forward with the screen the customer left.
 */
public class NotificationDummyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
