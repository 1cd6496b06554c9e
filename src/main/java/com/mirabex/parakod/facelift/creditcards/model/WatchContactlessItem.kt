package com.mirabex.parakod.facelift.creditcards.model

import java.io.Serializable

/** How a card shows its watch payment: the contactless icon, and the pay logo when the watch card is ready. */
data class WatchContactlessItem(
    val isWatchContactlessIconVisible: Boolean,
    val isWatchPaykLogoVisible: Boolean,
) : Serializable
