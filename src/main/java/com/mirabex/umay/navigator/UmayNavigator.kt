package com.mirabex.umay.navigator

import androidx.navigation.NavHostController

/**
 * Moves between the routes of one navigation graph.
 */
open class UmayNavigator(private val navHostController: NavHostController) {

    fun navigate(route: String) {
        navHostController.navigate(route)
    }

    fun pop(): Boolean = navHostController.popBackStack()

    /** Opens [route] after removing the back stack up to [popUpTo] (and it too when [inclusive]). */
    fun popAndNavigate(route: String, popUpTo: String, inclusive: Boolean = false) {
        navHostController.navigate(route) {
            popUpTo(popUpTo) { this.inclusive = inclusive }
        }
    }

    /** Opens [route] as the only screen of the back stack. */
    fun popAllAndNavigate(route: String) {
        navHostController.navigate(route) {
            popUpTo(navHostController.graph.id) { inclusive = true }
        }
    }
}
