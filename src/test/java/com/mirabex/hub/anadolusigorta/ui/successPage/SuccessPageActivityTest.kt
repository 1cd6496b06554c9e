package com.mirabex.hub.anadolusigorta.ui.successPage

import android.app.Activity
import android.widget.TextView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.ui.successPage.model.SuccessPageModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SuccessPageActivityTest {

    @Test
    fun thePaidPolicyIsShownAndOkClosesTheFlow() {
        // As traffic step 5 opens it after GetCompleteAS.
        val model = SuccessPageModel(ProductEnum.TRAFIK, title = ProductEnum.TRAFIK.title, payStr = "₺1.850,00",
            message = "Poliçeniz oluşturuldu.", cardDescriptionNo = "5401 **** 0001", policyNumber = "POL-42")
        val activity = Robolectric.buildActivity(SuccessPageActivity::class.java,
            SuccessPageActivity.createIntent(RuntimeEnvironment.getApplication(), model)).setup().get()

        assertEquals("POL-42", activity.findViewById<TextView>(R.id.tvSuccessPolicyNumber).text.toString())
        assertEquals("₺1.850,00", activity.findViewById<TextView>(R.id.tvSuccessAmount).text.toString())
        activity.findViewById<android.view.View>(R.id.btnSuccessOk).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
