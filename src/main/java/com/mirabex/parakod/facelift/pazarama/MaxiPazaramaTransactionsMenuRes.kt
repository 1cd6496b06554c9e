/*
 * Holds the menu response that MaxiPazaramaHomeFlow.loadMenu asks sendRequest to parse, adding
 * menu fields to what BaseResponseObj carries.
 */
package com.mirabex.parakod.facelift.pazarama

import com.mirabex.parakod.faceliftMMHome.homePage.MaxiPazaramaMenuModel
import com.mirabex.parakod.faceliftMMHome.homePage.MenuDetailList
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Only popularSearch is declared nullable, so code reading it must handle null.
 */
data class MaxiPazaramaTransactionsMenuRes(
    var staticMenu: ArrayList<MaxiPazaramaMenuModel>,
    var maximumMenu: ArrayList<MaxiPazaramaMenuModel>,
    var pazaramaMenu: ArrayList<MaxiPazaramaMenuModel>,
    var menuDetailList: ArrayList<MenuDetailList>,
    var isMoiVisible: Boolean,
    var popularSearch: ArrayList<String>?,
) : BaseResponseObj() {
}
