package tr.com.seldefen.pazarama.ui

import android.content.Intent
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.PzSDKContainer
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.until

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
    fun theBanksOnlineShoppingLinkOpensTheContainerOnTheCategories() {
        val app = RuntimeEnvironment.getApplication()
        ShopHostActivity.prepare()
        PzSDKContainer.getInstance().openOnlineShoppingActivity(app)
        val home = Robolectric.buildActivity(PazaramaHomeActivity::class.java, started(PazaramaHomeActivity::class.java)).setup()
        try {
            val container = Robolectric.buildActivity(PzOnlineShoppingActivity::class.java, started(PzOnlineShoppingActivity::class.java)).setup()
            val shown = { ShopHostActivity.shownIn(container.get()) }
            until(shown) { shown().containsAll(listOf("Elektronik", "Kitap")) }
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
