/*
 * Serializable, mostly mutable holder for a transaction type, a flag that defaults to true, and an
 * optional country code, city, town and delivery branch, all starting null.
 */
package com.mirabex.parakod.cardsettings.model

import com.mirabex.parakod.enums.CountryCodeEnum
import com.mirabex.parakod.walletObjects.GetCardDeliveryOptionBranchListV4ResObj
import java.io.Serializable

data class KayipCalintiProcessObj(
    private var trxType: String? = "",
    var isNeedNew: Boolean = true,
    var selectedCountryCodeEnum: CountryCodeEnum? = null,
    var selectedCity: CityOrTownObj? = null,
    var selectedTown: CityOrTownObj? = null,
    var selectedBranch: GetCardDeliveryOptionBranchListV4ResObj.BranchModel? = null,
) : Serializable
