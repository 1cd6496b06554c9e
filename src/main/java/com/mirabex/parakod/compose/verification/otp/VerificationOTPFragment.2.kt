package com.mirabex.parakod.compose.verification.otp

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import com.mirabex.parakod.compose.verification.router
import com.mirabex.parakod.compose.verification.supportFragmentManager

@Composable
fun VerificationOtpScreen() {
    val fragmentManager = supportFragmentManager()
    val router = router()

    AndroidView(
        factory = { context ->
            FragmentContainerView(context).apply {
                // A generated id keeps this container distinct from other views, so the
                // transaction below attaches the fragment to this container.
                id = View.generateViewId()
                // The factory creates a new container, and this adds a new fragment each time it
                // runs.
                fragmentManager.beginTransaction()
                    .add(
                        id,
                        VerificationOTPFragment().apply {
                            // If router() returns null, back press does nothing.
                            onBackPressedListener { router?.pop() }
                        }
                    )
                    .commit()
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}
