/*
 * Defines the verification screens as route objects, each child pointing to its parent, and finds
 * a route from a deeplink string by reflection.
 */
package com.mirabex.parakod.compose.verification.router

sealed class Route(val route: String, val parent: Route? = null) {
    data object Verification : Route("verification") {
        data object OTP : Route("verificationOTP", parent = Verification)
        data object NFC: Route("verificationNFC", parent = Verification)
        data object OcrInfo: Route("verificationOCRInfo", parent = Verification)
        data object OcrCamera: Route("verificationOCRCamera", parent = Verification)
    }

    companion object {
        // Looks up the route object whose path matches the given deeplink
        fun get(deeplink: String?) = Route::class.sealedSubclasses
            .map {
                // Each subclass is an object here; a non-object subclass would give null.
                it.objectInstance
            }
            .find { it?.route == deeplink }
    }
}
