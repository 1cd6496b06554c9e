package tr.com.seldefen.pazarama.ui

import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tr.com.seldefen.pazarama.PzSDKContainer
import tr.com.seldefen.pazarama.R
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.until
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen

/**
 * The bank's online-shopping page (its link 143 asks the shop SDK for it): the shop's home hands
 * over to the online-shopping container, which opens on the categories tab.
 */
@RunWith(RobolectricTestRunner::class)
class PzOnlineShoppingActivityTest {

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        server = ShopBackend.start(*appModules.toTypedArray())
        ShopBackend.answer(server, "/v2/category/getCategories" to
            """{"success":true,"data":{"main":{"title":"Kategoriler","categories":[
               {"id":"c1","name":"Elektronik"},{"id":"c2","name":"Kitap"}]}}}""")
    }

    @After
    fun tearDown() = ShopBackend.stop(server)

    @Test
    fun theBanksOnlineShoppingLinkOpensTheContainerOnTheCategories() = inContainer { _, shown ->
        until(shown) { shown().containsAll(listOf("Elektronik", "Kitap")) }
    }

    @Test
    fun theTabChosenBeforeTheContainerIsRecreatedIsShownAfterIt() = inContainer { container, shown ->
        until(shown) { "Elektronik" in shown() }
        container.get().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.tabProfile
        until(shown) { "Elektronik" !in shown() }
        val profile = shown()
        container.recreate()      // as on a rotation
        ShopBackend.settle(server)
        until(shown) { shown().containsAll(profile) }
        assertFalse(shown().toString(), "Elektronik" in shown())
    }

    @Test
    fun aScreenAskedOfAnotherTabOpensInThatTab() = inContainer { container, shown ->
        until(shown) { "Elektronik" in shown() }
        ShopBackend.logIn()
        container.get().navigateTab(PazaramaTab.PROFILE, PazaramaTabTargetScreen.Coupons, false)
        until(shown) { "Henüz kuponunuz bulunmuyor." in shown() }
    }

    /** Opens the container as the bank's link does, from the shop's home, and runs [check] on it. */
    private fun inContainer(check: (ActivityController<PzOnlineShoppingActivity>, () -> List<String>) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        ShopHostActivity.prepare()
        PzSDKContainer.getInstance().openOnlineShoppingActivity(app)
        val home = Robolectric.buildActivity(PazaramaHomeActivity::class.java, started(PazaramaHomeActivity::class.java)).setup()
        try {
            val container = Robolectric.buildActivity(PzOnlineShoppingActivity::class.java, started(PzOnlineShoppingActivity::class.java)).setup()
            check(container) { ShopHostActivity.shownIn(container.get()) }
            container.pause().stop().destroy()
        } finally {
            home.pause().stop().destroy()      // the shop's theme tracker keeps resumed activities
        }
    }

    private fun started(screen: Class<*>): Intent {
        var intent: Intent? = null
        until {
            intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == screen.name }
            intent != null
        }
        return intent!!
    }
}
