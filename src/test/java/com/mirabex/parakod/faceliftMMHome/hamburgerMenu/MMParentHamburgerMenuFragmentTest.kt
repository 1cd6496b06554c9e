package com.mirabex.parakod.faceliftMMHome.hamburgerMenu

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.faceliftMMHome.homePage.ChildMenu
import com.mirabex.parakod.faceliftMMHome.homePage.Deeplink
import com.mirabex.parakod.faceliftMMHome.homePage.MMStaticMenuModel
import com.mirabex.parakod.faceliftMMHome.homePage.MaxiPazaramaDeepLinkModel
import com.mirabex.parakod.faceliftMMHome.homePage.MaxiPazaramaMenuModel
import com.mirabex.parakod.faceliftMMHome.homePage.MenuDetailList
import com.mirabex.parakod.faceliftMMHome.homePage.ParentMenu
import com.mirabex.parakod.sendMoney.moneysend.SendMoneyTransferTypeSelectionActivity
import com.mirabex.parakod.utils.createHomeIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity

/** The hamburger menu (the magenta menu's logo): a group opens its sub-menu, whose item opens its page. */
@RunWith(RobolectricTestRunner::class)
class MMParentHamburgerMenuFragmentTest {

    @After
    fun forgetMenus() {
        MMStaticMenuModel.setMagentaMenuItems(null)
        MMStaticMenuModel.setMenuItems(null)
    }

    @Test
    fun aGroupOpensItsSubMenuWhoseItemOpensItsPage() {
        val app = RuntimeEnvironment.getApplication()
        // What the splash keeps from the bank's menu answer: a magenta row, and one drawer group with one item.
        MMStaticMenuModel.setMagentaMenuItems(arrayListOf(MaxiPazaramaMenuModel(MaxiPazaramaDeepLinkModel(null, 18), name = "Para Gönder")))
        MMStaticMenuModel.setMenuItems(arrayListOf(MenuDetailList(
            childMenu = arrayListOf(ChildMenu(deeplink = Deeplink(id = 18), name = "Para Gönder", parentMenuId = 5)),
            parentMenu = ParentMenu(deeplink = null, menuId = 5, name = "Para Transferleri"))))
        MMStaticMenuModel.applyMagentaMenuAdapter()
        val controller = Robolectric.buildActivity(PazaramaHomeActivity::class.java, app.createHomeIntent()).setup()
        val home = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))   // the logo ignores taps within a second of the clock's start

        home.window.decorView.findViewById<View>(R.id.logoMenu).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val drawer = fragmentsIn(home.supportFragmentManager).filterIsInstance<MMParentHamburgerMenuFragment>().single()
        row(drawer, 0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val group = fragmentsIn(home.supportFragmentManager).filterIsInstance<MMChildHamburgerMenuFragment>().single()
        row(group, 0).performClick()

        assertEquals(SendMoneyTransferTypeSelectionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        controller.pause().stop().destroy()      // the shop's theme tracker keeps resumed activities
    }

    private fun row(fragment: Fragment, position: Int): View {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun fragmentsIn(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragmentsIn(it.childFragmentManager) }
}
