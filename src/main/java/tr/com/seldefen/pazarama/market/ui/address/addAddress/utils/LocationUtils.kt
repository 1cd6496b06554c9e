/*
 * Obtains the device position and opens system settings screens. fetchLastLocation first checks
 * permission with hasLocationPermission, then tries the cached last location, falls back to a
 * fresh high-accuracy fix and reports the coordinates through a callback. The two Context
 * extensions start settings activities with FLAG_ACTIVITY_NEW_TASK, which lets them be called from
 * a non-Activity context.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority

/**
 * The lint suppression relies on the permission check below. Without either permission, the
 * function returns silently and the callback never runs. When the callback does run, it runs at
 * most once, only for a non-null location, and on the main thread as Task listeners do by default.
 */
@SuppressLint("MissingPermission")
fun fetchLastLocation(
    context: Context,
    fusedClient: FusedLocationProviderClient,
    onLocationFound: (lat: Double, lng: Double) -> Unit
) {

        if (!hasLocationPermission(context)) {
            return
        }

        fusedClient.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) {
                    onLocationFound(location.latitude, location.longitude)
                } else {
                    // No cached location: request a fresh one
                    val cts = fusedClient.getCurrentLocation(
                        Priority.PRIORITY_HIGH_ACCURACY,
                        null
                    )
                    // A null fresh location is dropped, so in that case the caller receives no
                    // call at all.
                    cts.addOnSuccessListener { freshLocation ->
                        if (freshLocation != null) {
                            onLocationFound(freshLocation.latitude, freshLocation.longitude)
                        }
                    }
                }
            }
}

/**
 * Either the fine or the coarse permission is enough, so a coarse-only grant still passes and
 * yields approximate coordinates.
 */
fun hasLocationPermission(context: Context): Boolean {
    return ContextCompat.checkSelfPermission(
        context, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Opens the device's location (GPS) settings.
 */
fun Context.navigateToSystemLocationSettings() {
    startActivity(
        android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/**
 * Opens this app's settings page, where the location permission can be granted.
 */
fun Context.navigateToAppLocationSettings() {
    startActivity(
        android.content.Intent(
            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            android.net.Uri.fromParts("package", packageName, null)
        ).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
