package tr.com.seldefen.pazarama.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView
import com.mirabex.parakod.faceliftMMHome.homePage.MMStaticMenuModel
import com.mirabex.parakod.faceliftMMHome.homePage.MaxiPazaramaDeepLinkModel
import com.mirabex.parakod.faceliftMMHome.homePage.MaxiPazaramaMenuModel
import com.mirabex.parakod.sendMoney.moneysend.SendMoneyTransferTypeSelectionActivity
import com.mirabex.parakod.utils.createHomeIntent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureVisitedProductsNavigation
import tr.com.seldefen.pazarama.datamanager.BirthdayMessageStatus
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.home.MMHomePageFragment
import tr.com.seldefen.pazarama.until
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class PazaramaHomeActivityTest {

    @Test
    fun theShopHomeShowsTheBanksMagentaMenuWhoseItemOpensItsPage() {
        val app = RuntimeEnvironment.getApplication()
        // What the splash does with the bank's menu answer: one item, "send money" (page 18).
        MMStaticMenuModel.setMagentaMenuItems(arrayListOf(MaxiPazaramaMenuModel(MaxiPazaramaDeepLinkModel(null, 18), name = "Para Gönder")))
        MMStaticMenuModel.applyMagentaMenuAdapter()

        val controller = Robolectric.buildActivity(PazaramaHomeActivity::class.java, app.createHomeIntent()).setup()
        val home = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = fragmentsIn(home.supportFragmentManager).filterIsInstance<MMHomePageFragment>().single()
        val buttons = buttonsIn(page.requireView()).filter { it.visibility == View.VISIBLE }
        assertEquals(1, buttons.size)
        buttons[0].performClick()
        assertEquals(SendMoneyTransferTypeSelectionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        MMStaticMenuModel.setMagentaMenuItems(null)
        controller.pause().stop().destroy()      // the shop's theme tracker keeps resumed activities
    }

    @Test
    fun aMembersBirthdayIsGreetedOnTheShopHomeUntilTheSheetIsClosed() {
        // What the shop's own splash leaves on a member's birthday: the birthday launcher icon,
        // and the greeting to show.
        PzDataManager.activityAliasBylastChangedIconId = "tr.com.seldefen.pazarama.splash.ui.SplashActivityBirthday"
        PzDataManager.birthdayMessageStatus = BirthdayMessageStatus.SHOWING
        ShopHostActivity.prepare()
        ShopBackend.logIn()
        // A member's home refreshes the token, starting with AppAuth's discovery, which takes https
        // addresses only: the identity server is one that does not answer.
        val buildUrl = System.getProperty(PazaramaContainer.BACKEND_URL_PROPERTY)
        val closed = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        System.setProperty(PazaramaContainer.BACKEND_URL_PROPERTY, "https://127.0.0.1:$closed/")
        val controller = Robolectric.buildActivity(PazaramaHomeActivity::class.java,
            RuntimeEnvironment.getApplication().createHomeIntent()).setup()
        try {
            val sheet = { ShopHostActivity.dialogsShown().flatMap { ShopHostActivity.textsOf(it) } }
            until(sheet) { sheet().containsAll(listOf("Doğum Gününüz Kutlu Olsun", "Nice mutlu yıllara!")) }

            ShopHostActivity.clickIn(controller.get(), id = tr.com.seldefen.pazarama.auth.R.id.birthdayMessageButton)

            until(sheet) { "Doğum Gününüz Kutlu Olsun" !in sheet() }
        } finally {
            controller.pause().stop().destroy()
            System.setProperty(PazaramaContainer.BACKEND_URL_PROPERTY, buildUrl)
            ShopBackend.logOut()
            PzDataManager.activityAliasBylastChangedIconId = null
            PzDataManager.birthdayMessageStatus = BirthdayMessageStatus.NONE
        }
    }

    @Test
    fun aPageOpenedInATabShowsItsListsRowsAsTheShellLaysItOut() {
        val server = ShopBackend.start(*appModules.toTypedArray())
        ShopBackend.answer(server, "/v2/me/recommendation/getRecentlyViewedProducts" to
            """{"success":true,"data":{"productList":[{"id":"p1","name":"Kırmızı kupa","sellerId":"s1","brandDto":{"name":"Seramik"}}]}}""")
        ShopHostActivity.prepare()
        val controller = Robolectric.buildActivity(PazaramaHomeActivity::class.java,
            RuntimeEnvironment.getApplication().createHomeIntent()).setup()
        try {
            KoinJavaComponent.get<FeatureVisitedProductsNavigation>(FeatureVisitedProductsNavigation::class.java).launch(controller.get())

            // The list is fixed-size and its rows come after its first layout.
            val laidOut = { ShopHostActivity.laidOutIn(controller.get().window.decorView) }
            until(laidOut) { "Seramik  Kırmızı kupa" in laidOut() }
        } finally {
            controller.pause().stop().destroy()
            ShopBackend.stop(server)
        }
    }

    private fun fragmentsIn(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragmentsIn(it.childFragmentManager) }

    private fun buttonsIn(view: View): List<MMHomeButtonView> = when (view) {
        is MMHomeButtonView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttonsIn(view.getChildAt(it)) }
        else -> emptyList()
    }
}
