/*
 * Callback told whether the missing-information flow ended in success or not.
 */
package com.mirabex.hub.ui.pazaramaMissingInformation

import java.io.Serializable

interface PazaramaMissingInfoListener : Serializable {
    fun onResult(result:Boolean)
}
