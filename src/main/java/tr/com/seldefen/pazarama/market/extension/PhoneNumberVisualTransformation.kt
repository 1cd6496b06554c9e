package tr.com.seldefen.pazarama.market.extension

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows up to 10 raw digits as "(532) 123 45 67"; the field's value stays the raw digits.
 */
class PhoneNumberVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text.take(10)
        val out = StringBuilder()
        // Transformed offset of each raw offset 0..digits.length
        val toTransformed = IntArray(digits.length + 1)
        digits.forEachIndexed { index, c ->
            when (index) {
                0 -> out.append('(')
                3 -> out.append(") ")
                6, 8 -> out.append(' ')
            }
            toTransformed[index] = out.length
            out.append(c)
        }
        toTransformed[digits.length] = out.length

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int =
                toTransformed[offset.coerceIn(0, digits.length)]

            override fun transformedToOriginal(offset: Int): Int {
                val index = toTransformed.indexOfFirst { it >= offset }
                return if (index == -1) digits.length else index
            }
        }
        return TransformedText(AnnotatedString(out.toString()), offsetMapping)
    }
}
