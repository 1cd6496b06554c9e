package com.mirabex.umay.component

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.text.TextStyle
import com.mirabex.umay.composeTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UmayBasicTextFieldTest {

    private fun shownTexts(value: String): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            UmayBasicTextField(
                value = value,
                onValueChange = {},
                textStyle = TextStyle(),
                placeholder = TextDefaults("Tutar giriniz", TextStyle()),
                prefix = TextDefaults("TL", TextStyle()),
            )
        }
        ShadowLooper.idleMainLooper()
        return composeTexts(activity.window.decorView)
    }

    @Test
    fun emptyFieldShowsPlaceholderAndHidesPrefix() {
        assertEquals(listOf("", "Tutar giriniz"), shownTexts(""))
    }

    @Test
    fun filledFieldShowsPrefixBesideItsText() {
        assertEquals(listOf("1500", "TL"), shownTexts("1500"))
    }
}
