package tr.com.seldefen.pazarama.favorites

import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.auth.presentation.ui.auth.AuthActivity
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.contracts.FeatureFavoritesNavigation
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.favorites.ui.MyFavoritesFragment
import tr.com.seldefen.pazarama.until
import java.util.concurrent.TimeUnit

/** The favorites screen (FeatureFavoritesNavigation, as the Favorites tab and my account open it). */
@RunWith(RobolectricTestRunner::class)
class MyFavoritesFragmentTest {

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        server = ShopBackend.start(*appModules.toTypedArray())
    }

    @After
    fun tearDown() {
        // The pending login would hold every later login request of this JVM.
        KoinJavaComponent.get<FeatureAuthNavigation>(FeatureAuthNavigation::class.java).clearLoginActions()
        ShopBackend.stop(server)
    }

    @Test
    fun aGuestIsAskedToLogInBeforeTheFavoritesAreFetched() {
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureFavoritesNavigation>(FeatureFavoritesNavigation::class.java).launch(host)

        until { host.screen is MyFavoritesFragment && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(AuthActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        val asked = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.map { it.path.orEmpty() }.toList()
        assertTrue(asked.toString(), asked.none { it.startsWith("/v2/me/favorite/list-products") })
    }
}
