/*
 * Holds the toolbar text, button text, parallel resource arrays and type for one onboarding
 * screen, sent as an intent extra.
 */
package com.mirabex.parakod.payAtCar.genericClasses.onBoarding

import com.mirabex.parakod.kvk.KvkType
import java.io.Serializable

data class OnBoardingObject(
    val toolbarText: String,
    val buttonText: String,
    val imageResources: IntArray,
    val descResources: IntArray,
    val titleResources: IntArray,
    val kvkType: KvkType
) : Serializable
