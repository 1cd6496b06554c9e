/*
 * One card-picker row: display text, token, DCI, group header with its visibility flag, and the
 * full card model; Serializable so it fits in Intent extras.
 */
package com.mirabex.parakod.sendMoney.cebeTransfer.cardSelect

import com.mirabex.parakod.walletObjects.KKPTCardModel

import java.io.Serializable

data class CardObjWithHeader (
    val cardNo: String,
    val cardToken: String,
    val cardDci: String,
    val headerText: String,
    val isShow: Boolean,
    val cardObj: KKPTCardModel
) : Serializable
