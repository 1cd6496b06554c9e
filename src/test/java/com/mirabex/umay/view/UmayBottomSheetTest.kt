package com.mirabex.umay.view

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.mirabex.umay.component.UmayButton
import com.mirabex.umay.composeTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UmayBottomSheetTest {

    class ApproveSheet : UmayBottomSheet() {
        override fun getHeightType() = HeightType.WrapContent

        @Composable
        override fun UmayContent() {
            UmayButton.Button(
                text = "Onayla",
                textStyle = TextStyle(),
                colors = ButtonDefaults.buttonColors(),
                contentColor = Color.White,
                disabledContentColor = Color.Gray,
                onClick = {},
            )
        }
    }

    @Test
    fun sheetShowsItsComposeContent() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()

        val sheet = ApproveSheet()
        sheet.show(activity.supportFragmentManager, "approve")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()

        assertTrue(sheet.dialog!!.isShowing)
        assertEquals(listOf("Onayla"), composeTexts(sheet.requireView()))
    }
}
