package com.mirabex.parakod.payAtCar

import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.payAtCar.poas.views.PoasBoardingFragment
import com.mirabex.parakod.payAtCar.poas.views.PoasMainActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.tapGasStation
import com.mirabex.parakod.utils.ApplicationConstants
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.payAtCar.poas.views.PoasFinalizePaymentFragment
import com.mirabex.parakod.payAtCar.poas.views.PoasFindPumpFragment
import com.mirabex.parakod.payAtCar.poas.views.PoasMuvafakatnameActivity
import com.mirabex.parakod.payAtCar.poas.views.preProvision.PoasPreProvisionActivity
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.mirabex.parakod.payAtCar.poas.views.PoasSplashActivity
import com.mirabex.parakod.payAtCar.poas.views.PoasMainFragment
import com.mirabex.parakod.utils.CustomDialogClass
import org.robolectric.shadows.ShadowDialog
import com.mirabex.parakod.payAtCar.poas.views.PoasPlateOperationsFragment
import com.mirabex.parakod.payAtCar.poas.views.PoasPlateSuccessActivity
import com.mirabex.parakod.payAtCar.poas.views.PoasSelectCardFragment
import com.mirabex.parakod.views.misc.PoasPushHandlerActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PoasMainActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun withNoOpenProcessAndNoRegisteredCardANewUserGoesFromTheOnboardingToSavingThePlate() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetLastPoDetail"] = """{"IsSuccess":true,"Id":0}"""
        backend.answers["CheckPoasCreditCard"] = """{"IsSuccess":true,"Id":0}"""
        val poas = Robolectric.buildActivity(PoasMainActivity::class.java).setup().get()

        val boarding = backend.waitFor { poas.supportFragmentManager.findFragmentByTag(PoasBoardingFragment::class.java.name) as? PoasBoardingFragment }
        boarding.viewPager.currentItem = 2
        boarding.requireView().findViewById<View>(R.id.btnPoBoardingContinue).performClick()
        val plate = backend.waitFor { poas.supportFragmentManager.findFragmentByTag(PoasPlateOperationsFragment::class.java.name)?.view }
        plate.findViewById<TextView>(R.id.tvPlate).text = "34 ab 123"
        plate.findViewById<View>(R.id.btnPoComplateRegistration).performClick()

        val saved = backend.started(PoasPlateSuccessActivity::class.java)
        assertEquals("34 AB 123", saved.getStringExtra("ext_0"))
        val sent = org.json.JSONObject(backend.requests["SavePlate"]!!)
        assertEquals("34AB123", sent.getString("Plate"))
        assertEquals(1, sent.getInt("Operation"))      // a new plate
        assertTrue(poas.isFinishing)
    }

    @After
    fun forgetTheChosenCard() {
        PoasMainActivity.paymentCard = null      // the flow keeps the chosen card for the next visit
        PoasMainActivity.paymentPoints = null
    }

    /** The POAS screen opened by a pump's push for process 42, waiting at its card step with the default card chosen. */
    private fun cardStep(): Pair<ActivityController<PoasMainActivity>, PoasSelectCardFragment> {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["PoStatusControl"] = """{"IsSuccess":true,"Id":42,"ProcessStatus":"1","PlateNumber":"34AB123","Amount":500.0}"""
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,"Cards":[
            {"CardNo":"5400 **** **** 9999","CardName":"Maximum","CardToken":"ct-9","IsDefaultCard":true}]}"""
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(PoasPushHandlerActivity::class.java,
            android.content.Intent(app, PoasPushHandlerActivity::class.java).putExtra("TAG_PROCESS_ID", 42)).setup()
        val controller = Robolectric.buildActivity(PoasMainActivity::class.java).setup()   // the push's process id is taken over
        val poas = controller.get()

        val select = backend.waitFor { poas.supportFragmentManager.findFragmentByTag(PoasSelectCardFragment::class.java.name) as? PoasSelectCardFragment }
        backend.waitFor { select.selectedCard }
        assertTrue(backend.requests["PoStatusControl"]!!.contains("42"))
        return controller to select
    }

    @Test
    fun aPumpsProcessFromItsPushIsPaidWithTheDefaultCardAndFollowedToTheFuelling() {
        val (controller, select) = cardStep()
        val poas = controller.get()
        assertEquals("34 AB 123", select.requireView().findViewById<TextView>(R.id.tvPlateNumber).text.toString())
        backend.answers["PoStatusControl"] = """{"IsSuccess":true,"Id":42,"ProcessStatus":"2","PlateNumber":"34AB123","Amount":500.0}"""
        select.requireView().findViewById<View>(R.id.btnDevam).performClick()

        val fuelling = backend.waitFor { poas.supportFragmentManager.findFragmentByTag(PoasFinalizePaymentFragment::class.java.name)?.view }
        val card = backend.requests["SetPoCreditCardV3"]!!
        assertTrue(card, card.contains("42") && card.contains("ct-9"))
        assertEquals("Maximum **9999", fuelling.findViewById<TextView>(R.id.tvCardName).text.toString())
        controller.pause().stop().destroy()      // the fuelling page asks for the status again every 3 s
    }

    @Test
    fun aPreAuthorizationThatFailsIsToldAndTheProcessCancelled() {
        val (controller, select) = cardStep()
        val poas = controller.get()
        backend.answers["PoStatusControl"] = """{"IsSuccess":true,"Id":42,"ProcessStatus":"3","RError":{"Description":"Kartınızdan provizyon alınamadı"}}"""
        select.requireView().findViewById<View>(R.id.btnDevam).performClick()

        val told = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Kartınızdan provizyon alınamadı", told.findViewById<TextView>(R.id.dialog_message).text.toString())
        told.firstButton.performClick()
        val cancel = org.json.JSONObject(backend.waitFor { backend.requests["CancelPoasPayment"] })
        assertEquals(42, cancel.getInt("Id"))
        assertEquals(5, cancel.getInt("Status"))      // PoasStatus.Cancel
        backend.waitFor { poas.supportFragmentManager.findFragmentByTag(PoasMainFragment::class.java.name) }
        assertEquals(null, poas.supportFragmentManager.findFragmentByTag(PoasFinalizePaymentFragment::class.java.name))
    }

    /** A customer whose plate 34AB123 is registered (registration 7) picks POAS among the stations: its splash, then its plate actions. */
    private fun registeredPlate(): Pair<ActivityController<PoasMainActivity>, View> {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetMenu"] = """{"IsSuccess":true,"Items":[{"Id":2,"BaseId":1,"SortNumber":1,"Name":"POAS"}]}"""
        backend.answers["GetLastPoDetail"] = """{"IsSuccess":true,"Id":0}"""
        backend.answers["CheckPoasCreditCard"] = """{"IsSuccess":true,"Id":7,"Plate":"34AB123"}"""
        backend.tapGasStation(0)
        Robolectric.buildActivity(PoasSplashActivity::class.java, backend.started(PoasSplashActivity::class.java)).setup()
        val poas = Robolectric.buildActivity(PoasMainActivity::class.java, backend.started(PoasMainActivity::class.java)).setup()
        return poas to backend.waitFor { poas.get().supportFragmentManager.findFragmentByTag(PoasMainFragment::class.java.name)?.view }
    }

    @Test
    fun continuingAsksTheConsentFirstAndOnlyTheTickedConsentIsSavedAndGoesOnToThePumpSearch() {
        val (controller, actions) = registeredPlate()
        val poas = controller.get()
        backend.answers["ProcessIsApproved"] = """{"IsSuccess":true,"IsShow":true}"""
        actions.findViewById<View>(R.id.btnPoContinue).performClick()
        val asked = backend.waitFor {      // the consent screen, past any start an earlier test's answer caused
            generateSequence { shadowOf(poas).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == PoasMuvafakatnameActivity::class.java.name }
        }
        assertEquals("Poas", JSONObject(backend.requests["ProcessIsApproved"]!!).getString("ProcessType"))

        val consent = Robolectric.buildActivity(PoasMuvafakatnameActivity::class.java, asked.intent).setup().get()
        val ok = consent.findViewById<View>(R.id.btnOk)
        assertFalse(ok.isEnabled)         // nothing ticked yet
        consent.findViewById<View>(R.id.chcAgreement).performClick()
        assertTrue(ok.isEnabled)
        ok.performClick()
        backend.waitFor { consent.isFinishing.takeIf { it } }
        val saved = JSONObject(backend.requests["SaveKVKApprove"]!!)
        assertEquals("Poas", saved.getString("ProcessType"))
        assertTrue(saved.getBoolean("IsApproved"))
        assertEquals(Activity.RESULT_OK, shadowOf(consent).resultCode)

        shadowOf(poas).receiveResult(asked.intent, Activity.RESULT_OK, null)
        backend.waitFor { poas.supportFragmentManager.findFragmentByTag(PoasFindPumpFragment::class.java.name) }
        controller.pause().stop().destroy()      // the pump search asks again every 3 s
    }

    @Test
    fun thePreProvisionOffersItsAmountsWithTheCurrentOneCheckedAndSavesTheChosenOne() {
        val (controller, actions) = registeredPlate()
        backend.answers["GetPoasPreProvisionAmount"] = """{"IsSuccess":true,"Amounts":[
            {"Amount":500.0,"AmountStr":"500 TL","IsSelected":true},{"Amount":1000.0,"AmountStr":"1.000 TL"}]}"""
        actions.findViewById<View>(R.id.rlvUpdateProvision).performClick()
        val screen = Robolectric.buildActivity(PoasPreProvisionActivity::class.java,
            backend.started(PoasPreProvisionActivity::class.java)).setup().get()
        val page = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val amounts = page.getChildAt(0) as ListView
        backend.waitFor { amounts.adapter }
        assertEquals(listOf("500 TL", "1.000 TL"), (0 until amounts.adapter.count).map { amounts.adapter.getItem(it) })
        assertEquals(0, amounts.checkedItemPosition)

        amounts.performItemClick(amounts.adapter.getView(1, null, amounts), 1, 1)
        page.getChildAt(1).performClick()
        val told = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals(1000.0, JSONObject(backend.requests["SetPoCardProvisionAmount"]!!).getDouble("Amount"), 0.0)
        assertEquals(screen.getString(R.string.str_poas_pre_provision_basarili_islem), told.findViewById<TextView>(R.id.dialog_message).text.toString())
        told.firstButton.performClick()
        assertTrue(screen.isFinishing)
        controller.pause().stop().destroy()
    }

    @Test
    fun deletingTheRegisteredPlateIsConfirmedSentAndClosesTheScreenAfterItsMessage() {
        val (controller, actions) = registeredPlate()
        val poas = controller.get()
        backend.answers["SavePlate"] = """{"IsSuccess":true,"Detail":"Plakanız silindi"}"""
        actions.findViewById<View>(R.id.rlvDeletePlate).performClick()
        val confirm = ShadowDialog.getLatestDialog() as CustomDialogClass
        assertEquals(poas.getString(R.string.str_po_delete_confirmation, "34AB123"), confirm.findViewById<TextView>(R.id.dialog_message).text.toString())
        confirm.secondButton.performClick()

        val told = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it !== confirm && it.isShowing } }
        val sent = JSONObject(backend.requests["SavePlate"]!!)
        assertEquals("34AB123", sent.getString("Plate"))
        assertEquals(3, sent.getInt("Operation"))      // PoasPlateOperation.DELETE
        assertEquals("Plakanız silindi", told.findViewById<TextView>(R.id.dialog_message).text.toString())
        told.firstButton.performClick()
        assertTrue(poas.isFinishing)
        controller.pause().stop().destroy()
    }
}
