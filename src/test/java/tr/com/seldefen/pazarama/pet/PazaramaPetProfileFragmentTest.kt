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
import tr.com.seldefen.pazarama.pet.ui.petprofile.PazaramaPetTypeFragment
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity
import tr.com.seldefen.pazarama.until

/** A new pet (FeaturePetNavigation.launchPetProfile, as the ADD_PET_PROFILE link opens it): profile (its chip question answered) → type → saved. */
@RunWith(RobolectricTestRunner::class)
class PazaramaPetProfileFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        fun pet(value: Int, name: String) = """{"petType":{"value":$value,"name":"$name","isVisible":true},
            "petGender":{"isVisible":false},"petAge":{"isVisible":false},"petSterilize":{"isVisible":false},
            "petChip":{"isVisible":${value == 2}},"petGenus":{"isVisible":false},"petBreed":{"isVisible":false}}"""
        sent = ShopBackend.answer(server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/pet/info" -> """{"success":true,"data":{"petInfos":[${pet(0, "Kedi")},${pet(1, "Köpek")},${pet(2, "Kuş")}]}}"""
                "/v2/me/pet/createOrUpdatePet" -> """{"success":true,"data":{"id":"pet-1"}}"""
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
}
