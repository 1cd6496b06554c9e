/*
 * Groups a list of field type and value pairs under requiredFields.
 */
package com.mirabex.hub.ui.pazaramaMissingInformation

import androidx.annotation.Keep

@Keep
data class SetPazaramaMissingInformationRequest(
    var requiredFields: ArrayList<SetPazaramaMissingInformationModel>
)
