package tr.com.seldefen.pazarama.market.ui.address.addressDetail

import androidx.compose.foundation.relocation.BringIntoViewRequester

/** Odaklanan alanı görünür alana kaydırır. */
suspend fun BringIntoViewRequester.requestBringIntoView() {
    // This suspends, so it must run in a coroutine. No rect is passed, so the whole bounds are
    // requested.
    bringIntoView()
}
