/*
 * Holds one device row from the plate-list reply. Gson fills the annotated fields from their JSON
 * keys, and Serializable lets a list of rows travel as an Intent extra.
 */
package com.mirabex.parakod.hgsOgsPayments.general.main.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsCollectionType
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsStatus
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsType
import java.io.Serializable

class HGSOGSPlateObj (
    @SerializedName("GadgetId") val gadgetId: String,
    @SerializedName("PlateText") val plateText: String,
    @SerializedName("GadgetType") val gadgetType: HgsOgsType,
    @SerializedName("GadgetStatus") val gadgetStatus: HgsOgsStatus,
    private val InstructionType: HgsOgsCollectionType
) : Serializable
