/*
 * Models each bottom-bar tab as a singleton holding the drawable ids for the whole five-slot bar
 * while that tab is selected. The slot order is home, categories, basket, favorites, profile.
 * Categories, Basket, Favorites and Profile each swap their own slot for a blue drawable. Home's
 * list uses the same home icon as every other list.
 */
package tr.com.seldefen.pazarama.extensions

import tr.com.seldefen.pazarama.resources.R

/**
 * The list index is the bar slot, so entry i belongs to the i-th item.
 */
sealed class SuperAppTab(val icons: List<Int>) {
    object Home : SuperAppTab(
        listOf(
            R.drawable.pz_ic_tab_home,
            R.drawable.pz_ic_online_shopping_categories,
            R.drawable.pz_ic_tab_basket_gray,
            R.drawable.pz_ic_heart_outlined_gray_menu,
            R.drawable.pz_ic_tab_profile_new
        )
    )

    object Categories : SuperAppTab(
        listOf(
            R.drawable.pz_ic_tab_home,
            R.drawable.pz_ic_online_shopping_categories_blue,
            R.drawable.pz_ic_tab_basket_gray,
            R.drawable.pz_ic_heart_outlined_gray_menu,
            R.drawable.pz_ic_tab_profile_new
        )
    )

    object Basket : SuperAppTab(
        listOf(
            R.drawable.pz_ic_tab_home,
            R.drawable.pz_ic_online_shopping_categories,
            R.drawable.pz_ic_tab_basket_blue,
            R.drawable.pz_ic_heart_outlined_gray_menu,
            R.drawable.pz_ic_tab_profile_new
        )
    )

    object Favorites : SuperAppTab(
        listOf(
            R.drawable.pz_ic_tab_home,
            R.drawable.pz_ic_online_shopping_categories,
            R.drawable.pz_ic_tab_basket_gray,
            R.drawable.pz_ic_heart_outlined_blue_menu,
            R.drawable.pz_ic_tab_profile_new
        )
    )

    object Profile : SuperAppTab(
        listOf(
            R.drawable.pz_ic_tab_home,
            R.drawable.pz_ic_online_shopping_categories,
            R.drawable.pz_ic_tab_basket_gray,
            R.drawable.pz_ic_heart_outlined_gray_menu,
            R.drawable.pz_ic_tab_profile_new_blue
        )
    )
}
