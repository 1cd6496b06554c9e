package com.mirabex.hub.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * The countries offered on the donation form's address step.
 */
data class GetCountriesRes(
        @SerializedName("Countries") var countries: Array<CountryObj>

    ) : BaseResponseMaximum()
