package com.mirabex.parakod.spendingLimits.home.model

import java.io.Serializable

/**
 * One entry of the spending limits home: a card's spending limit. No file in the tree reads its fields yet
 * (the home page only tells the three kinds apart), so it carries none.
 */
class SpendingHomeCardItem : Serializable
