package tr.com.seldefen.pazarama.composables.texts

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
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
        val root = findRoot(activity.window.decorView) ?: return emptyList()
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            node.children.forEach { walk(it) }
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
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
