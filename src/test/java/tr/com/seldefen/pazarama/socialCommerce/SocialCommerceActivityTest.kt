package tr.com.seldefen.pazarama.socialCommerce

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureSocialCommerceNavigation
import tr.com.seldefen.pazarama.until
import java.util.concurrent.TimeUnit

/**
 * Shoppable videos: a video picked from the list opens the player screen (SocialCommerceActivity)
 * on that video, with its products, and a product's basket button puts it in the basket.
 */
@RunWith(RobolectricTestRunner::class)
class SocialCommerceActivityTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun aListedVideoPlaysWithItsProductsAndOneGoesToTheBasket() {
        ShopBackend.answer(server,
            "/v2/video/banner/allActiveForMobile" to """{"success":true,"data":{"pageResponse":{"totalCount":1},"result":[
               {"videoBannerId":"v1","id":"v1","title":"Kış kombini","influencerUsername":"@moda","likeCountStr":"5"}]}}""",
            "/v2/video/banner/detailByLocation" to """{"success":true,"data":{"bannerLocationId":"loc-1","videoDetails":[{"videoBannerId":"v1",
               "title":"Kış kombini","influencerUsername":"@moda","viewCountStr":"12","likeCountStr":"5","videoCdnUrl":"https://cdn.example/v1.m3u8",
               "productList":[{"id":"p1","sellerId":"s1","name":"Yün atkı","displayName":"Yün atkı","isVariantable":false,
               "salePrice":{"value":199.9,"valueString":"199,90 TL"}}]}]}}""",
            "/v3/me/basket/items" to """{"success":true,"data":{}}""")
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureSocialCommerceNavigation>(FeatureSocialCommerceNavigation::class.java)
            .launchSocialFragment(host, "Videolar", "loc-1")
        until({ host.shown() }) { "Kış kombini" in host.shown() }

        host.click("Kış kombini")
        val intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == SocialCommerceActivity::class.java.name }
        val player = Robolectric.buildActivity(SocialCommerceActivity::class.java, intent).setup().get()
        val shown = { ShopHostActivity.shownIn(player) }
        until(shown) { shown().containsAll(listOf("Kış kombini", "@moda")) && player.findViewById<View>(R.id.btnAddBasket)?.isShown == true }
        ShopHostActivity.clickIn(player, id = R.id.btnAddBasket)

        val sent = mutableListOf<String>()
        until({ sent }) {
            sent += generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.map { "${it.path} ${it.body.readUtf8()}" }
            sent.any { it.startsWith("/v3/me/basket/items ") && "\"p1\"" in it && "\"s1\"" in it }
        }
        assertTrue(sent.toString(), sent.any { it.startsWith("/v2/video/banner/detailByLocation?") && "VideoBannerId=v1" in it })
    }
}
