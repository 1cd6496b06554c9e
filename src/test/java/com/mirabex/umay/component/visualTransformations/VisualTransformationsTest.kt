package com.mirabex.umay.component.visualTransformations

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

/** How the design library's amount and IBAN fields show what is typed into them. */
class VisualTransformationsTest {

    private fun AmountTransformation.shown(typed: String) = filter(AnnotatedString(typed)).text.text

    @Test
    fun anAmountIsGroupedByThousandsFromItsEndAndKeepsItsDecimals() {
        val tr = AmountTransformation(PatternType.TR)
        assertEquals("1.234", tr.shown("1234"))
        assertEquals("1.234.567,8", tr.shown("1234567,8"))
        assertEquals("12,", tr.shown("12,"))
        assertEquals("12,345.6", AmountTransformation(PatternType.OTHER).shown("12345.6"))
        // The cursor after the typed "1234" stands after the shown "1.234".
        assertEquals(5, tr.filter(AnnotatedString("1234")).offsetMapping.originalToTransformed(4))
    }

    @Test
    fun anIbansDigitsAreShownInTheBanksGroupsOfFour() {
        val shown = IbanTransformation.filter(AnnotatedString("330006100519786457841326"))
        assertEquals("33 0006 1005 1978 6457 8413 26", shown.text.text)
        assertEquals(30, shown.offsetMapping.originalToTransformed(24))
    }
}
