package tr.com.seldefen.pazarama.composables.inputs.transformations

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import java.util.Locale

/** An [InputTransformation] that converts text to uppercase. */
class AllCapsTransformation : InputTransformation {

    override fun TextFieldBuffer.transformInput() {
        val oldText = toString()
        // Locale.ROOT keeps results device-independent; a Turkish locale would map "i" to "İ".
        val newText = oldText.uppercase(Locale.ROOT)
        // Replace only on change, leaving unchanged input untouched.
        if (newText != oldText) {
            // Replace the whole buffer with the uppercased text.
            replace(0, length, newText)
        }
    }
}
