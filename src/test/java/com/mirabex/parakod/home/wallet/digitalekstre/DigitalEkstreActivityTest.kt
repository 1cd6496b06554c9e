package com.mirabex.parakod.home.wallet.digitalekstre

import android.content.Intent
import android.view.View
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Asking for digital statements of the customer's cards. */
@RunWith(RobolectricTestRunner::class)
class DigitalEkstreActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun approvingSendsEachChosenCardOnce() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DigitalEkstreActivity::class.java)
            .putStringArrayListExtra("cards", arrayListOf("5555 **** 1111", "4444 **** 2222"))
            .putStringArrayListExtra("cards_token_list", arrayListOf("t1", "t2"))
            .putExtra("ecomPermissionText", "Dijital hesap özeti")
        val activity = Robolectric.buildActivity(DigitalEkstreActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.btnOnayla).performClick()
        val request = backend.waitFor { backend.requests["ApproveDigitalExtract"] }

        assertEquals("[\"t1\",\"t2\"]", JSONObject(request).getJSONArray("CardTokenList").toString())
    }

    @Test
    fun approvingAgainAfterARefusalSendsEachChosenCardOnce() {
        backend.answers["ApproveDigitalExtract"] = """{"IsSuccess":false,"RError":{"Description":"Şu an işleminizi gerçekleştiremiyoruz"}}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), DigitalEkstreActivity::class.java)
            .putStringArrayListExtra("cards", arrayListOf("5555 **** 1111", "4444 **** 2222"))
            .putStringArrayListExtra("cards_token_list", arrayListOf("t1", "t2"))
            .putExtra("ecomPermissionText", "Dijital hesap özeti")
        val activity = Robolectric.buildActivity(DigitalEkstreActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.btnOnayla).performClick()
        backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }.firstButton.performClick()
        backend.requests.remove("ApproveDigitalExtract")
        activity.findViewById<View>(R.id.btnOnayla).performClick()
        val request = backend.waitFor { backend.requests["ApproveDigitalExtract"] }

        assertEquals("[\"t1\",\"t2\"]", JSONObject(request).getJSONArray("CardTokenList").toString())
    }
}
