package com.mirabex.umay.component.ibanDetection

import com.mirabex.umay.component.ibanDetection.ibanDetectionFromCamera.IbanAnalyzer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IbanAnalyzerTest {

    private val trIban = "TR[0-9]{24}"

    @Test
    fun ibanIsFoundAcrossItsPrintedGroups() {
        val analyzer = IbanAnalyzer(trIban) {}
        assertEquals(
            "TR330006100519786457841326",
            analyzer.findIban("Alıcı: Ayşe Yılmaz\nTR33 0006 1005 1978 6457 8413 26\nŞube 123"),
        )
        assertNull(analyzer.findIban("TR33 0006 1005"))
    }
}
