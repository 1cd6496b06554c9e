package com.mirabex.parakod.utils

import android.content.Context

/**
 * Stand-in for the app's screen-analytics service (the Dataroid SDK, which no registry serves):
 * it only keeps the name of the screen in front; nothing is recorded or sent.
 */
class DataroidService {

    companion object {
        /** The screen last started and not yet ended, or null. */
        @JvmStatic
        var currentScreen: String? = null
            private set

        @JvmStatic
        fun startScreen(context: Context, screenName: String) {
            currentScreen = screenName
        }

        @JvmStatic
        fun endScreen(context: Context, screenName: String) {
            if (currentScreen == screenName) currentScreen = null
        }

        @JvmStatic
        fun trackScreen(context: Context, screenName: String) = startScreen(context, screenName)
    }
}
