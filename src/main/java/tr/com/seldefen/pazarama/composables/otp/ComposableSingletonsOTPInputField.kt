/*
 * Holds one composable lambda that shows OTPInputField at full width, passing false and a
 * remembered string that starts empty.
 */
package tr.com.seldefen.pazarama.composables.otp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

internal object ComposableSingletonsOTPInputFieldKt {
    val `lambda-1`: @Composable () -> Unit = {
        var v by remember {
            mutableStateOf("")
        }
        OTPInputField(
            v,
            Modifier.fillMaxWidth(),
            false
        ) {
            // Storing each reported value recomposes the lambda, so the field then receives it as
            // its first argument.
            v = it
        }
    }
}
