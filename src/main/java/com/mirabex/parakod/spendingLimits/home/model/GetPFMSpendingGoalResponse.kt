package com.mirabex.parakod.spendingLimits.home.model

import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * The spending goals part of the main page answer. No file in the tree reads its fields yet, so
 * only the envelope is parsed.
 */
class GetPFMSpendingGoalResponse : BaseResponseObj()
