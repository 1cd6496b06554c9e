package tr.com.seldefen.pazarama.account.ui.repository

import androidx.annotation.StringRes
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str

/**
 * One row of the account menu: its text (the remote text under [remoteKey], else the local
 * string), whether it is a section title, whether it opens something and whether it needs login.
 */
sealed class AccountListItem(
    private val remoteKey: String,
    @StringRes private val localText: Int,
    val isTitle: Boolean = false,
    val isClickable: Boolean = true,
    val isLoginRequired: Boolean = true,
) {
    val text: String
        get() = remoteKey.getLocaleText(str(localText))

    data object PersonalInfo : AccountListItem("MY_PERSONEL_INFORMATION", R.string.pz_account_menu_personal_info)
    data object Addresses : AccountListItem("MY_ADDRESSES", R.string.pz_account_menu_addresses)
    data object SavedCards : AccountListItem("MY_SAVED_CARDS", R.string.pz_account_menu_saved_cards)
    data object Coupons : AccountListItem("MY_COUPONS", R.string.pz_account_menu_coupons)
    data object HasoLimit : AccountListItem("MY_HASO_LIMIT", R.string.pz_account_menu_haso_limit)
    data object Reviews : AccountListItem("MY_REVIEWS", R.string.pz_account_menu_reviews)
    data object FollowedSellers : AccountListItem("MY_FOLLOWED_SELLERS", R.string.pz_account_menu_followed_sellers)
    data object Requests : AccountListItem("MY_DEMANDS_AND_QUESTIONS", R.string.pz_account_menu_requests)
    data object Agreements : AccountListItem("MY_AGREEMENTS", R.string.pz_account_menu_agreements)
    data object Permissions : AccountListItem("COMMUNICATION_PERMISSIONS", R.string.pz_account_menu_permissions)
    data object ChangePassword : AccountListItem("CHANGE_PASSWORD", R.string.pz_account_menu_change_password)
    data object UserMerge : AccountListItem("ACCOUNT_MATCHING", R.string.pz_account_menu_user_merge)
    data object PazaramaAssistant : AccountListItem("DIGITAL_ASSISTANT", R.string.pz_account_menu_assistant, isLoginRequired = false)
    data object FAQ : AccountListItem("FREQUENTLY_ASKED_QUESTIONS", R.string.pz_account_menu_faq, isLoginRequired = false)
}
