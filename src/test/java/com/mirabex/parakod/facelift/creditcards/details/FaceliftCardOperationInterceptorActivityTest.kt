package com.mirabex.parakod.facelift.creditcards.details

import android.content.Intent
import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.creditcards.details.navigationinterceptors.FaceliftCardOperationInterceptorActivity
import com.mirabex.parakod.facelift.recyclerview.Action
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.views.virtualcard.CreateVirtualCardActivity
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** "Create virtual card" in a card's operation grid: the card's virtual card is made (init, create) and its screen opened. */
@RunWith(RobolectricTestRunner::class)
class FaceliftCardOperationInterceptorActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theGridsEntryCreatesTheVirtualCardOfThatCard() {
        backend.answers["CardDetails"] = """{"IsSuccess":true,"contentList":[{"menu":[
            {"deeplink":{"id":107},"name":"Sanal Kart Oluştur","imageUrl":""}]}]}"""
        backend.answers["CreateVirtualCardInit"] = """{"IsSuccess":true,"CreditCardItem":{"cardToken":"main-3"}}"""
        backend.answers["CreateVirtualCardV2"] = """{"IsSuccess":true,"ResultMessage":"Sanal kartınız oluşturuldu.",
            "VirtualCardItem":{"AkilCardToken":"v-3","VirtualCardNo":"4444 5555 6666 7777"}}"""
        val card = CreditCardObj().apply { cardToken = "ct-3"; akil_cardToken = "akil-3"; akil_cardNo = "5555 1111 2222 3333" }
        val host = Robolectric.buildActivity(FaceLiftCardDetailsHostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FaceLiftCardDetailsHostActivity::class.java).putExtra("keyCardResponse", card)).setup().get()
        val page = host.supportFragmentManager.findFragmentById(R.id.fragment_container) as FaceLiftCardDetailsFragment
        page.viewModel.gridMenuItems.observeForever { }
        val grid = backend.waitFor { page.viewModel.gridMenuItems.value?.takeIf { it.isNotEmpty() } }
        (grid[0].viewHolderBindingPairs[1].variableWrapper.wrappedObject as Action).run()

        val interceptor = Robolectric.buildActivity(FaceliftCardOperationInterceptorActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        val done = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("akil-3", JSONObject(backend.requests["CreateVirtualCardInit"]!!).getString("cardToken"))
        assertEquals("main-3", JSONObject(backend.requests["CreateVirtualCardV2"]!!).getString("cardToken"))
        done.firstButton.performClick()
        val created = shadowOf(interceptor).nextStartedActivityForResult.intent
        assertEquals(CreateVirtualCardActivity::class.java.name, created.component!!.className)
        assertEquals("v-3", (created.getSerializableExtra("ext_0") as CreateVirtualCardResponse.VirtualCardItemBean).akil_cardToken)
    }
}
