/*
 * Turns a per-currency card details response into UI models. Most functions map the same currency
 * list into one parallel list, such as codes, layouts, info sections or grid menus, so index i in
 * each list refers to the same currency. A null list gives null for codes and layouts but an empty
 * list for info sections and menus. The mapper also builds the domestic-usage switch model and the
 * usable points list.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.facelift.util.keyvalue.FaceLiftKeyValueUIModel
import com.mirabex.parakod.facelift.util.keyvalue.KeyValueFontTypeFace
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.booleanOrFalse
import com.mirabex.parakod.walletObjects.CreditCardObj

internal object CardDetailsModelMapper {
    /**
     * A missing currency or code gives a null entry, so the result still has one item per
     * currency.
     */
    fun getCurrencyCodeList(currencies: List<CurrencyListModel>?): List<String?>? =
        currencies?.map {
            it.currency?.code?.toString()
        }

    /**
     * Every layout gets the same available-limit string from cardObj, and a null cardObj gives
     * null in each one.
     */
    fun getCardLayoutUIModelList(
        currencies : List<CurrencyListModel>?,
        cardObj : CreditCardObj?
    ): List<CardLayoutUIModel>? =
        currencies?.map { CardLayoutUIModel(it.cardLayoutObj, cardObj?.akil_availableLimitStr) }

    fun getCardInfoUIModelList(currencies: List<CurrencyListModel>?): List<CardDetailsCardInfoUIModel> {
        return currencies?.map {
            CardDetailsCardInfoUIModel(
                title = it.currency?.name ?: "",
                cardInfoKeyValueList = it.cardDetailInfoList?.mapNotNull { keyValuePair ->
                    val key = keyValuePair.key
                    val value = keyValuePair.value
                    // Rows with a null or empty key or value are dropped, so a currency whose rows
                    // are all blank gets a section with no rows. A missing name gives an empty
                    // title.
                    if (key.isNullOrEmpty() || value.isNullOrEmpty()) {
                        null
                    } else {
                        FaceLiftKeyValueUIModel(keyLabel = key,
                            valueLabel = value,
                            valueFontSizeRes = R.dimen.key_value_value_size,
                            valueTypeface = KeyValueFontTypeFace.SEMI_BOLD,
                            valueWeight = 1f
                        )
                    }
                } ?: emptyList()
            )
        } ?: emptyList()
    }

    /**
     * Each currency's main menu becomes its own inner list of grid items.
     */
    fun getGridMenuItems(currencies: List<CurrencyListModel>?) : List<List<GridMenuUIModel>> =
        currencies?.map {
            DeeplinkMenuItemMapper.gridMenuItemList(it.cardDetailMainMenu)
        } ?: emptyList()

    /**
     * With a null permission, the switch is hidden and off, the title is empty and restrictionId
     * is "8".
     */
    fun getSetDomesticCardSettings(domesticPermission : DomesticPermissionModel?, cardToken : String)
    : SetDomesticCardSettingsUIModel =
        SetDomesticCardSettingsUIModel(
            title = domesticPermission?.title ?: "",
            initialSwitchStatus = domesticPermission?.switchOn ?: false,
            showSwitch = domesticPermission?.display ?: false,
            restrictionId = domesticPermission?.restrictionId ?: "8",
            cardToken = cardToken
        )

    /**
     * A non-empty imece point comes first, with id -1 and an empty pool code, and the non-empty
     * check above it keeps the !! from failing. Pool entries follow in input order, each with an
     * icon chosen by its pool code.
     */
    fun getUsablePointsItem(pointList: List<PointModel>?, imecePoint: String?) : List<UsablePointsUIModel> = arrayListOf<UsablePointsUIModel>().apply {
        if ((imecePoint?.isNotEmpty()).booleanOrFalse()) {
            add(
                UsablePointsUIModel(
                    id = -1,
                    icon = R.drawable.group_82,
                    point = imecePoint!!,
                    poolName = ResourceHelperImpl.getString(R.string.imece_puan),
                    poolCode = ""
                )
            )
        }
        pointList?.forEach {
            add(
                UsablePointsUIModel(
                    id = it.id,
                    icon = Utility.getMaxipuanIcon(it.poolCode),
                    point = it.poolPointStr,
                    poolName = it.poolName,
                    poolCode = it.poolCode
                )
            )
        }
    }

}
