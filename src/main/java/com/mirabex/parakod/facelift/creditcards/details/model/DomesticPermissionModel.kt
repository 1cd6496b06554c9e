/*
 * Gson-mapped domestic permission row: display and switch flags, restriction id and texts, all
 * nullable; JSON isSwitchOn fills switchOn.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.google.gson.annotations.SerializedName

data class DomesticPermissionModel(
        @SerializedName("display") val display : Boolean?,
        @SerializedName("isSwitchOn") val switchOn : Boolean?,
        @SerializedName("restrictionId") val restrictionId : String?,
        @SerializedName("subTitle") val subtitle : String?,
        @SerializedName("title") val title : String?
)
