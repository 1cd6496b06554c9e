package com.mirabex.parakod.sealSDK

import androidx.appcompat.app.AppCompatActivity
import com.mirabex.parakod.utils.CustomDialogClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PopupModelTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun aQuestionRunsTheActionOfTheButtonPressed() {
        var answer = ""
        activity.showPopup(
            PopupModel(message = "Cihaz sayısı doldu", positiveText = "EVET", negativeText = "HAYIR"),
            { answer = "yes" },
            { answer = "no" },
        )
        val dialog = ShadowDialog.getLatestDialog() as CustomDialogClass
        dialog.secondButton.performClick()

        assertEquals("no", answer)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aNoticeClosesThroughItsOnlyButton() {
        var closed = false
        activity.showPopup(PopupModel(message = "Güvenlik kodunu yanlış girdiniz."), { closed = true })
        val dialog = ShadowDialog.getLatestDialog() as CustomDialogClass
        dialog.firstButton.performClick()

        assertEquals(true, closed)
        assertFalse(dialog.isShowing)
    }
}
