package tr.com.seldefen.pazarama.ui.base.listeners

import android.content.Intent

fun interface PzNewIntentObserver {
    fun onNewIntent(intent: Intent?)
}
