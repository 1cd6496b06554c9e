/*
 * Stores the four verification screens as composable lambdas with the signature of animated
 * navigation destination content. Each lambda ignores its back stack entry and draws its screen
 * with no arguments.
 */
package com.mirabex.parakod.compose.verification

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.mirabex.parakod.compose.verification.nfc.VerificationNfcScreen
import com.mirabex.parakod.compose.verification.ocr.camera.VerificationOcrCameraScreen
import com.mirabex.parakod.compose.verification.ocr.info.VerificationOcrInfoScreen
import com.mirabex.parakod.compose.verification.otp.VerificationOtpScreen

object ComposableSingletonsVerificationActivity {
    /**
     * As a val in an object, each lambda is built once and the same instance is returned on every
     * read.
     */
    internal val nfcScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        VerificationNfcScreen()
    }

    internal val ocrCameraScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        VerificationOcrCameraScreen()
    }

    internal val otpScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        VerificationOtpScreen()
    }

    internal val ocrInfoScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        VerificationOcrInfoScreen()
    }
}
