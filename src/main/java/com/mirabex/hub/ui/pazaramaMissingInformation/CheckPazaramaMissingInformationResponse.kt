/*
 * Check response listing the field types still missing; an empty list means nothing to collect.
 */
package com.mirabex.hub.ui.pazaramaMissingInformation

import androidx.annotation.Keep
import com.mirabex.hub.model.base.BaseResponseMaximum

@Keep
data class CheckPazaramaMissingInformationResponse(
    var requiredFields: ArrayList<PazaramaMissingInfoFieldsModel>
) : BaseResponseMaximum()
