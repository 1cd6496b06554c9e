package com.mirabex.parakod.forceContractBoarding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.mirabex.parakod.customComponents.MaksimumRoundedButton
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.PazaramaAgreement
import com.mirabex.parakod.walletObjects.PazaramaAgreementAttributeType.CHECK
import com.mirabex.parakod.walletObjects.PazaramaAgreementAttributeType.INFO
import com.mirabex.parakod.walletObjects.PazaramaLoginResponseHost
import com.mirabex.parakod.walletObjects.PazaramaResponseHost
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The contracts a log-in answer asks for: the required one must be ticked; the ticked ones are approved. */
@RunWith(RobolectricTestRunner::class)
class ContractActivityTest {

    @get:Rule
    val backend = BankBackend()

    private fun <T : View> View.all(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
        else -> emptyList()
    }

    @Test
    fun onlyTheTickedContractsAreApprovedOnceTheRequiredOneIsTicked() {
        val agreements = mutableListOf(
            PazaramaAgreement(id = "KVKK-1", title = "Aydınlatma metni", isRequired = true, type = CHECK),
            PazaramaAgreement(id = "ETK-2", title = "Ticari ileti izni", isRequired = false, type = CHECK),
            PazaramaAgreement(id = "BLG-0000", title = "Bilgilendirme", type = INFO))
        val host = PazaramaResponseHost(true, null, null, null, PazaramaLoginResponseHost(userId = "pz-1", agreements = agreements))
        val activity = Robolectric.buildActivity(ContractActivity::class.java,
            ContractActivity.createIntent(RuntimeEnvironment.getApplication(), null, host)).setup().get()
        val content = activity.findViewById<View>(android.R.id.content)
        val boxes = content.all(AgreementView::class.java).map { it.binding.cbContract }
        val approve = content.all(MaksimumRoundedButton::class.java).single()

        approve.performClick()
        assertFalse(backend.requests.containsKey("ApproveAgreeementsV2"))
        boxes[0].isChecked = true
        approve.performClick()

        backend.waitFor { activity.isFinishing.takeIf { it } }
        val sent = JSONObject(backend.requests["ApproveAgreeementsV2"]!!)
        assertEquals("pz-1", sent.getString("userId"))
        assertEquals("[\"KVKK-1\"]", sent.getJSONArray("agreementIdList").toString())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
