/*
 * Holds menu lists in process-wide mutable state and builds the magenta menu adapter from them.
 * Callers store lists through the setters. `applyMagentaMenuAdapter` then passes the magenta list
 * reference held at that moment to the SDK container.
 */
package com.mirabex.parakod.faceliftMMHome.homePage

import android.app.Activity
import com.mirabex.parakod.faceliftMMHome.hamburgerMenu.MMParentHamburgerMenuFragment
import com.mirabex.parakod.hce.MyLifecycleHandler
import tr.com.seldefen.pazarama.PzSDKContainer

object MMStaticMenuModel {

  private var magentaMenuItems: ArrayList<MaxiPazaramaMenuModel>? = null

  private var hamburgerMenuItems: ArrayList<MaxiPazaramaMenuModel>? = null

  private var menuItems: ArrayList<MenuDetailList>? = null

  fun setMagentaMenuItems(items: ArrayList<MaxiPazaramaMenuModel>?) {
    magentaMenuItems = items
  }

  fun setHamburgerMenuItems(items: ArrayList<MaxiPazaramaMenuModel>?) {
    hamburgerMenuItems = items
  }

  fun getMenuItems(): ArrayList<MenuDetailList>? {
    return menuItems
  }

  fun setMenuItems(items: ArrayList<MenuDetailList>?) {
    menuItems = items
  }

  /**
   * The adapter's logo callback is routed to `openHamburgerMenu`.
   */
  fun applyMagentaMenuAdapter() {
    PzSDKContainer.getInstance().setMagentaMenuAdapter(
        MMMagentaMenuAdapter(
            magentaMenuItems,
            { openHamburgerMenu() }
                            )
                                                      )
  }

  private fun openHamburgerMenu() {
    // Returns silently when no current activity is available.
    val activity: Activity = MyLifecycleHandler.currentActivity?.get() ?: return
    // `menuItems` is read at tap time, not when the adapter is built.
    PzSDKContainer.getInstance().navigate(
        activity, MMParentHamburgerMenuFragment.newInstance(getMenuItems())
                                         )
  }
}
