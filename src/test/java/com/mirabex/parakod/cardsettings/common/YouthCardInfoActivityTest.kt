package com.mirabex.parakod.cardsettings.common

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.DiagloWithThreeButtons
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
import java.io.ByteArrayInputStream
import java.util.Calendar

/** Youth card (card settings): a student document picked from the gallery and the graduation date are sent. */
@RunWith(RobolectricTestRunner::class)
class YouthCardInfoActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aDocumentFromTheGalleryAndTheDateAreSent() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(YouthCardInfoActivity::class.java, Intent(app, YouthCardInfoActivity::class.java)).setup().get()

        activity.findViewById<View>(R.id.textBelgeYukle).performClick()
        (ShadowDialog.getLatestDialog() as DiagloWithThreeButtons).findViewById<View>(R.id.dialog_second_button).performClick()
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(100, gallery.requestCode)
        val photo = Uri.parse("content://media/external/images/media/7")
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(ByteArray(64) { it.toByte() }))
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(photo))
        assertEquals("Ögrenci Belgesi 1", activity.findViewById<TextView>(R.id.textBelgePng).text.toString())

        activity.findViewById<View>(R.id.etDate).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val year = Calendar.getInstance().get(Calendar.YEAR) + 2
        picker.updateDate(year, 5, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.btnDevam).performClick()

        val sent = JSONObject(backend.waitFor { backend.requests["UpdateYoungCardInfo"] })
        assertEquals("30.6.$year", sent.getString("date"))
        val attachments = sent.getJSONArray("attachments")
        assertEquals(1, attachments.length())
        assertEquals("imageOne", attachments.getJSONObject(0).getString("Key"))
    }
}
