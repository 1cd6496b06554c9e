package tr.com.seldefen.pazarama.socialCommerce

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureSocialCommerceNavigation
import tr.com.seldefen.pazarama.until
import java.util.concurrent.TimeUnit

/** The shoppable video list (FeatureSocialCommerceNavigation, as the SOCIAL_COMMERCE deeplink opens it). */
@RunWith(RobolectricTestRunner::class)
class SocialCommerceListFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theActiveVideosAreListedWithTheirInfluencer() {
        ShopBackend.answer(server, "/v2/video/banner/allActiveForMobile" to
            """{"success":true,"data":{"pageResponse":{"totalCount":1},"result":[
               {"videoBannerId":"v1","title":"Kış kombini","influencerUsername":"@moda","likeCount":5,"likeCountStr":"5"}]}}""")
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureSocialCommerceNavigation>(FeatureSocialCommerceNavigation::class.java)
            .launchSocialFragment(host, "Videolar", "loc-1")

        until({ host.shown() }) { host.shown().containsAll(listOf("Kış kombini", "@moda", "5")) }
        val asked = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.map { it.path!! }.toList()
        assertTrue(asked.toString(), asked.any { it.startsWith("/v2/video/banner/allActiveForMobile") && "BannerLocationId=loc-1" in it })
    }

    @Test
    fun theVideoListShowsTheTitleItWasOpenedWith() {
        ShopBackend.answer(server, "/v2/video/banner/allActiveForMobile" to """{"success":true,"data":{"pageResponse":{"totalCount":0},"result":[]}}""")
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureSocialCommerceNavigation>(FeatureSocialCommerceNavigation::class.java)
            .launchSocialFragment(host, "Kış videoları", "loc-1")

        until({ host.shown() }) { "Kış videoları" in host.shown() }
    }
}
