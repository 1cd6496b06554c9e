/*
 * Holds one composable lambda that shows OTPBottomSheet with fixed Turkish texts, passing it a
 * remembered string and storing whatever its first callback reports.
 */
package tr.com.seldefen.pazarama.composables.otp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

internal object ComposableSingletonsOTPBottomSheetKt {
    val `lambda-1`: @Composable () -> Unit = {
        var v by remember {
            mutableStateOf("")
        }
        OTPBottomSheet(
            true,
            {
                // Writing the state triggers recomposition, so the sheet then receives the new
                // value as its last argument.
                v = it
            },
            { },
            "Cep Telefonu Numaranızı Doğrulayın",
            "(555) 000 00 00 \n nolu telefonunuza gönderilen kodu girin.",
            v
        )
    }
}
