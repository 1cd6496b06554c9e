/*
 * Response that carries an array of cities and extends the shared base response.
 */
package com.mirabex.hub.model

import com.mirabex.hub.model.base.BaseResponseMaximum

data class GetCitiesRes(
        var lCity: Array<CityObj>,

    ) : BaseResponseMaximum()
