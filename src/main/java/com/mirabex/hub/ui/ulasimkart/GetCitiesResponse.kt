/*
 * Extends BaseResponseMaximum with a city list read from the JSON key Cities into cityLst, null by
 * default.
 */
package com.mirabex.hub.ui.ulasimkart

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.model.base.BaseResponseMaximum
import java.util.ArrayList

data class GetCitiesResponse(@SerializedName("Cities") val cityLst: ArrayList<City>? = null) : BaseResponseMaximum()
