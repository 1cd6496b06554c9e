/*
 * Formats the digits for display only and leaves the field's stored text unchanged.
 */
package tr.com.seldefen.pazarama.util

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.insert

class PhoneNumberOutputTransformation : OutputTransformation {

    // Displays the digits as "(XXX) XXX XX XX"
    override fun TextFieldBuffer.transformOutput() {
        // Each insert shifts later indices, so 5551234567 becomes (555) 123 45 67, and 555 becomes
        // (555 with no closing parenthesis.
        if (length > 0)  insert(0, "(")
        if (length > 4) insert(4, ")")
        if (length > 5) insert(5, " ")
        if (length > 9) insert(9, " ")
        if (length > 12) insert(12, " ")
    }
}
