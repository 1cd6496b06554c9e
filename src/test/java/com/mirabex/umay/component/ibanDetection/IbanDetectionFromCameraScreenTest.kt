package com.mirabex.umay.component.ibanDetection

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mirabex.umay.component.foundation.IbanScannerResultCode
import com.mirabex.umay.component.ibanDetection.ibanDetectionFromCamera.IbanAnalyzer
import com.mirabex.umay.component.ibanDetection.ibanDetectionFromCamera.IbanDetectionFromCameraScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IbanDetectionFromCameraScreenTest {

    private val trIban = "TR[0-9]{24}"

    private fun openScanner(results: MutableList<IbanScannerResultCode>): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.setContent {
            IbanDetectionFromCameraScreen(waitingTime = 5_000, ibanRegex = trIban) { results.add(it) }
        }
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun scannerWithNothingReadTimesOut() {
        val results = mutableListOf<IbanScannerResultCode>()
        openScanner(results)
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals(emptyList<IbanScannerResultCode>(), results)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(listOf(IbanScannerResultCode.TimeOut), results)
    }

    @Test
    fun cancelButtonEndsTheScanWithoutATimeout() {
        val results = mutableListOf<IbanScannerResultCode>()
        val activity = openScanner(results)
        val root = (findRoot(activity.window.decorView) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val cancel = find(root) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("cancelScanningIconButton") == true }!!
        val clickable = generateSequence(cancel) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(listOf(IbanScannerResultCode.Cancelled), results)
    }

    @Test
    fun ibanIsFoundAcrossItsPrintedGroups() {
        val analyzer = IbanAnalyzer(trIban) {}
        assertEquals(
            "TR330006100519786457841326",
            analyzer.findIban("Alıcı: Ayşe Yılmaz\nTR33 0006 1005 1978 6457 8413 26\nŞube 123"),
        )
        assertNull(analyzer.findIban("TR33 0006 1005"))
    }

    private fun findRoot(view: View): View? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? {
        if (test(node)) return node
        node.children.forEach { child -> find(child, test)?.let { return it } }
        return null
    }
}
