/*
 * Request body for the missing-information check, carrying one feature code.
 */
package com.mirabex.hub.ui.pazaramaMissingInformation

import androidx.annotation.Keep

@Keep
data class CheckPazaramaMissingInformationRequset(
    var feature: Int
)
