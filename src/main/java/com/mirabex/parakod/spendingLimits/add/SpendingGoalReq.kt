package com.mirabex.parakod.spendingLimits.add

import com.mirabex.parakod.walletObjects.BaseRequestObj

/**
 * Body of the spending goal update and delete calls: which kind of goal (card, category or total)
 * and, for an update, the limit entered. The tree shows neither call's fields; these two names are
 * a guess (see the README).
 */
data class SpendingGoalReq(
    val GoalType: String,
    val Amount: String?
) : BaseRequestObj()
