/*
 * Shows IBAN text in spaced groups without changing the stored value: two characters first, then
 * groups of four, with spaces after indices 1, 5, 9, 13, 17 and 21. The offset mapping is fixed
 * rather than derived from the text. It therefore assumes those space positions and clamps long
 * offsets to fixed values.
 */
package com.mirabex.umay.component.visualTransformations

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

@Immutable
@Stable
object IbanTransformation : VisualTransformation {

    private fun formatIban(iban: String): String {
        var finalResult = ""

        iban.forEachIndexed { index, c ->
            finalResult += c
            // At most six spaces are added, and characters from index 22 on stay in one run.
            // Example: "AB123456" becomes "AB 1234 56".
            if (listOf(1, 5, 9, 13, 17, 21).contains(index)) {
                finalResult += " "
            }
        }

        return finalResult
    }

    override fun filter(text: AnnotatedString): TransformedText {
        return TransformedText(AnnotatedString(formatIban(text.text)), offsetTranslator)
    }

    private val offsetTranslator = object : OffsetMapping {
        // Adds one for each space before the raw offset: raw 6 falls under <= 9 and gives 8, the
        // end of "AB 1234 ". Raw offsets above 24 all map to 30.
        override fun originalToTransformed(offset: Int): Int {
            return when {
                offset <= 1 -> {
                    offset
                }

                offset <= 5 -> {
                    offset + 1
                }

                offset <= 9 -> {
                    offset + 2
                }

                offset <= 13 -> {
                    offset + 3
                }

                offset <= 17 -> {
                    offset + 4
                }

                offset <= 21 -> {
                    offset + 5
                }

                offset <= 24 -> {
                    offset + 6
                }

                else -> {
                    30
                }
            }
        }

        // Inverse of the mapping above: display 8 gives 6. Display offsets above 30 all map to 24,
        // which pairs with raw text of up to 24 characters.
        override fun transformedToOriginal(offset: Int): Int {
            return when {
                offset <= 2 -> {
                    offset
                }

                offset <= 7 -> {
                    offset - 1
                }

                offset <= 12 -> {
                    offset - 2
                }

                offset <= 17 -> {
                    offset - 3
                }

                offset <= 22 -> {
                    offset - 4
                }

                offset <= 27 -> {
                    offset - 5
                }

                offset <= 30 -> {
                    offset - 6
                }

                else -> {
                    24
                }
            }
        }
    }
}
