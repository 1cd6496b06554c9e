package tr.com.seldefen.pazarama.market.ui.address.addAddress.effects

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Checks the location permission; shows the permission sheet when it is granted but system location
 * is off, or requests the permission once when it is not granted.
 */
@Composable
fun LocationPermissionEffect(
    permissionAskedOnce: Boolean,
    setPermissionAskedOnce: (Boolean) -> Unit,
    setHasLocationPermission: (Boolean) -> Unit,
    setPermissionChecked: (Boolean) -> Unit,
    setShouldShowPermissionSheet: (Boolean) -> Unit,
    requestPermission: () -> Unit,
    isSystemLocationEnabled: () -> Boolean,
    key: Int = 0,
    ) {
    val context = LocalContext.current
    // Restarts when permissionAskedOnce or key changes; bumping key forces a fresh check. Setting
    // permissionAskedOnce below restarts it too, but that run requests nothing.
    LaunchedEffect(permissionAskedOnce, key) {
        val granted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        setHasLocationPermission(granted)
        setPermissionChecked(true)

        // When permission is granted but system location is off, the sheet is shown. A denial
        // after the first request triggers nothing here.
        if (granted && !isSystemLocationEnabled()) {
            setShouldShowPermissionSheet(true)
        } else if (!granted && !permissionAskedOnce) {
            // Ask for the permission automatically only the first time
            setPermissionAskedOnce(true)
            requestPermission()
        }
    }
}
