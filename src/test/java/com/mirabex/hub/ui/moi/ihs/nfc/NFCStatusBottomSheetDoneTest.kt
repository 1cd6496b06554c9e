package com.mirabex.hub.ui.moi.ihs.nfc

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.ui.moi.ihs.face.FaceActivityWithFragment
import com.mirabex.hub.ui.moi.models.MoiStep2Response
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NFCStatusBottomSheetDoneTest {

    @Test
    fun aReadCardGoesOnToTheFaceStepWithTheReadersTransaction() {
        val step2 = MoiStep2Response(arrayListOf(), arrayListOf(), arrayListOf(), faceTransactionId = "F-77")
        val reader = Robolectric.buildActivity(CardReaderActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CardReaderActivity::class.java).putExtra("step2Res", step2)).setup().get()

        val sheet = NFCStatusBottomSheetDone.newInstance()
        sheet.show(reader.supportFragmentManager, "nfc")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Kimlik kartınız okundu.", sheet.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        sheet.requireView().findViewById<View>(R.id.btnContinue).performClick()

        val face = shadowOf(reader).nextStartedActivity
        assertEquals(FaceActivityWithFragment::class.java.name, face.component!!.className)
        assertEquals("F-77", face.getStringExtra("tranId"))
        assertEquals(step2, face.getSerializableExtra("step2"))
    }
}
