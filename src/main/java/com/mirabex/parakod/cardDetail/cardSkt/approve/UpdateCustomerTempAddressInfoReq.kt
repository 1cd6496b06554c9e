/*
 * Body for the temporary address call, where Gson uses the capitalized property names as the JSON
 * keys.
 */
package com.mirabex.parakod.cardDetail.cardSkt.approve

import com.mirabex.parakod.enums.CountryCodeEnum
import java.io.Serializable

data class UpdateCustomerTempAddressInfoReq(
        val CardToken: String,
        val EndDate: String,
        val Address: String,
        val CityCode: String,
        val CityName: String,
        val TownCode: String,
        val TownName: String,
        val ZipCode: String,
        val CountryCode: CountryCodeEnum
) : Serializable
