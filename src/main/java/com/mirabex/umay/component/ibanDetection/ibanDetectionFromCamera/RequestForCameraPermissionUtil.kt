package com.mirabex.umay.component.ibanDetection.ibanDetectionFromCamera

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.mirabex.umay.component.foundation.IbanScannerResultCode

/**
 * Asks for the camera permission while the scanner has none: the first time it opens the system
 * request; when a rationale is due it calls [shouldShowRationale]; once the request was answered
 * with a refusal that needs no rationale (refused for good), it reports a Failure.
 */
object RequestForCameraPermissionUtil {

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun requestForCameraPermission(
        context: Context,
        permissionState: PermissionState,
        shouldShowRationale: () -> Unit,
        onPermissionAvailable: (IbanScannerResultCode) -> Unit,
    ) {
        LaunchedEffect(permissionState.permissionRequested, permissionState.shouldShowRationale) {
            when {
                permissionState.shouldShowRationale -> shouldShowRationale()
                !permissionState.permissionRequested -> permissionState.launchPermissionRequest()
                else -> onPermissionAvailable(IbanScannerResultCode.Failure)
            }
        }
    }
}
