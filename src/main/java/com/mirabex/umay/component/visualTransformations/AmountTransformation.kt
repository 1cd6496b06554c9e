/*
 * Formats amount text for display by inserting a grouping separator every three digits of the
 * integer part, while the stored text stays as typed. filter calls amountTransformation, which
 * builds the display string with groupThousands and records where the separators landed. It then
 * builds an offset mapping from those positions so the cursor moves correctly between raw and
 * displayed text. The PatternType chosen at construction decides which characters act as decimal
 * and grouping separators.
 */
package com.mirabex.umay.component.visualTransformations

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.mirabex.umay.component.UmayComponentDefaults

/**
 * Compose stability hints; the only property is a val enum, so an instance does not change after
 * construction.
 */
@Immutable
@Stable
class AmountTransformation(
    private val patternType: PatternType = UmayComponentDefaults.Amount.pattern,
) : VisualTransformation {

    private fun amountTransformation(text: AnnotatedString): TransformedText {

        // Shadows the parameter; from here on text is the grouped display string, not the raw
        // input.
        val text = groupThousands(text.text)
        val commaIndexes = mutableListOf<Int>()

        // Stores, for each separator, the display index of the digit just before it, so
        // "1.234.567" gives [0, 4]. A grouping separator inside the decimal part is counted as
        // well.
        text.forEachIndexed { index, c ->
            if (c == patternType.groupingSeparator) commaIndexes.add(index - 1)
        }

        // Both directions spell out branches for zero to six separators, shifting the offset by
        // one for each separator that lies before the cursor; seven or more separators fall back
        // to identity.
        val amountOffsetTranslator = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                if (commaIndexes.isEmpty()) {
                    return offset
                } else if (commaIndexes.size == 1) {
                    return if (offset <= commaIndexes[0]) {
                        offset
                    } else {
                        offset + 1
                    }
                } else if (commaIndexes.size == 2) {
                    // Worked for "1234567" shown as "1.234.567" with [0, 4]: raw 0 stays 0, raw 4
                    // (after "1234") gives 5, and raw 5 gives 7, the end of "1.234.5".
                    return if (offset <= commaIndexes[0]) {
                        offset
                    } else if (offset <= commaIndexes[1]) {
                        offset + 1
                    } else {
                        offset + 2
                    }
                } else if (commaIndexes.size == 3) {
                    // From three separators on, each later threshold subtracts the number of
                    // earlier separators, turning the stored display index back into a raw offset.
                    return if (offset <= commaIndexes[0]) {
                        offset
                    } else if (offset <= commaIndexes[1] - 1) {
                        offset + 1
                    } else if (offset <= commaIndexes[2] - 2) {
                        offset + 2
                    } else {
                        offset + 3
                    }
                } else if (commaIndexes.size == 4) {
                    return if (offset <= commaIndexes[0]) {
                        offset
                    } else if (offset <= commaIndexes[1] - 1) {
                        offset + 1
                    } else if (offset <= commaIndexes[2] - 2) {
                        offset + 2
                    } else if (offset <= commaIndexes[3] - 3) {
                        offset + 3
                    } else {
                        offset + 4
                    }
                } else if (commaIndexes.size == 5) {
                    return if (offset <= commaIndexes[0]) {
                        offset
                    } else if (offset <= commaIndexes[1] - 1) {
                        offset + 1
                    } else if (offset <= commaIndexes[2] - 2) {
                        offset + 2
                    } else if (offset <= commaIndexes[3] - 3) {
                        offset + 3
                    } else if (offset <= commaIndexes[4] - 4) {
                        offset + 4
                    } else {
                        offset + 5
                    }
                } else if (commaIndexes.size == 6) {
                    return if (offset <= commaIndexes[0]) {
                        offset
                    } else if (offset <= commaIndexes[1] - 1) {
                        offset + 1
                    } else if (offset <= commaIndexes[2] - 2) {
                        offset + 2
                    } else if (offset <= commaIndexes[3] - 3) {
                        offset + 3
                    } else if (offset <= commaIndexes[4] - 4) {
                        offset + 4
                    } else if (offset <= commaIndexes[5] - 5) {
                        offset + 5
                    } else {
                        offset + 6
                    }
                } else {
                    // Seven or more separators, which means 22 or more integer digits, leave
                    // offsets unchanged.
                    return offset
                }
            }

            override fun transformedToOriginal(offset: Int): Int {
                if (commaIndexes.isEmpty()) {
                    return offset
                } else if (commaIndexes.size == 1) {
                    // This direction compares display offsets, so each threshold is the
                    // separator's own display index, the stored index plus one.
                    return if (offset <= (commaIndexes[0] + 1)) {
                        offset
                    } else {
                        offset - 1
                    }
                } else if (commaIndexes.size == 2) {
                    // With [0, 4]: display 5 (after "1.234") gives 4, display 6 (after the second
                    // dot) also gives 4, and display 9 gives 7.
                    return if (offset <= commaIndexes[0] + 1) {
                        offset
                    } else if (offset <= commaIndexes[1] + 1) {
                        offset - 1
                    } else {
                        offset - 2
                    }
                } else if (commaIndexes.size == 3) {
                    return if (offset <= commaIndexes[0] + 1) {
                        offset
                    } else if (offset <= commaIndexes[1] + 1) {
                        offset - 1
                    } else if (offset <= commaIndexes[2] + 1) {
                        offset - 2
                    } else {
                        offset - 3
                    }
                } else if (commaIndexes.size == 4) {
                    return if (offset <= commaIndexes[0] + 1) {
                        offset
                    } else if (offset <= commaIndexes[1] + 1) {
                        offset - 1
                    } else if (offset <= commaIndexes[2] + 1) {
                        offset - 2
                    } else if (offset <= commaIndexes[3] + 1) {
                        offset - 3
                    } else {
                        offset - 4
                    }
                } else if (commaIndexes.size == 5) {
                    return if (offset <= commaIndexes[0] + 1) {
                        offset
                    } else if (offset <= commaIndexes[1] + 1) {
                        offset - 1
                    } else if (offset <= commaIndexes[2] + 1) {
                        offset - 2
                    } else if (offset <= commaIndexes[3] + 1) {
                        offset - 3
                    } else if (offset <= commaIndexes[4] + 1) {
                        offset - 4
                    } else {
                        offset - 5
                    }
                } else if (commaIndexes.size == 6) {
                    return if (offset <= commaIndexes[0] + 1) {
                        offset
                    } else if (offset <= commaIndexes[1] + 1) {
                        offset - 1
                    } else if (offset <= commaIndexes[2] + 1) {
                        offset - 2
                    } else if (offset <= commaIndexes[3] + 1) {
                        offset - 3
                    } else if (offset <= commaIndexes[4] + 1) {
                        offset - 4
                    } else if (offset <= commaIndexes[5] + 1) {
                        offset - 5
                    } else {
                        offset - 6
                    }
                } else {
                    return offset
                }
            }
        }

        // The display text is rebuilt as a plain AnnotatedString, so spans on the input are not
        // carried over.
        return TransformedText(AnnotatedString(text), amountOffsetTranslator)

    }

    /**
     * Adds the grouping separator before every group of three digits counted from the end of the
     * integer part, and keeps the decimal part as typed. Example (TR): "1234567,8" becomes "1.234.567,8".
     */
    private fun groupThousands(value: String): String {
        val text = value
        // With no decimal separator present, substringBefore returns the whole string and
        // substringAfter returns the empty default, so "1234" is grouped as an integer.
        val beforeDecimal = text.substringBefore(patternType.decimalSeparator)
        val afterDecimal = text.substringAfter(patternType.decimalSeparator, "")
        var formattedNumber = ""
        // An empty integer part yields no separators, so "" and ",5" pass through unchanged.
        beforeDecimal.trim().forEachIndexed { index, c ->
            formattedNumber += c
            // A separator follows a digit when the count of digits after it is a multiple of three
            // and it is not the last digit; for "1234567", indices 0 and 3 qualify.
            if ((beforeDecimal.trim().lastIndex - index) % 3 == 0 && index != beforeDecimal.trim().lastIndex) {
                formattedNumber += patternType.groupingSeparator
            }
        }
        return buildString {
            append(formattedNumber.trim())
            // Re-adds the decimal separator only if it was typed, so "1234," displays as "1.234,".
            if (text.contains(patternType.decimalSeparator)) {
                append(patternType.decimalSeparator)
            }
            append(afterDecimal)
        }
    }

    /**
     * Recomputes both the grouping and the mapping from scratch on every call.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        return amountTransformation(text)
    }

    companion object
}
