package com.mirabex.parakod.compose.verification.ocr.camera

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import com.mirabex.parakod.compose.verification.router
import com.mirabex.parakod.compose.verification.router.Route
import com.mirabex.parakod.compose.verification.supportFragmentManager

/**
 * Hosts VerificationOCRCameraFragment inside Compose. Its navigation listener sends the user to
 * the OTP route.
 */
@Composable
fun VerificationOcrCameraScreen() {
    val supportFragmentManager = supportFragmentManager()
    val router = router()
    Box(contentAlignment = Alignment.Center) {
        AndroidView(factory = { context ->
            FragmentContainerView(context).apply {
                // Each container gets a fresh view id, so the transaction targets only this view.
                id = View.generateViewId()
                supportFragmentManager.beginTransaction().apply {
                    replace(id, VerificationOCRCameraFragment().apply {
                        setNavigationListener {
                            // With no router there is nothing to navigate, and the callback does
                            // nothing.
                            router?.let { router ->
                                router.popAllAndNavigate(
                                    Route.Verification.OTP.route
                                )
                            }
                        }
                    })
                    // commit() runs the transaction later, after the factory has returned the
                    // container view.
                    commit()
                }

            }
        }, modifier = Modifier
            .fillMaxSize())
    }
}
