package com.mirabex.parakod.cardDebtPayment

import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.util.ArrayList

/**
 * Simulation rows in display order, one list item per entry.
 */
data class DebtPaymentSimulationRes(
    val ResponseList: ArrayList<DebtPaymentSimulationObj>
) : BaseResponseObj()
