/*
 * Point pool entry read by Gson; the point amount arrives as a string in poolPointStr, not as a
 * number.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.google.gson.annotations.SerializedName

data class PointModel(
    @SerializedName("id")val id: Int, 
    @SerializedName("poolCode")val poolCode: String, 
    @SerializedName("poolName")val poolName: String, 
    @SerializedName("poolPointStr")val poolPointStr: String  
)
