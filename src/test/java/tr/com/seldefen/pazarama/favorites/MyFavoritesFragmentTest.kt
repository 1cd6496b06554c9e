package tr.com.seldefen.pazarama.favorites

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.auth.presentation.ui.auth.AuthActivity
import tr.com.seldefen.pazarama.components.BR
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.contracts.FeatureFavoritesNavigation
import tr.com.seldefen.pazarama.favorites.ui.MyFavoritesFragment
import tr.com.seldefen.pazarama.until
import java.util.concurrent.TimeUnit

/** The favorites screen (FeatureFavoritesNavigation, as the Favorites tab and my account open it). */
@RunWith(RobolectricTestRunner::class)
class MyFavoritesFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @After
    fun tearDown() {
        // The pending login would hold every later login request of this JVM.
        KoinJavaComponent.get<FeatureAuthNavigation>(FeatureAuthNavigation::class.java).clearLoginActions()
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

    @Test
    fun aMemberSeesTheFavoritesAndTheHeartRemovesOne() {
        ShopBackend.answer(server,
            "/v2/me/favorite/list-products" to """{"success":true,"data":{"productList":["p1"],"totalCount":1}}""",
            "/v2/me/product/getProductsByProductIdsForFavoriteProducts" to
                """{"success":true,"data":{"totalCount":1,"productList":[{"id":"p1","name":"Yün kazak","sellerId":"s1","brandDto":{"name":"Örgü"}}]}}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureFavoritesNavigation>(FeatureFavoritesNavigation::class.java).launch(host)
        until({ host.shown() }) { "Örgü Yün kazak" in host.shown() }

        host.click(id = tr.com.seldefen.pazarama.sharedPlatform.R.id.imageLikeButton)

        until({ host.shown() }) { "Örgü Yün kazak" !in host.shown() }
        val removed = ShopBackend.bodiesSentTo(server, "/v2/me/favorite/add-remove")
        assertTrue(removed.toString(), removed.any { "\"p1\"" in it })
    }

    @Test
    fun whileTheFavoritesLoadThePageShowsItsLoadingWithNoTryAgain() {
        val held = java.util.concurrent.CountDownLatch(1)
        ShopBackend.answer(server) { request, _ ->
            if (request.requestUrl!!.encodedPath != "/v2/me/favorite/list-products") """{"success":true}"""
            else { held.await(30, TimeUnit.SECONDS); """{"success":true,"data":{"productList":[],"totalCount":0}}""" }
        }
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        try {
            KoinJavaComponent.get<FeatureFavoritesNavigation>(FeatureFavoritesNavigation::class.java).launch(host)
            val page = { (host.screen as? MyFavoritesFragment)?.view }
            until { page()?.findViewById<android.view.View>(tr.com.seldefen.pazarama.components.R.id.loadingImage)?.isShown == true }

            assertFalse(page()!!.findViewById<android.view.View>(tr.com.seldefen.pazarama.components.R.id.tryAgain).isShown)
        } finally {
            held.countDown()
        }
        until({ host.shown() }) { host.getString(R.string.pz_favorites_empty_list) in host.shown() }
    }

    @Test
    fun bindingVariablesAreNamedByTheirBrIds() {
        val mapper = DataBinderMapperImpl()
        assertEquals(
            listOf("_all", "adapterPosition", "isHeaderStyle", "isPlusStyle", "productTagItem"),
            listOf(BR._all, BR.adapterPosition, BR.isHeaderStyle, BR.isPlusStyle, BR.productTagItem).map { mapper.convertBrIdToString(it) }
        )
    }
}
