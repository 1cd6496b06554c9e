/*
 * Rejects any edit that would leave a non-digit in the field and restores the text as it was
 * before that edit.
 */
package tr.com.seldefen.pazarama.util

import android.text.TextUtils
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer

class PhoneNumberInputTransformation : InputTransformation {
    override fun TextFieldBuffer.transformInput() {
        if (!TextUtils.isDigitsOnly(asCharSequence())) {
            revertAllChanges()
        }
    }
}
