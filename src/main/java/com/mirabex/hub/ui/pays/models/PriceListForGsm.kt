/*
 * One price list entry with a package id, package name and price. It is Serializable, so it can be
 * passed whole as a Java-serialized object.
 */
package com.mirabex.hub.ui.pays.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PriceListForGsm(
        @SerializedName("PackageId") val packageId: Int,
        @SerializedName("PackageName") val packageName: String,
        @SerializedName("Price") val price: Double
) :Serializable
