package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Reply of the onboarding ApplicationInfo call: the choices (key and text) that the personal
 * information step offers as titles.
 */
class ApplicationInfoResponse : BaseResponseMaximum() {
    @SerializedName("Services") var services: ArrayList<KeyValue>? = null
}
