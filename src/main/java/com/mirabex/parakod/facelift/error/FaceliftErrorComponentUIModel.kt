package com.mirabex.parakod.facelift.error

/**
 * What an error or empty state of a facelift screen shows: its description and, when set, the
 * action of its try-again button (no button without one).
 */
class FaceliftErrorComponentUIModel(
    val description: String = "",
    val tryAgainAction: Runnable? = null
) {
    val tryAgainVisible: Boolean
        get() = tryAgainAction != null

    fun onTryAgainClicked() {
        tryAgainAction?.run()
    }
}
