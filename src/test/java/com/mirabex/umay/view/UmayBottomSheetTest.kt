package com.mirabex.umay.view

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextStyle
import com.mirabex.umay.component.UmayButton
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
        val texts = mutableListOf<String>()
        collect((findRoot(sheet.requireView()) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode, texts)
        assertEquals(listOf("Onayla"), texts)
    }

    private fun findRoot(view: View): View? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.children.forEach { collect(it, out) }
    }
}
