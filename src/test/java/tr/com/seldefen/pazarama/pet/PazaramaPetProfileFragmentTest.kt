package tr.com.seldefen.pazarama.pet

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.contracts.FeaturePetNavigation
import tr.com.seldefen.pazarama.pet.ui.petprofile.PazaramaPetFoodFragment
import tr.com.seldefen.pazarama.pet.ui.petprofile.PazaramaPetTypeFragment
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity
import tr.com.seldefen.pazarama.until

/**
 * A new pet (FeaturePetNavigation.launchPetProfile, as the ADD_PET_PROFILE link opens it): profile (its chip question
 * answered) → type → saved; a cat goes on to its food (brand, food type, flavor) before it is saved.
 */
@RunWith(RobolectricTestRunner::class)
class PazaramaPetProfileFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        fun pet(value: Int, name: String) = """{"petType":{"value":$value,"name":"$name","isVisible":true,
            "foodCategorySeoUrl":"https://www.shop.example/kedi-mamasi"},
            "petGender":{"isVisible":false},"petAge":{"isVisible":false},"petSterilize":{"isVisible":false},
            "petChip":{"isVisible":${value == 2}},"petGenus":{"isVisible":false},"petBreed":{"isVisible":false}}"""
        sent = ShopBackend.answer(server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/pet/info" -> """{"success":true,"data":{"petInfos":[${pet(0, "Kedi")},${pet(1, "Köpek")},${pet(2, "Kuş")}]}}"""
                "/v2/me/pet/createOrUpdatePet" -> """{"success":true,"data":{"id":"pet-1"}}"""
                // The food groups of the page the URL names, its chosen values marked as the backend marks them.
                "/v2/pet/getFoodPreferenceEsData" -> request.requestUrl!!.queryParameter("Url")!!.let { url ->
                    fun group(seo: String, vararg values: Pair<String, String>) = """{"parentSeoName":"$seo","value":[${
                        values.joinToString(",") { (id, name) -> """{"id":"$id","value":"$name","seoValue":"${name.lowercase()}",
                            "filterField":"$seo","isSelectedFilter":${"$seo=${name.lowercase()}" in url}}""" }}]}"""
                    """{"success":true,"data":{"productFilters":[${group("marka", "b1" to "Royal", "b2" to "Felix")},
                        ${group("mama-turu", "t1" to "Kuru")},${group("aroma", "f1" to "Tavuk")}]}}"""
                }
                else -> """{"success":true,"data":{}}"""
            }
        }
    }

    @Test
    fun aBirdIsSavedWithItsNameAndTheUserReturnsToThePetHomePage() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePetNavigation>(FeaturePetNavigation::class.java).launchPetProfile(host, null)
        until({ host.shown() }) { "Kuş" in host.shown() }

        host.click("Kuş")
        host.findViewById<InputView>(R.id.petsNameInputView).editText.setText("Maviş")
        host.click(id = R.id.rdBtnYesHorizontal)
        host.click(id = R.id.button_ok)
        until({ host.shown() }) { host.screen is PazaramaPetTypeFragment && host.findViewById<android.view.View>(R.id.button_ok)?.isEnabled == true }
        host.click(id = R.id.button_ok)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        until({ sent }) { app.peekNextStartedActivity() != null }
        assertEquals(PazaramaHomeActivity::class.java.name, app.nextStartedActivity.component?.className)
        val saved = sent.filter { it.startsWith("POST /v2/me/pet/createOrUpdatePet") }
        assertTrue(sent.toString(), saved.single().let { "\"name\":\"Maviş\"" in it && "\"type\":2" in it && "\"isChip\":true" in it })
    }

    @Test
    fun aCatGoesOnToItsFoodAndIsSavedWithTheChosenBrandTypeAndFlavor() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePetNavigation>(FeaturePetNavigation::class.java).launchPetProfile(host, null)
        until({ host.shown() }) { "Kedi" in host.shown() }
        host.click("Kedi")
        host.findViewById<InputView>(R.id.petsNameInputView).editText.setText("Tekir")
        host.click(id = R.id.button_ok)
        until({ host.shown() }) { host.screen is PazaramaPetTypeFragment && host.findViewById<android.view.View>(R.id.button_ok)?.isEnabled == true }
        host.click(id = R.id.button_ok)

        // Each pick asks the food groups of the page with it; the next group shows once the backend marks the pick.
        listOf("Royal" to "Kuru", "Kuru" to "Tavuk").forEach { (pick, next) ->
            until({ host.shown() }) { host.screen is PazaramaPetFoodFragment && pick in host.shown() }
            host.click(pick)
            until({ host.shown() }) { next in host.shown() }
        }
        host.click("Tavuk")
        until({ sent }) { sent.any { "aroma=tavuk" in java.net.URLDecoder.decode(it, "UTF-8") } && host.findViewById<android.view.View>(R.id.button_ok).isEnabled }
        host.click(id = R.id.button_ok)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/pet/createOrUpdatePet") } }
        val saved = sent.single { it.startsWith("POST /v2/me/pet/createOrUpdatePet") }
        val food = org.json.JSONObject(saved.substringAfter(" {").let { "{$it" }).getJSONObject("foodPreference")
        assertEquals(saved, "https://www.shop.example/kedi-mamasi?marka=royal&mama-turu=kuru&aroma=tavuk", food.getString("seoUrl"))
        val ids = food.getJSONArray("foodPreference").let { all -> (0 until all.length()).map { all.getJSONObject(it).getJSONArray("itemIds").join(",") } }
        assertEquals(saved, listOf("\"b1\"", "\"t1\"", "\"f1\""), ids)
        assertTrue(saved, "\"name\":\"Tekir\"" in saved)
    }

    @Test
    fun aBirdsBreedChosenBeforeTheListIsSearchedIsSavedWithIt() {
        val breeds = """{"isVisible":true,"values":[{"value":21,"name":"Muhabbet kuşu"},{"value":22,"name":"Kanarya"}]}"""
        fun pet(value: Int, name: String, genus: String = """{"isVisible":false}""") = """{"petType":{"value":$value,"name":"$name",
            "isVisible":true},"petGenus":$genus,"petGender":{"isVisible":false},"petAge":{"isVisible":false},
            "petSterilize":{"isVisible":false},"petChip":{"isVisible":false},"petBreed":{"isVisible":false}}"""
        val sent = ShopBackend.answer(server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/pet/info" -> """{"success":true,"data":{"petInfos":[${pet(0, "Kedi")},${pet(1, "Köpek")},${pet(2, "Kuş", breeds)}]}}"""
                "/v2/me/pet/createOrUpdatePet" -> """{"success":true,"data":{"id":"pet-1"}}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePetNavigation>(FeaturePetNavigation::class.java).launchPetProfile(host, null)
        until({ host.shown() }) { "Kuş" in host.shown() }
        host.click("Kuş")
        host.findViewById<InputView>(R.id.petsNameInputView).editText.setText("Limon")
        host.click(id = R.id.button_ok)
        until({ host.shown() }) { host.screen is PazaramaPetTypeFragment }

        host.findViewById<InputView>(R.id.incPetType).editText.performClick()
        until({ host.shown() }) { "Kanarya" in host.shown() }
        host.click("Kanarya")
        host.findViewById<android.widget.EditText>(R.id.searchType).setText("Muhabbet")
        until({ host.shown() }) { "Kanarya" !in host.shown() }
        host.click(id = R.id.button)
        until({ host.shown() }) { host.screen is PazaramaPetTypeFragment && host.findViewById<android.view.View>(R.id.button_ok)?.isEnabled == true }
        host.click(id = R.id.button_ok)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/pet/createOrUpdatePet") } }
        val saved = sent.single { it.startsWith("POST /v2/me/pet/createOrUpdatePet") }
        assertTrue(saved, "\"genus\":22" in saved && "\"name\":\"Limon\"" in saved)
    }
}
