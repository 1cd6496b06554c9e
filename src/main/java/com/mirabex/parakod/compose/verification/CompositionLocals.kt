package com.mirabex.parakod.compose.verification

/**
 * The names FTheme provides under: the same locals the verification screens read (declared beside
 * VerificationActivity).
 */
val localAppcompatActivity = LocalAppcompatActivity
val localFragmentManager = LocalFragmentManager
val localApplication = LocalApplication
