/*
 * Defines the fixed menu entries of the market profile screen and turns them into ProfileListItem
 * rows. Each entry is a singleton subclass that sets its localized label and, where needed, an
 * icon, a deeplink, its section-title flags and its styling, leaving every other constructor
 * default in place. The companion maps these entries into two lists: the full sectioned menu and a
 * short set of card rows. Both lists keep the order written in their listOf calls, and that order
 * is the order in which the rows come out.
 */
package tr.com.seldefen.pazarama.market.ui.profile

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import tr.com.seldefen.pazarama.composablesComponents.profileComponents.ProfileListItem
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.market.navigation.MarketDestinations
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.theme.pzTypography

/**
 * With the defaults, an entry is a clickable, non-title row with its icon shown, no icon id, an
 * empty deeplink and no navigation target, so each subclass passes only the values it changes.
 */
sealed class MarketProfileListItem(
    val text: String = "",
    val isTitle: Boolean = false,
    val isClickable: Boolean = true,
    val showIcon: Boolean = true,
    val iconId: Int? = null,
    val deeplinkAddress: String = "",
    val navigateTarget: MarketDestinations? = null,
    val textStyle: TextStyle? = null,
    val color: Color?= null,
) {
    companion object {
        /**
         * Each section title is followed by its entries: AccountSettings heads Addresses, Orders
         * and SavedCards, and HelpAndSupport heads FAQ, CustomerService and LogOut. No entry shown
         * sets navigateTarget, so the route passed on is always null.
         */
        val list: List<ProfileListItem> = listOf(
                AccountSettings,
                Addresses,
                Orders,
                SavedCards,
                HelpAndSupport,
                FAQ,
                CustomerService,
                LogOut,
            ).map { item ->
                ProfileListItem(
                    text = item.text,
                    isTitle = item.isTitle,
                    isClickable = item.isClickable,
                    iconId = item.iconId,
                    deeplinkAddress = item.deeplinkAddress,
                    navigateTarget = item.navigateTarget?.route,
                    textStyle = item.textStyle,
                    color = item.color,
                    showIcon = item.showIcon,
                    isCardItem = true,
                )
            }

        /**
         * Unlike list, this mapping does not pass textStyle, color or showIcon, so those take
         * ProfileListItem's own defaults. Orders is in both lists.
         */
        val listOnCards: List<ProfileListItem> = listOf(
                Orders,
                Points,
                Favorites,
            ).map { item ->
                ProfileListItem(
                    text = item.text,
                    isTitle = item.isTitle,
                    isClickable = item.isClickable,
                    iconId = item.iconId,
                    deeplinkAddress = item.deeplinkAddress,
                    navigateTarget = item.navigateTarget?.route,
                    isCardItem = true,
                )
            }
    }

    object AccountSettings : MarketProfileListItem(
        text = PzDataManager.pazaramaAppTextKeys.let {
            /**
             * The label comes from getLocaleText with a key and a fallback resource string. A
             * Kotlin object's initializer runs only once, so the text is fixed when the object is
             * first used.
             */
            getLocaleText("ACCOUNT_SETTINGS", str(R.string.pz_account_settings_section))
        },
        isTitle = true,
        isClickable = false,
    )

    object Addresses : MarketProfileListItem(
        text = PzDataManager.pazaramaAppTextKeys.let {
            getLocaleText("MY_ADDRESS", str(R.string.pz_account_addresses))
        },
        deeplinkAddress = "market/adreslerim",
    )

    object Favorites : MarketProfileListItem(
        text = PzDataManager.pazaramaAppTextKeys.let {
            getLocaleText("MY_FAVORITES", str(R.string.pz_account_favorites))
        },
        iconId = R.drawable.pz_account_ic_heart,
        deeplinkAddress = "market/favorilerim",
    )

    object Orders : MarketProfileListItem(
        text = PzDataManager.pazaramaAppTextKeys.let {
            getLocaleText("MY_ORDERS", str(R.string.pz_account_orders))
        },
        iconId = R.drawable.pz_account_ic_shopping_cart,
        deeplinkAddress = "market/siparislerim",
    )

    object Points : MarketProfileListItem(
        text = PzDataManager.pazaramaAppTextKeys.let {
            getLocaleText("MY_POINTS", str(R.string.pz_account_points))
        },
        iconId =  R.drawable.pz_account_ic_points,
        deeplinkAddress = "market/puanlarim",
    )

    object SavedCards : MarketProfileListItem(
        text = PzDataManager.pazaramaAppTextKeys.let {
            getLocaleText("MY_SAVED_CARDS", str(R.string.pz_account_cards))
        },
        deeplinkAddress = "market/kayitli-kartlarim",
    )

    data object HelpAndSupport : MarketProfileListItem(
        text = getLocaleText("", str(R.string.pz_account_help_and_support)),
        isTitle = true,
        isClickable = false,
    )

    data object FAQ : MarketProfileListItem(
        text = PzDataManager.pazaramaAppTextKeys.let {
            getLocaleText("FAQ", str(R.string.pz_faq))
        },
        deeplinkAddress = "market/market-sss",
    )

    data object CustomerService : MarketProfileListItem(
        text = PzDataManager.pazaramaAppTextKeys.let {
            getLocaleText("CUSTOMER_SERVICES", str(R.string.pz_account_customer_services))
        },
        deeplinkAddress = "market/musteri-hizmetleri",
        iconId = R.drawable.pz_market_phone,
    )

    /**
     * Its deeplink is "logout" with no "market/" prefix. With no icon, black text and underlined
     * bodyLarge, it is styled as a link, not a menu row.
     */
    data object LogOut : MarketProfileListItem(
        text = PzDataManager.pazaramaAppTextKeys.let {
            getLocaleText("LOG_OUT", str(R.string.pz_account_quit))
        },
        deeplinkAddress = "logout",
        showIcon = false,
        color = pzBlack,
        textStyle = pzTypography.bodyLarge.copy(
            textDecoration = TextDecoration.Underline
        ),
    )
}
