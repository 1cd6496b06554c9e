package com.mirabex.hub.ui.moi.models

import java.io.Serializable

data class MoiProductsModel (
    private val Id: Int?,
    private val Name: String? = "",
    private val data : ArrayList<MoiProductsDataModel>
) : Serializable {
    /**
     * Keeps the generated data-class format. Each item in data prints through its own toString.
     */
    override fun toString(): String {
        return "MoiProductsModel(Id=$Id, Name=$Name, data=$data)"
    }
}
