package com.mirabex.parakod.forceContractBoarding

import android.app.Activity
import android.view.View
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The contracts the customer must approve before going on. */
@RunWith(RobolectricTestRunner::class)
class ForceContractBoardingActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun continuingApprovesTheDocumentsAndReturnsOk() {
        val activity = Robolectric.buildActivity(ForceContractBoardingActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.btn_devam).performClick()
        backend.waitFor { activity.isFinishing.takeIf { it } }

        assertEquals("USER", JSONObject(backend.requests["InsertCustomerDocumentApprove"]!!).getString("ApproveType"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
