package tr.com.seldefen.pazarama.extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import tr.com.seldefen.pazarama.resources.R

/**
 * Which bottom bar a screen shows; each one has its own icon lists ([SuperAppTab],
 * [MaximumMobileTab], [OnlineShoppingTab], [MMOnlineShoppingTab], [PayInVehicleTab],
 * [MMPayInVehicleTab]).
 */
enum class BottomType {
    SUPER_APP,
    MAXIMUM_MOBILE,
    ONLINE_SHOPPING,
    MM_ONLINE_SHOPPING,
    PAY_IN_VEHICLE,
    PAY_IN_VEHICLE_MM
}

/**
 * Sets the icons of the bar's items [tabIds] (given in slot order; a null id has no item in this
 * bar) to the icon list of [bottomType] for the state in which [itemId] is selected. An [itemId]
 * that is none of [tabIds] leaves the icons as they are.
 */
fun BottomNavigationView.setIcon(bottomType: BottomType, itemId: Int, vararg tabIds: Int?) {
    val selected = tabIds.indexOf(itemId)
    val states: List<List<Int>> = when (bottomType) {
        BottomType.SUPER_APP -> listOf(SuperAppTab.Home, SuperAppTab.Categories, SuperAppTab.Basket, SuperAppTab.Favorites, SuperAppTab.Profile).map { it.icons }
        BottomType.MAXIMUM_MOBILE -> listOf(MaximumMobileTab.Home, MaximumMobileTab.Categories, MaximumMobileTab.Basket, MaximumMobileTab.Favorites, MaximumMobileTab.Profile).map { it.icons }
        BottomType.ONLINE_SHOPPING -> listOf(OnlineShoppingTab.Home, OnlineShoppingTab.Categories, OnlineShoppingTab.Basket, OnlineShoppingTab.Favorites, OnlineShoppingTab.Profile).map { it.icons }
        BottomType.MM_ONLINE_SHOPPING -> listOf(MMOnlineShoppingTab.Home, MMOnlineShoppingTab.Categories, MMOnlineShoppingTab.Basket, MMOnlineShoppingTab.Favorites, MMOnlineShoppingTab.Profile).map { it.icons }
        BottomType.PAY_IN_VEHICLE -> listOf(PayInVehicleTab.Home, PayInVehicleTab.PastTransaction, PayInVehicleTab.Pazarama).map { it.icons }
        BottomType.PAY_IN_VEHICLE_MM -> listOf(MMPayInVehicleTab.Home, MMPayInVehicleTab.PastTransaction, MMPayInVehicleTab.Pazarama).map { it.icons }
    }
    val icons = states.getOrNull(selected) ?: return
    tabIds.forEachIndexed { index, id ->
        val icon = icons.getOrNull(index) ?: return@forEachIndexed
        id?.let { menu.findItem(it) }?.setIcon(icon)
    }
}

/**
 * Colours the item titles: the selected [itemId] in the bank's magenta when [isMaximumMobile],
 * else in the shop's blue; every other item in gray.
 */
fun BottomNavigationView.setTabTextColors(itemId: Int, isMaximumMobile: Boolean) {
    val selectedColor = ContextCompat.getColor(context, if (isMaximumMobile) R.color.pz_magenta_500 else R.color.pz_light_blue)
    val otherColor = ContextCompat.getColor(context, R.color.pz_gray)
    for (index in 0 until menu.size()) {
        val item = menu.getItem(index)
        val title = item.title?.toString() ?: continue
        item.title = SpannableString(title).apply {
            setSpan(
                ForegroundColorSpan(if (item.itemId == itemId) selectedColor else otherColor),
                0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
