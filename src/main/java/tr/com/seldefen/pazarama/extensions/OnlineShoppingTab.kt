/*
 * Maps five tab states to five-entry drawable resource id lists in the slot order home,
 * categories, basket, heart, profile. Home holds the base list, and each other object swaps one
 * slot for a drawable with a blue suffix. Slot 0 stays pz_ic_tab_home in every object.
 */
package tr.com.seldefen.pazarama.extensions

import tr.com.seldefen.pazarama.resources.R

sealed class OnlineShoppingTab(val icons: List<Int>) {
    /**
     * Home is the unchanged base list, so none of its slots differs from the others' defaults.
     */
    object Home : OnlineShoppingTab(
        listOf(
            R.drawable.pz_ic_tab_home,
            R.drawable.pz_ic_online_shopping_categories,
            R.drawable.pz_ic_tab_basket_gray,
            R.drawable.pz_ic_heart_outlined_gray_menu,
            R.drawable.pz_ic_tab_profile_new
        )
    )
    object Categories : OnlineShoppingTab(
        listOf(
            R.drawable.pz_ic_tab_home,
            R.drawable.pz_ic_online_shopping_categories_blue,
            R.drawable.pz_ic_tab_basket_gray,
            R.drawable.pz_ic_heart_outlined_gray_menu,
            R.drawable.pz_ic_tab_profile_new
        )
    )
    object Basket : OnlineShoppingTab(
        listOf(
            R.drawable.pz_ic_tab_home,
            R.drawable.pz_ic_online_shopping_categories,
            R.drawable.pz_ic_tab_basket_blue,
            R.drawable.pz_ic_heart_outlined_gray_menu,
            R.drawable.pz_ic_tab_profile_new
        )
    )
    /**
     * Profile swaps slot 4 and Favorites swaps slot 3, because declaration order differs from slot
     * order.
     */
    object Profile : OnlineShoppingTab(
        listOf(
            R.drawable.pz_ic_tab_home,
            R.drawable.pz_ic_online_shopping_categories,
            R.drawable.pz_ic_tab_basket_gray,
            R.drawable.pz_ic_heart_outlined_gray_menu,
            R.drawable.pz_ic_tab_profile_new_blue
        )
    )
    object Favorites : OnlineShoppingTab(
        listOf(
            R.drawable.pz_ic_tab_home,
            R.drawable.pz_ic_online_shopping_categories,
            R.drawable.pz_ic_tab_basket_gray,
            R.drawable.pz_ic_heart_outlined_blue_menu,
            R.drawable.pz_ic_tab_profile_new
        )
    )
}
