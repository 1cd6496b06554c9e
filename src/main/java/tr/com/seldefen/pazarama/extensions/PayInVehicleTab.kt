/*
 * Maps three tab states to three-entry drawable resource id lists, with slot 2 fixed to
 * pz_ic_tab_home. Pazarama keeps the base list, Home swaps slot 0 and PastTransaction swaps slot
 * 1.
 */
package tr.com.seldefen.pazarama.extensions

import tr.com.seldefen.pazarama.resources.R

sealed class PayInVehicleTab(val icons: List<Int>) {
    object Home : PayInVehicleTab(
        listOf(
            R.drawable.pz_ic_online_shopping_home_blue,
            R.drawable.pz_ic_tab_past_spending,
            R.drawable.pz_ic_tab_home
        )
    )
    object Pazarama : PayInVehicleTab(
        listOf(
            R.drawable.pz_ic_online_shopping_home,
            R.drawable.pz_ic_tab_past_spending,
            R.drawable.pz_ic_tab_home
        )
    )
    object PastTransaction : PayInVehicleTab(
        listOf(
            R.drawable.pz_ic_online_shopping_home,
            R.drawable.pz_ic_tab_past_spending_blue,
            R.drawable.pz_ic_tab_home
        )
    )
}
