/*
 * Maps three tab states to three-entry drawable resource id lists in which slot 2 is the same in
 * all of them. Pazarama keeps the base list, Home changes slot 0 and PastTransaction changes slot
 * 1.
 */
package tr.com.seldefen.pazarama.extensions

import tr.com.seldefen.pazarama.resources.R

sealed class MMPayInVehicleTab(val icons: List<Int>) {
    object Home : MMPayInVehicleTab(
        listOf(
            R.drawable.pz_ic_home_magenta,
            R.drawable.pz_ic_tab_past_spending,
            R.drawable.pz_piv_tab_mm_icon
        )
    )
    object Pazarama : MMPayInVehicleTab(
        listOf(
            R.drawable.pz_ic_online_shopping_home,
            R.drawable.pz_ic_tab_past_spending,
            R.drawable.pz_piv_tab_mm_icon
        )
    )
    object PastTransaction : MMPayInVehicleTab(
        listOf(
            R.drawable.pz_ic_online_shopping_home,
            R.drawable.pz_ic_tab_past_spending_magenta,
            R.drawable.pz_piv_tab_mm_icon
        )
    )
}
