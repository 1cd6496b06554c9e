package com.mirabex.parakod.walletObjects

import com.mirabex.parakod.enums.CountryCodeEnum
import java.io.Serializable

/**
 * The temporary address that a card is delivered to: where it is and until when (EndDate,
 * "dd.MM.yyyy"). Gson maps the fields by name, so they carry the backend's capitalized keys; the
 * codes are empty and the country Turkiye when the answer leaves them out.
 */
data class CardSKTTempAddressObj(
    val Address: String? = null,
    val CityCode: String = "",
    val CityName: String? = null,
    val TownCode: String = "",
    val TownName: String? = null,
    val ZipCode: String? = null,
    val EndDate: String? = null,
    val CountryCode: CountryCodeEnum = CountryCodeEnum.Turkiye,
) : Serializable
