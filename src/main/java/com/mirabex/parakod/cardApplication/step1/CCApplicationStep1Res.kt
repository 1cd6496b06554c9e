/*
 * Response model for step one of the card application: a list of card entries, each a Serializable
 * bean with private fields and no accessors here. Fields that are never set keep their defaults,
 * which is false for the three Booleans and null for all the others.
 */
package com.mirabex.parakod.cardApplication.step1

import com.mirabex.parakod.enums.KartBasvuruMuaffakatnameType
import com.mirabex.parakod.enums.YouthCardTypeEnum
import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.io.Serializable

data class CCApplicationStep1Res(var cardList: ArrayList<CardListBean>) : BaseResponseObj()
{
    /**
     * The no-argument constructor and field initializers give every bean its defaults before any
     * values are assigned.
     */
    class CardListBean: Serializable {

        private var cardName: String? = null

        private var cardInfoText: String? = null

        private var cardKindCode: String? = null
        private var cardTypeCode: String? = null
        private var channel: String? = null
        private var cardID: String? = null
        private var youthCardType: YouthCardTypeEnum? = null
        private var demandCode: String? = null
        private var isYouthCard = false

        private var income_required: String? = null

        private var main_card_type: String? = null

        private var isInAkil: String? = null

        private var buttonIndex: String? = null

        private var chasisNo: String? = null

        private var isAgreementApproved = false

        private var logoCode: String? = null

        private var logoDesc: String? = null

        /**
         * isOptional holds a KartBasvuruMuaffakatnameType value, not a Boolean, so null here means
         * no value was set.
         */
        private var isOptional: KartBasvuruMuaffakatnameType? = null
        private var contactlessSelection: String? = null
        private var isContactless = false

    }
}
