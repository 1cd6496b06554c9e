/*
 * Maps each of five tab states to a fixed list of five drawable resource ids, one per slot in the
 * order home, categories, basket, heart, profile. Each object starts from one shared base list and
 * swaps exactly one slot for a different drawable.
 */
package tr.com.seldefen.pazarama.extensions

import tr.com.seldefen.pazarama.resources.R

/**
 * Every object lists the same slots in the same order, so a given index means the same slot in all
 * of them.
 */
sealed class MMOnlineShoppingTab(val icons: List<Int>) {
    /**
     * Home alone replaces slot 0, using pz_ic_home_magenta in place of pz_ic_tab_home_piv.
     */
    object Home : MMOnlineShoppingTab(
        listOf(
            R.drawable.pz_ic_home_magenta,
            R.drawable.pz_ic_online_shopping_categories,
            R.drawable.pz_ic_tab_basket_gray,
            R.drawable.pz_ic_heart_outlined_gray_menu,
            R.drawable.pz_ic_tab_profile_new
        )
    )
    object Categories : MMOnlineShoppingTab(
        listOf(
            R.drawable.pz_ic_tab_home_piv,
            R.drawable.pz_ic_online_shopping_categories_magenta,
            R.drawable.pz_ic_tab_basket_gray,
            R.drawable.pz_ic_heart_outlined_gray_menu,
            R.drawable.pz_ic_tab_profile_new
        )
    )
    object Basket : MMOnlineShoppingTab(
        listOf(
            R.drawable.pz_ic_tab_home_piv,
            R.drawable.pz_ic_online_shopping_categories,
            R.drawable.pz_ic_tab_basket_magenta,
            R.drawable.pz_ic_heart_outlined_gray_menu,
            R.drawable.pz_ic_tab_profile_new
        )
    )
    /**
     * Profile changes slot 4 rather than slot 3, because declaration order differs from slot
     * order.
     */
    object Profile : MMOnlineShoppingTab(
        listOf(
            R.drawable.pz_ic_tab_home_piv,
            R.drawable.pz_ic_online_shopping_categories,
            R.drawable.pz_ic_tab_basket_gray,
            R.drawable.pz_ic_heart_outlined_gray_menu,
            R.drawable.pz_ic_tab_profile_new_magenta
        )
    )
    object Favorites : MMOnlineShoppingTab(
        listOf(
            R.drawable.pz_ic_tab_home_piv,
            R.drawable.pz_ic_online_shopping_categories,
            R.drawable.pz_ic_tab_basket_gray,
            R.drawable.pz_ic_heart_outlined_pink_menu,
            R.drawable.pz_ic_tab_profile_new
        )
    )
}
