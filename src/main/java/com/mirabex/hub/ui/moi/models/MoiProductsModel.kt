/*
 * Groups MoiProductsDataModel entries under an Id and Name; Java serialization works because the
 * entries and ArrayList are Serializable too.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MoiProductsModel (
    private @SerializedName("Id") val id: Int?,
    private @SerializedName("Name") val name: String? = "",
    private val data : ArrayList<MoiProductsDataModel>
) : Serializable {
    /**
     * Replaces the generated toString, labelling the fields with their JSON key names.
     */
    override fun toString(): String {
        return "MoiProductsModel(Id=$id, Name=$name, data=$data)"
    }
}
