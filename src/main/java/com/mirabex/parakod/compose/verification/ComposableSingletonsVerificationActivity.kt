package com.mirabex.parakod.compose.verification

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.mirabex.parakod.compose.verification.nfc.VerificationNfcScreen
import com.mirabex.parakod.compose.verification.ocr.camera.VerificationOcrCameraScreen
import com.mirabex.parakod.compose.verification.ocr.info.VerificationOcrInfoScreen
import com.mirabex.parakod.compose.verification.otp.VerificationOtpScreen

/**
 * Each value is one shared lambda, so every recomposition passes the same instance instead of
 * allocating a new one.
 */
object ComposableSingletonsVerificationActivity {
    /**
     * The back stack entry is ignored, so each screen is shown without arguments.
     */
    internal val `lambda$207474122`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        VerificationNfcScreen()
    }

    internal val `lambda$-223442679`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        VerificationOcrCameraScreen()
    }

    internal val `lambda$638390923`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        VerificationOtpScreen()
    }

    internal val `lambda$-1234151086`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        VerificationOcrInfoScreen()
    }
}
