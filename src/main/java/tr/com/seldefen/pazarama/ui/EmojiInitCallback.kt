/*
 * Receives EmojiCompat's initialization result and only logs it at info level, including the
 * throwable on failure; nothing retries or rethrows.
 */
package tr.com.seldefen.pazarama.ui

import androidx.emoji.text.EmojiCompat
import tr.com.seldefen.pazarama.utils.logI

internal class EmojiInitCallback : EmojiCompat.InitCallback() {
    override fun onFailed(throwable: Throwable?) {
        logI("EmojiCompat initialization failed $throwable")
    }

    override fun onInitialized() {
        logI("EmojiCompat initialized")
    }
}
