package tr.com.seldefen.pazarama.pet

import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeaturePetNavigation
import tr.com.seldefen.pazarama.network.response.PetListResponse
import tr.com.seldefen.pazarama.until

/** The pet home page (FeaturePetNavigation.launch, as the pet link opens it): the member's pets and the pet shop's categories. */
@RunWith(RobolectricTestRunner::class)
class PazaramaPetFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Before
    fun setUp() {
        val categories = """[{"title":"Kedi","image":"kedi.png","childs":[{"title":"Kedi Maması","link":"https://www.pazarama.com/kedi-mamasi"}]},
            {"title":"Köpek","image":"kopek.png","childs":[]}]"""
        ShopBackend.answer(server,
            "/v2/me/pet/userPets" to """{"success":true,"data":{"petInfos":[{"id":"p-1","name":"Pamuk"}]}}""",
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
}
