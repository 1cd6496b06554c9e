/*
 * One toll menu entry, mapped by Gson from the Title, Id and SortNumber keys, and Serializable.
 */
package com.mirabex.parakod.hgsOgsPayments.general.transactions.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.hgsOgsPayments.general.data.TollMenuType

class HGSOGSTransactionsObj(
    @SerializedName("Title") val title : String,
    @SerializedName("Id") val id : TollMenuType,
    @SerializedName("SortNumber") val sortNumber : Int
) : java.io.Serializable {



}
