package tr.com.seldefen.pazarama.socialCommerce

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureSocialCommerceNavigation
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.until
import java.util.concurrent.TimeUnit

/**
 * Shoppable videos: a video picked from the list opens the player screen (SocialCommerceActivity)
 * on that video, with its products, and a product's basket button puts it in the basket; a video
 * link opened in the app plays that video, whose share sheet copies its link or hands it to WhatsApp.
 */
@RunWith(RobolectricTestRunner::class)
class SocialCommerceActivityTest {

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        server = ShopBackend.start(*appModules.toTypedArray())
    }

    @After
    fun tearDown() = ShopBackend.stop(server)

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

    @Test
    fun aSharedVideoLinkOpensTheVideoWhoseShareSheetCopiesAndSendsItsLink() {
        val link = "https://www.example.com/video/kis-kombini"
        ShopBackend.answer(server,
            "/v2/video/banner/detailByLocation" to """{"success":true,"data":{"videoDetails":[{"videoBannerId":"v1",
               "title":"Kış kombini","influencerUsername":"@moda","videoCdnUrl":"https://cdn.example/v1.m3u8","shareUrl":"$link"}]}}""")
        val app = RuntimeEnvironment.getApplication()
        // A video link opened in the app (the SOCIAL_VIDEO link's route) starts the player on it.
        KoinJavaComponent.get<FeatureSocialCommerceNavigation>(FeatureSocialCommerceNavigation::class.java)
            .launchUrl(ShopHostActivity.open(), link)
        val player = Robolectric.buildActivity(SocialCommerceActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val shown = { ShopHostActivity.shownIn(player) }
        until(shown) { "Kış kombini" in shown() && player.findViewById<View>(R.id.icShareVideo)?.isShown == true }

        ShopHostActivity.clickIn(player, id = R.id.icShareVideo)
        until(shown) { shown().containsAll(listOf("Kopyala", "WhatsApp")) }
        ShopHostActivity.clickIn(player, "Kopyala")
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        assertEquals(link, clip?.getItemAt(0)?.text?.toString())
        ShopHostActivity.clickIn(player, "WhatsApp")
        val sent = shadowOf(app).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_SEND, "com.whatsapp", link), listOf(sent.action, sent.`package`, sent.getStringExtra(Intent.EXTRA_TEXT)))
        val opened = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
            .first { it.requestUrl!!.encodedPath == "/v2/video/banner/detailByLocation" }
        assertEquals(link, opened.requestUrl!!.queryParameter("Url"))
    }
}
