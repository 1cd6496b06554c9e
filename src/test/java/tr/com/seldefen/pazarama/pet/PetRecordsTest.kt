package tr.com.seldefen.pazarama.pet

import android.view.View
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
import tr.com.seldefen.pazarama.contracts.FeaturePetNavigation
import tr.com.seldefen.pazarama.network.response.PetListResponse
import tr.com.seldefen.pazarama.pet.ui.petRecords.PetVaccinationRecordFragment
import tr.com.seldefen.pazarama.pet.ui.petprofile.PazaramaPetProfileFragment
import tr.com.seldefen.pazarama.pet.ui.petprofile.mainProfile.PetMainProfileFragment
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity
import tr.com.seldefen.pazarama.until

/** A pet's records, from its profile on the pet home page (FeaturePetNavigation.launch): medical, groomer, vaccination card; its banners; the pet deleted from its edit page. */
@RunWith(RobolectricTestRunner::class)
class PetRecordsTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>
    private val answers = mutableMapOf(
        "/v2/me/pet/userPets" to """{"success":true,"data":{"petInfos":[{"id":"p-1","name":"Pamuk"}]}}""",
        "/v2/me/pet/detail" to """{"success":true,"data":{"id":"p-1","name":"Pamuk","type":0,"petHairdresserId":"h-1",
            "showVaccinationCard":true,"showHairdresser":true}}"""
    )

    private fun question(key: String, text: String, vararg answers: String) =
        """{"key":"$key","question":"$text","answers":[${answers.mapIndexed { i, a -> """{"text":"$a","value":${i + 1},"order":${i + 1}}""" }.joinToString(",")}]}"""

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, _ ->
            answers["${request.method} ${request.requestUrl!!.encodedPath}"] ?: answers[request.requestUrl!!.encodedPath] ?: """{"success":true,"data":{}}"""
        }
    }

    /** The pet home page, then the pet's own profile page. */
    private fun openPetProfile(): ShopHostActivity {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePetNavigation>(FeaturePetNavigation::class.java).launch(host, PetListResponse())
        until({ host.shown() }) { "Pamuk" in host.shown() }
        host.click(id = R.id.seePetProfileButton)
        // The record cards show once the pet's detail (with its record ids) is bound.
        until({ host.shown() }) { host.screen is PetMainProfileFragment && "Sağlık Kaydı" in host.shown() }
        return host
    }

    private fun sentTo(call: String) = sent.filter { it.startsWith(call) }

    @Test
    fun aNewMedicalRecordIsSavedWithTheChosenAnswers() {
        answers["GET /v2/me/pet/medical"] = """{"success":true,"data":{"questions":[
            ${question("VetOftenQuestion", "Ne sıklıkla veterinere gidiyorsunuz?", "Yılda bir", "Ayda bir")},
            ${question("IllnessOrAllergyQuestion", "Hastalığı veya alerjisi var mı?")}]}}"""
        val banners = """{"success":true,"data":{"pageResponse":{"totalPages":1},"getBannerList":[
            {"type":"2","title":"Kedi mamaları","visibleTitle":true,"productList":[{"id":"p1","name":"Somonlu mama"}]}]}}"""
        answers["/v3/banner"] = banners
        answers["/v2/banner/getMainMenu"] = banners
        val host = openPetProfile()
        // The profile's banners below its record cards, as the page lays them out on the phone's screen.
        until({ sent }) { sent.any { it.startsWith("GET /v3/banner") } }
        ShopBackend.settle(server)
        host.window.decorView.requestLayout()
        until({ ShopHostActivity.laidOutIn(host.screen!!.requireView()) }) { "Kedi mamaları" in ShopHostActivity.laidOutIn(host.screen!!.requireView()) }

        host.click("Sağlık Kaydı")
        until({ host.shown() }) { "Ayda bir" in host.shown() }
        host.click("Ayda bir")
        host.findViewById<View>(R.id.hasIllnessOrAllergyView).findViewById<View>(R.id.rdBtnNoVertical).performClick()
        until({ host.shown() }) { host.findViewById<View>(R.id.btnSave).isEnabled }
        host.click(id = R.id.btnSave)

        until({ sent }) { sentTo("POST /v2/me/pet/medical").isNotEmpty() }
        assertTrue(sent.toString(), sentTo("GET /v2/me/pet/medical?id=p-1").isNotEmpty())
        val saved = sentTo("POST /v2/me/pet/medical").single()
        assertTrue(saved, "\"petId\":\"p-1\"" in saved && "\"vetOftenType\":2" in saved && "\"illnessOrAllergy\":false" in saved)
        until({ host.shown() }) { "Sağlık kaydı oluşturuldu" in host.shown() }
    }

    @Test
    fun theGroomerRecordOpensWithItsAnswersAndAnEditIsSentAsAnUpdate() {
        answers["GET /v2/me/pet/hairdresser"] = """{"success":true,"data":{"id":"h-1","petId":"p-1","hasHairdressingServices":true,
            "needNailCutOrGrooming":false,"needOralHealthCare":true,"questions":[
            ${question("HasHairdressingServicesQuestion", "Kuaför hizmeti alıyor mu?")},
            ${question("NeedNailCutOrGroomingQuestion", "Tırnak kesimi gerekiyor mu?")},
            ${question("NeedOralHealthCare", "Ağız bakımı gerekiyor mu?")}]}}"""
        val host = openPetProfile()

        host.click("Bakım Bilgileri")
        // The record's answers are ticked once its questions are laid out.
        val oralCare = { host.findViewById<View>(R.id.oralCareService) }
        until({ host.shown() }) {
            "Ağız bakımı gerekiyor mu?" in host.shown() && oralCare().findViewById<android.widget.RadioButton>(R.id.rdBtnYesVertical).isChecked
        }
        oralCare().findViewById<View>(R.id.rdBtnNoVertical).performClick()
        host.click(id = R.id.btnSave)

        until({ sent }) { sentTo("PUT /v2/me/pet/hairdresser").isNotEmpty() }
        assertTrue(sent.toString(), sentTo("GET /v2/me/pet/hairdresser?id=h-1").isNotEmpty())
        val saved = sentTo("PUT /v2/me/pet/hairdresser").single()
        assertTrue(saved, "\"id\":\"h-1\"" in saved && "\"hasHairdressingServices\":true" in saved &&
            "\"needNailCutOrGrooming\":false" in saved && "\"needOralHealthCare\":false" in saved)
    }

    @Test
    fun aVaccineOfThePetsCardIsShownAndDeleted() {
        answers["/v2/me/pet/vaccinationCard/list"] = """{"success":true,"data":{"infos":[{"id":"v-1","vaccTypeName":"Kuduz aşısı",
            "vaccDate":"2024-05-01T00:00:00.000Z"}]}}"""
        answers["GET /v2/me/pet/vaccinationCard"] = """{"success":true,"data":{"id":"v-1","dosageType":2,"questions":[
            ${question("DosageTypeQuestion", "Doz bilgisi", "Tek doz", "İkinci doz")}]}}"""
        val host = openPetProfile()

        host.click("Aşı Karnesi")
        until({ host.shown() }) { "Kuduz aşısı" in host.shown() }
        host.click("Kuduz aşısı")
        until({ host.shown() }) { "İkinci doz" in host.shown() }
        host.click("Aşı Kaydını Sil")

        until({ sent }) { sentTo("DELETE /v2/me/pet/vaccinationCard?id=v-1").isNotEmpty() }
        assertTrue(sent.toString(), sentTo("GET /v2/me/pet/vaccinationCard/list?PetId=p-1").isNotEmpty())
        until({ sent }) { sentTo("GET /v2/me/pet/vaccinationCard/list?PetId=p-1").size >= 2 }
    }

    @Test
    fun aDosePickedInTheAnswersSheetIsSavedWithTheVaccine() {
        answers["/v2/me/pet/vaccinationCard/list"] = """{"success":true,"data":{"infos":[{"id":"v-1","vaccTypeName":"Kuduz aşısı"}]}}"""
        answers["GET /v2/me/pet/vaccinationCard"] = """{"success":true,"data":{"id":"v-1","vaccType":1,"vaccDate":"2024-05-01T00:00:00.000Z",
            "dosageType":2,"isVaccRepeated":false,"questions":[${question("VaccTypeQuestion", "Aşı", "Kuduz")},
            ${question("DosageTypeQuestion", "Doz bilgisi", "Tek doz", "İkinci doz")}]}}"""
        val host = openPetProfile()
        host.click("Aşı Karnesi")
        until({ host.shown() }) { "Kuduz aşısı" in host.shown() }
        host.click("Kuduz aşısı")
        until({ host.shown() }) { "Düzenle" in host.shown() }
        host.click("Düzenle")
        until({ host.shown() }) { host.screen is PetVaccinationRecordFragment && host.shown().containsAll(listOf("Kuduz", "İkinci doz")) }

        host.click("İkinci doz")
        // The sheet's rows as it lays them out (its list is fixed-size).
        val sheet = { ShopHostActivity.dialogsShown().flatMap { ShopHostActivity.laidOutIn(it) } }
        until(sheet) { sheet().containsAll(listOf("Tek doz", "İkinci doz")) }
        host.click("Tek doz")
        host.click("Bu Seçimi Uygula")
        until({ host.shown() }) { "Tek doz" in host.shown() }
        host.click("Kaydet")

        until({ sent }) { sentTo("PUT /v2/me/pet/vaccinationCard").isNotEmpty() }
        val saved = sentTo("PUT /v2/me/pet/vaccinationCard").single()
        assertTrue(saved, "\"id\":\"v-1\"" in saved && "\"dosageType\":1" in saved)
    }

    @Test
    fun aPetDeletedFromItsEditPageIsSentByItsIdAndThePetHomePageOpens() {
        answers["GET /v2/me/pet"] = """{"success":true,"data":{"petInfos":{"id":"p-1","name":"Pamuk"}}}"""
        val host = openPetProfile()
        host.click(id = R.id.btnEditPetInfo)
        until({ host.shown() }) { host.screen is PazaramaPetProfileFragment && host.findViewById<View>(R.id.deletePetProfile)?.isShown == true }
        until({ sent }) { sentTo("GET /v2/me/pet?id=p-1").isNotEmpty() }
        ShopBackend.settle(server)

        host.click(id = R.id.deletePetProfile)
        until({ host.shown() }) { "Evet" in host.shown() }
        host.click("Evet")

        until({ sent }) { sentTo("DELETE /v2/me/pet/deletePet").isNotEmpty() }
        assertTrue(sent.toString(), "p-1" in sentTo("DELETE /v2/me/pet/deletePet").single())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        until({ sent }) { app.peekNextStartedActivity() != null }
        assertEquals(PazaramaHomeActivity::class.java.name, app.nextStartedActivity.component?.className)
    }
}
