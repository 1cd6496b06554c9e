/*
 * Checks coordinates for null and NaN, keeping a LatLng only when both of its parts pass.
 */
package tr.com.seldefen.pazarama.extensions

import com.google.android.gms.maps.model.LatLng

fun LatLng?.orNull(): LatLng? =
    this?.takeIf { it.latitude.isValidCoordinate() && it.longitude.isValidCoordinate() }

fun Double?.isValidCoordinate(): Boolean {
    return this != null && !this.isNaN()
}

/**
 * A string that doesn't parse as a Double is invalid.
 */
fun String?.isValidCoordinate(): Boolean = this?.toDoubleOrNull().isValidCoordinate()
