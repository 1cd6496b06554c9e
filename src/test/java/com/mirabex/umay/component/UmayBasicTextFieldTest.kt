package com.mirabex.umay.component

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextStyle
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
        val texts = mutableListOf<String>()
        collect((findRoot(activity.window.decorView) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode, texts)
        return texts
    }

    @Test
    fun emptyFieldShowsPlaceholderAndHidesPrefix() {
        assertEquals(listOf("", "Tutar giriniz"), shownTexts(""))
    }

    @Test
    fun filledFieldShowsPrefixBesideItsText() {
        assertEquals(listOf("1500", "TL"), shownTexts("1500"))
    }

    private fun findRoot(view: View): View? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out.add(it.text) }
        node.children.forEach { collect(it, out) }
    }
}
