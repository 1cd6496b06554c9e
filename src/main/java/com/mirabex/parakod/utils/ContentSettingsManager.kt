package com.mirabex.parakod.utils

import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.walletObjects.RetrieveContentSettingRes

/**
 * The content switches of the content settings answer (its header list: a content code and an
 * active flag), read from the copy RetrieveContentSettingFlow stores under "CONTENT_SETTINGS".
 * A content that the answer does not list is off. The tree names no content codes, so each
 * switch is looked up under the code of its own name (see README).
 */
object ContentSettingsManager {

    private const val PREFERENCE_KEY = "CONTENT_SETTINGS"

    @JvmStatic
    fun isActive(contentCode: String): Boolean {
        val settings = PreferenceConnector.getObject(
            WalletApplication.getInstance(), PREFERENCE_KEY, RetrieveContentSettingRes::class.java, "{}"
        ) ?: return false
        return settings.headerList.orEmpty().any {
            it != null && contentCode.equals(it.content_Code, ignoreCase = true) && it.is_Active == 1
        }
    }

    /** The customer is sent to the İşCep app for the operations it covers. */
    @JvmStatic
    val isContentOn: Boolean
        get() = isActive("IsContentOn")

    @JvmStatic
    fun shouldShowCepInfo(): Boolean = isActive("ShouldShowCepInfo")

    @JvmStatic
    fun isCepUser(): Boolean = isActive("IsCepUser")

    @JvmStatic
    fun isAllowLiraServices(): Boolean = isActive("IsAllowLiraServices")

    @JvmStatic
    fun isCloseInstallmentRedirectActive(): Boolean = isActive("IsCloseInstallmentRedirectActive")

    @JvmStatic
    fun isPostponementPopupActive(): Boolean = isActive("IsPostponementPopupActive")

    @JvmStatic
    fun isCancelPostponementPopupActive(): Boolean = isActive("IsCancelPostponementPopupActive")

    @JvmStatic
    fun isInstallmentPopupActive(): Boolean = isActive("IsInstallmentPopupActive")

    @JvmStatic
    fun isCancelInstallmentPopupActive(): Boolean = isActive("IsCancelInstallmentPopupActive")
}
