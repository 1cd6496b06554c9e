package com.mirabex.parakod.sealSDK

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The screen that the security SDK's client actions ([ClientActionType]: a dialog to show, a forced
 * stop) act on: MyLifecycleHandler reports every resumed activity here. No action source is wired
 * in this build (the Octopus engine is a stand-in), so only the screen is kept.
 */
class SealClientActions {
    companion object {
        private var resumedActivity: WeakReference<Activity>? = null

        fun onActivityResumed(activity: Activity) {
            resumedActivity = WeakReference(activity)
        }
    }
}
