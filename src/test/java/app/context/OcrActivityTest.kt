package app.context

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import io.talviren.android.ocr.CardRecognizerCredentials
import io.talviren.android.ocr.R
import io.talviren.android.ocr.activities.CardRecognizer
import io.talviren.android.ocr.activities.DocumentType
import io.talviren.android.ocr.activities.Process
import io.talviren.android.ocr.model.CardOCRMessage
import io.talviren.android.ocr.model.OCRAndDocumentLivenessResponse
import io.talviren.android.ocr.utils.FileUtils
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * The OCR review sheet (I3): it shows the side the scanner stored, and Use hands that side's image
 * to the host; accepting the back side also ends the scan and sends both sides to the OCR server.
 */
@RunWith(RobolectricTestRunner::class)
class OcrActivityTest {

    private val server = MockWebServer().apply {
        start(InetAddress.getByName("127.0.0.1"), 0)
    }
    private val events = mutableListOf<String>()

    private inner class Host : CardRecognizer, Parcelable {
        override fun onFailure(error: String?) { events.add("failure") }
        override fun onResult(resultMsg: CardOCRMessage?) {}
        override fun frontSideImage(mediaFile: String?) { events.add("front:$mediaFile") }
        override fun backSideImage(mediaFile: String?) { events.add("back:$mediaFile") }
        override fun cardScanFinished() { events.add("finished") }
        override fun onPhotoTaken() { events.add("photo") }
        override fun getCredentials(): CardRecognizerCredentials = CardRecognizerCredentials.Builder()
            .serverURL(server.url("/v2").toString().trimEnd('/')).transactionID("tx-1")
            .docType(DocumentType.OCR_ID_UPLOAD).countryCode("TUR").isDocumentLivenessActive(true).build()
        override fun didFinishOcrAndDocumentLivenessCheck(response: OCRAndDocumentLivenessResponse?) {}
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    @After
    fun tearDown() = server.shutdown()

    private fun review(process: Process): Pair<AppCompatActivity, OcrActivity> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        controller.setup()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.cameraContainerLayout })
        val picture = Bitmap.createBitmap(8, 5, Bitmap.Config.ARGB_8888)
        for (name in listOf("card_front", "card_front_preview", "card_back", "card_back_preview")) {
            FileUtils.saveBitmapAsJPG(activity, picture, name, 90)
        }
        val sheet = OcrActivity().apply {
            arguments = Bundle().apply {
                putParcelable("listener", Host())
                putSerializable("imgProcess", process)
            }
        }
        activity.supportFragmentManager.beginTransaction().add(R.id.cameraContainerLayout, sheet).commitNow()
        return activity to sheet
    }

    @Test
    fun useOnTheFrontSideHandsOnTheStoredFrontImageOnly() {
        val (activity, sheet) = review(Process.frontSide)
        val view = sheet.requireView()

        assertEquals(activity.getString(R.string.talviren_ocr_review_title_front_side),
            view.findViewById<TextView>(R.id.review_title_label).text.toString())
        view.findViewById<Button>(R.id.talviren_ocr_button_use).performClick()

        assertEquals(listOf("front:" + FileUtils.readAndConvertFileToBase64(activity, "card_front")), events)
    }

    @Test
    fun useOnTheBackSideEndsTheScanAndSendsBothSides() {
        server.enqueue(MockResponse().setBody("""{"message":"ERR_OCR_FAILED","response":null}"""))
        val (activity, sheet) = review(Process.backSide)
        val back = FileUtils.readAndConvertFileToBase64(activity, "card_back")

        sheet.requireView().findViewById<Button>(R.id.talviren_ocr_button_use).performClick()

        assertEquals("/v2/ocr/ocrAndLiveness", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("back:$back", "finished", "photo"), events.take(3))
    }
}
