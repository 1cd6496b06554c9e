package com.mirabex.parakod.payAtCar.genericClasses.genericFlows

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A fuel type that a plate can be registered with (the fuel-at-the-pump plate screen): its name
 * as shown and sent back, and its id.
 */
data class FuelType(
    @SerializedName("Name") val name: String,
    @SerializedName("Id") val id: Int
) : Serializable
