package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * The personal information of a card application, as the keys of the picked list items; Title is
 * null when no title was asked for.
 */
data class InvidiualInfoSaveRequest(
    private @SerializedName("WorkingState") val workingState: String?,
    private @SerializedName("Occupation") val occupation: String?,
    private @SerializedName("Title") val title: String?,
    private @SerializedName("Education") val education: String?,
    private @SerializedName("MonthlyIncome") val monthlyIncome: Double?,
    private @SerializedName("IncomeSources") val incomeSources: ArrayList<String>?,
    private @SerializedName("MonthlyTransactionVolume") val monthlyTransactionVolume: String?,
    private @SerializedName("TwoOptionAnswer") val twoOptionAnswer: Boolean?
) : BaseRequest()
