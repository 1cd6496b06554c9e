/*
 * Maps five tab states to five-entry drawable resource id lists in the same slot order as
 * MMOnlineShoppingTab, but slot 1 is fixed to pz_ic_home_mm_campaign in every object. Compared
 * with the shared base list, Home changes slot 0, Basket slot 2, Favorites slot 3 and Profile slot
 * 4.
 */
package tr.com.seldefen.pazarama.extensions

import tr.com.seldefen.pazarama.resources.R

sealed class MaximumMobileTab(val icons: List<Int>) {
    object Home : MaximumMobileTab(
        listOf(
            R.drawable.pz_ic_home_magenta,
            R.drawable.pz_ic_home_mm_campaign,
            R.drawable.pz_ic_tab_basket_gray,
            R.drawable.pz_ic_heart_outlined_gray_menu,
            R.drawable.pz_ic_tab_profile_new
        )
    )
    /**
     * Categories holds the base list unchanged, so none of its slots differs from the shared
     * defaults.
     */
    object Categories : MaximumMobileTab(
        listOf(
            R.drawable.pz_ic_tab_home_piv,
            R.drawable.pz_ic_home_mm_campaign,
            R.drawable.pz_ic_tab_basket_gray,
            R.drawable.pz_ic_heart_outlined_gray_menu,
            R.drawable.pz_ic_tab_profile_new
        )
    )
    object Basket : MaximumMobileTab(
        listOf(
            R.drawable.pz_ic_tab_home_piv,
            R.drawable.pz_ic_home_mm_campaign,
            R.drawable.pz_ic_tab_basket_magenta,
            R.drawable.pz_ic_heart_outlined_gray_menu,
            R.drawable.pz_ic_tab_profile_new
        )
    )
    object Profile : MaximumMobileTab(
        listOf(
            R.drawable.pz_ic_tab_home_piv,
            R.drawable.pz_ic_home_mm_campaign,
            R.drawable.pz_ic_tab_basket_gray,
            R.drawable.pz_ic_heart_outlined_gray_menu,
            R.drawable.pz_ic_tab_profile_new_magenta
        )
    )
    /**
     * Favorites changes slot 3, the heart entry, to pz_ic_heart_outlined_pink_menu.
     */
    object Favorites : MaximumMobileTab(
        listOf(
            R.drawable.pz_ic_tab_home_piv,
            R.drawable.pz_ic_home_mm_campaign,
            R.drawable.pz_ic_tab_basket_gray,
            R.drawable.pz_ic_heart_outlined_pink_menu,
            R.drawable.pz_ic_tab_profile_new
        )
    )
}
