package com.mirabex.parakod.hce;

import android.app.Activity;

/**
 * Called by SplashActivity before MCBPActivity's onCreate. Nothing in the tree tells what it set
 * up for the HCE module (its one caller passes only the activity and uses no result), so it does
 * nothing yet.
 */
public final class ModuleConfigurator {

    private ModuleConfigurator() {
    }

    public static void configure(Activity activity) {
    }
}
