package tr.com.seldefen.pazarama.pet

import android.webkit.WebView
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeaturePetNavigation
import tr.com.seldefen.pazarama.network.response.PetListResponse
import tr.com.seldefen.pazarama.pet.ui.petprofile.PazaramaPetFoodFragment
import tr.com.seldefen.pazarama.until

/**
 * The pet home page (FeaturePetNavigation.launch, as the pet link opens it): the member's pets and the pet shop's categories;
 * opened by the pet food link (launchPetProfileFood), it goes on to the first pet's food; its food donation card, which
 * opens the donation page.
 */
@RunWith(RobolectricTestRunner::class)
class PazaramaPetFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        val categories = """[{"title":"Kedi","image":"kedi.png","childs":[{"title":"Kedi Maması","link":"https://www.pazarama.com/kedi-mamasi"}]},
            {"title":"Köpek","image":"kopek.png","childs":[]}]"""
        sent = ShopBackend.answer(server,
            "/v2/me/pet/userPets" to """{"success":true,"data":{"petInfos":[{"id":"p-1","name":"Pamuk","type":{"value":0},
                "foodPreference":{"seoUrl":"https://www.shop.example/kedi-mamasi?marka=royal&mama-turu=kuru&aroma=tavuk"}}]}}""",
            "/v2/pet/info" to """{"success":true,"data":{"petInfos":[{"petType":{"value":0,"name":"Kedi","isVisible":true}}]}}""",
            "/v2/api/Content/GetByName/pet-home" to """{"success":true,"data":{"content":{"isActive":true,
                "jsonContentRaw":${org.json.JSONObject.quote(categories)}}}}"""
        )
    }

    @Test
    fun theMembersPetsAndTheShopsCategoriesAreShown() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePetNavigation>(FeaturePetNavigation::class.java).launch(host, PetListResponse())
        until({ host.shown() }) { host.shown().containsAll(listOf("Pamuk", "Kedi", "Köpek")) }

        // A category opens its sub-categories.
        host.click("Kedi")
        until({ host.shown() }) { "Kedi Maması" in host.shown() }
    }

    @Test
    fun theFoodLinkOpensTheFirstPetsFoodWhichIsSavedForThatPet() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePetNavigation>(FeaturePetNavigation::class.java).launchPetProfileFood(host, PetListResponse(), true)
        // Its saved food (brand, type and flavor) is asked for; saving is offered once it is back.
        until({ host.shown() }) { host.screen is PazaramaPetFoodFragment && sent.any { it.startsWith("GET /v2/pet/getFoodPreferenceEsData") } }
        ShopBackend.settle(server)
        until({ host.shown() }) { host.findViewById<android.view.View>(R.id.button_ok).isEnabled }
        host.click(id = R.id.button_ok)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/pet/createOrUpdatePet") } }
        val saved = sent.single { it.startsWith("POST /v2/me/pet/createOrUpdatePet") }
        assertTrue(saved, "\"id\":\"p-1\"" in saved && "\"name\":\"Pamuk\"" in saved)
    }

    @Test
    fun theFoodDonationCardShowsTheFoodGivenAndOpensTheDonationPage() {
        val page = "${PazaramaContainer.pazaramaUrl}/yardim-mamasi"
        val banners = """{"success":true,"data":{"pageResponse":{"totalPages":1},"getBannerList":[
            {"type":"73","items":[{"actionType":"13","seoUrl":"$page"}]}]}}"""
        ShopBackend.answer(server, "/v3/banner" to banners, "/v2/banner/getMainMenu" to banners,
            "/v2/pet/getPetDonationProducts" to """{"success":true,"data":{"grandTotalDonationAmountInKg":30,"desiredDonationInKg":200,"showTotalDonation":true}}""")
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePetNavigation>(FeaturePetNavigation::class.java).launch(host, PetListResponse())
        until({ host.shown() }) { host.shown().containsAll(listOf("Mama Bağışı", "Bağışlanan mama 30 kg", "200 kg")) }

        host.click(id = tr.com.seldefen.pazarama.banner.R.id.detailsButton)

        until({ host.shown() }) {
            host.findViewById<WebView>(tr.com.seldefen.pazarama.sharedPlatform.R.id.webView)
                ?.let { shadowOf(it).lastLoadedUrl?.startsWith(page) } == true
        }
    }
}
