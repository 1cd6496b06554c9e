package tr.com.seldefen.pazarama.composables.texts

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.mirabex.umay.composeTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.theme.PazaramaTheme

@RunWith(RobolectricTestRunner::class)
class PzPriceTextTest {

    private fun texts(activity: ComponentActivity): List<String> {
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        return composeTexts(activity.window.decorView)
    }

    @Test
    fun priceIsWrittenAsWholePartSeparatorFractionAndCurrency() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PazaramaTheme {
                PzPriceText(
                    PzPrice(
                        currency = "TL",
                        valueString = "1.234,99 TL",
                        wholePartString = "1.234",
                        fractionPartString = "99",
                        decimalSeparator = ","
                    )
                )
            }
        }
        assertEquals(listOf("1.234,99 TL"), texts(activity))
    }

    @Test
    fun noWholePartDrawsNothing() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PazaramaTheme { PzPriceText(PzPrice(currency = "TL")) } }
        assertTrue(texts(activity).isEmpty())
    }
}
