package com.mirabex.hub.model

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Countries is an Array, so data-class equals compares it by reference.
 */
data class GetCountriesRes(
        var Countries: Array<CountryObj>

    ) : BaseResponseMaximum()
