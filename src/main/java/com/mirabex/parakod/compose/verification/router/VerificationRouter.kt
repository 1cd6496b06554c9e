/*
 * Router for the verification screens; it only passes the NavHostController to UmayNavigator.
 */
package com.mirabex.parakod.compose.verification.router

import androidx.navigation.NavHostController
import com.mirabex.umay.navigator.UmayNavigator

class VerificationRouter(navHostController: NavHostController) : UmayNavigator(navHostController)
