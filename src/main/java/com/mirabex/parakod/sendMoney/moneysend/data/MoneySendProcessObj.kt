/*
 * Holds the state of one money-send process in a single serializable object: the amount and the
 * chosen card, currency and payment type, plus the request and the search and approve responses
 * that are filled in as the process moves on.
 */
package com.mirabex.parakod.sendMoney.moneysend.data

import com.mirabex.parakod.enums.SendMoneyPaymentType
import com.mirabex.parakod.sendMoney.entities.MoneySendResponse
import com.mirabex.parakod.sendMoney.entities.TransferAndQueryRequestV2
import com.mirabex.parakod.sendMoney.moneysend.flow.Currency
import com.mirabex.parakod.walletObjects.KKPTCardModel
import com.mirabex.parakod.walletObjects.MoneyTransferType
import com.mirabex.parakod.walletObjects.oneClick.OneClickKkptResponseObj
import com.mirabex.parakod.walletObjects.oneClick.OneClickObj

import java.io.Serializable

/**
 * Java serialization fails at runtime unless the type of every non-null property is itself
 * Serializable.
 */
data class MoneySendProcessObj(
    var sendingAmount: Double,
    var selectedCard: KKPTCardModel?,
    var selectedCurrency: Currency?,
    var selectedPaymentType: SendMoneyPaymentType?,
    val selectedTransferType: MoneyTransferType,
    var moneySendSearchRes: MoneySendResponse?,
    var moneySendApproveRes: MoneySendResponse?,
    var moneySendReq: TransferAndQueryRequestV2?,
    val oneClickKKPTRes: OneClickKkptResponseObj?,
    val oneClickObj: OneClickObj?
):Serializable
