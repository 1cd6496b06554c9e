/*
 * Holds the body of the instruction update approve request, which the flow turns into JSON with
 * Gson. Only gadgetType is renamed, to "GadgetType", and every other property is sent under its
 * own name. The summary screen also reads InstructionType and both automatic loading values from
 * it.
 */
package com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.summary.flow

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

class HGSOGSInstructionUpdateApproveReq(
        @SerializedName("GadgetType") val gadgetType: Int,
        val GadgetId: String,
        val PlateText: String,
        val InstructionType: Int,
        val AchAccountBranchNo: Int,
        val AchAccountNo: Int,
        val CreditCardBranchNo: Int,
        val CreditCardCustomerNo: Int,
        val CardToken: String,
        val AutomaticLoadingLimit: Double,
        val AutomaticLoadingAmount: Double,
        val HasExtreRequest: Boolean,
        val HgsNickName: String,
        val HgsHasSecondPhone: Boolean,
        val HgsSecondPhone: String,
        val HgsJobName: String,
        val HasSecondEmail: Boolean,
        val SecondEmail: String
) : BaseRequestObj()
