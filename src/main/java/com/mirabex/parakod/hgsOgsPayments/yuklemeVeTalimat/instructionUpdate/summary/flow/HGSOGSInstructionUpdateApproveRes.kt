/*
 * Parsed approve response that adds OverdraftTotalDebt to the base response.
 */
package com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.summary.flow

import com.mirabex.parakod.walletObjects.BaseResponseObj

class HGSOGSInstructionUpdateApproveRes(val OverdraftTotalDebt: Double) : BaseResponseObj()
