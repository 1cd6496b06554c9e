/*
 * Pairs an integer field type with the text value for that field.
 */
package com.mirabex.hub.ui.pazaramaMissingInformation

import androidx.annotation.Keep

@Keep
data class SetPazaramaMissingInformationModel(
    var fieldType: Int,
    var fieldValue: String
)
