package com.mirabex.parakod.faceliftMMHome.hamburgerMenu

import android.net.Uri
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
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.notifications.home.views.NotificationsActivity
import com.mirabex.parakod.sendMoney.moneysend.SendMoneyTransferTypeSelectionActivity
import com.mirabex.parakod.splash.SplashActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.createHomeIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.json.JSONObject
import java.time.Duration
import tr.com.seldefen.pazarama.search.SearchFragment
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity

/** The hamburger menu (the magenta menu's logo): sub-menus and their pages, the shop's search, the bell, the secure logout. */
@RunWith(RobolectricTestRunner::class)
class MMParentHamburgerMenuFragmentTest {

    @get:Rule val backend = BankBackend()

    @After
    fun forgetMenus() {
        MMStaticMenuModel.setMagentaMenuItems(null)
        MMStaticMenuModel.setMenuItems(null)
    }

    /** The shop's home with the magenta row, its drawer opened from the logo. */
    private fun openDrawer(home: PazaramaHomeActivity): MMParentHamburgerMenuFragment {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))   // the logo ignores taps within a second of the clock's start
        home.window.decorView.findViewById<View>(R.id.logoMenu).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return fragmentsIn(home.supportFragmentManager).filterIsInstance<MMParentHamburgerMenuFragment>().single()
    }

    private fun magentaRow() {
        MMStaticMenuModel.setMagentaMenuItems(arrayListOf(MaxiPazaramaMenuModel(MaxiPazaramaDeepLinkModel(null, 18), name = "Para Gönder")))
        MMStaticMenuModel.setMenuItems(arrayListOf())
        MMStaticMenuModel.applyMagentaMenuAdapter()
    }

    @Test
    fun theSearchBarOpensTheShopsSearch() {
        magentaRow()
        val controller = Robolectric.buildActivity(PazaramaHomeActivity::class.java, RuntimeEnvironment.getApplication().createHomeIntent()).setup()
        val drawer = openDrawer(controller.get())

        drawer.requireView().findViewById<View>(R.id.searchArea).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, fragmentsIn(controller.get().supportFragmentManager).filterIsInstance<SearchFragment>().size)
        controller.pause().stop().destroy()
    }

    @Test
    fun theBellOpensTheNotifications() {
        magentaRow()
        val controller = Robolectric.buildActivity(PazaramaHomeActivity::class.java, RuntimeEnvironment.getApplication().createHomeIntent()).setup()
        openDrawer(controller.get()).requireView().findViewById<View>(R.id.notification).performClick()

        backend.started(NotificationsActivity::class.java)
        controller.pause().stop().destroy()
    }

    @Test
    fun aLoggedInCustomerLogsOutAtTheLogInServerAndTheBankAndStartsAgainLoggedOut() {
        val app = RuntimeEnvironment.getApplication()
        magentaRow()
        ApplicationConstants.userStatus = UserStatusEnum.Login
        Utility.savePreferenceBoolean(app, "SealSDKFlow", true)
        // The home as a link opens it (the splash hands the link on): the screen the logout runs over.
        val link = app.createHomeIntent().setData(Uri.parse("https://maximum.app/menu/1"))
        val controller = Robolectric.buildActivity(PazaramaHomeActivity::class.java, link).setup()
        val logout = openDrawer(controller.get()).requireView().findViewById<View>(R.id.btn_logout)
        assertEquals(View.VISIBLE, logout.visibility)

        logout.performClick()
        (ShadowDialog.getLatestDialog() as CustomDialogClass).secondButton.performClick()     // "Çıkış"

        backend.started(SplashActivity::class.java)
        assertEquals(UserStatusEnum.NotLogin, ApplicationConstants.userStatus)
        val logouts = backend.waitFor { backend.calls.filter { it.first.endsWith("/logout") }.takeIf { it.size == 2 } }
        assertEquals("/auth/realms/main/channel-security/v2/oauth2/logout", logouts[0].first)    // then the bank's own
        assertEquals("maximum-mobile", JSONObject(logouts[0].second).getString("client_id"))
        Utility.savePreferenceBoolean(app, "SealSDKFlow", false)
        controller.pause().stop().destroy()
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
        val drawer = openDrawer(home)
        row(drawer, 0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val group = fragmentsIn(home.supportFragmentManager).filterIsInstance<MMChildHamburgerMenuFragment>().single()
        row(group, 0).performClick()

        backend.started(SendMoneyTransferTypeSelectionActivity::class.java)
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
