package com.mirabex.parakod.walletObjects

import java.io.Serializable

/**
 * One option row of a card-application list (for instance the limit options of the card
 * selection step): its text, a detail line, and whether it is checked.
 */
class KartBasvuruDurumuDetailObject(
    var text: String,
    var detail: String,
    var isSelected: Boolean
) : Serializable
