/*
 * Parsed banner reply, whose Data list holds one entry per banner row.
 */
package com.mirabex.parakod.flows

import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.util.ArrayList

data class ASBannerRes(var Data: ArrayList<AsBannerTableColumnsModel>) : BaseResponseObj()
