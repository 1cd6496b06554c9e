package com.mirabex.parakod.payAtCar.aytemiz.main.flows

import com.mirabex.parakod.go.data.Amount
import java.io.Serializable

/**
 * Every property is serialized with the item, so Amount must also be Serializable or writing it
 * fails at runtime. All properties are private, so outside code reads only the fields that have
 * getters below.
 */
data class AytemizCodeItem (
    private val PaymentCode : Int ,
    private val PaymentCodeStatus : Int ,
    private val MoneyAmount : Double ,
    private val Money : Amount ,
    private val UsedMoneyAmount : Double ,
    private val UsedMoney : Amount ,
    private val ExpireDate : String ,
    private val ExpireDateStr : String ,
    private val PlateNumber : String ,
    private val StationInfo : String ,
    private val LiterAmount : Double ,
    private val ProductCode : String ,
    private val InsertionTime : String ,
    private val InsertionTimeStr : String ,
    private val PartnerTxID : Int ,
    private val CodeID : Int ,
    private val CardInfo : String ,
    private val CardBrandImage: String
) : Serializable {

    fun getPaymentCode() : Int  {
        return this.PaymentCode
    }
    fun getPaymentCodeStatus() : Int  {
        return this.PaymentCodeStatus
    }
    fun getMoney() : Amount  {
        return this.Money
    }
    fun getExpireDateStr() : String  {
        return this.ExpireDateStr
    }
    fun getPlateNumber() : String  {
        return this.PlateNumber
    }
    fun getInsertionTimeStr() : String  {
        return this.InsertionTimeStr
    }
    fun getCardInfo() : String  {
        return this.CardInfo
    }

    fun getCardBrandImage() : String  {
        return this.CardBrandImage
    }
}
