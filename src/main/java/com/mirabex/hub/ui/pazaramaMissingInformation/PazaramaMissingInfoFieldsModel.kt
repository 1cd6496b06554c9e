/*
 * One missing field, identified only by its numeric field type code.
 */
package com.mirabex.hub.ui.pazaramaMissingInformation

import androidx.annotation.Keep
import com.mirabex.hub.model.base.BaseResponseMaximum

@Keep
data class PazaramaMissingInfoFieldsModel(
    var fieldType: Int
) : BaseResponseMaximum()
