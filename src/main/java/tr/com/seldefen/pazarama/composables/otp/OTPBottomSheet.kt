/*
 * Shows a one-time password entry sheet in which a two-minute countdown controls what the user can
 * do. A remembered seconds counter is the key of a LaunchedEffect, so each decrement restarts the
 * effect for the next one-second wait. A derived flag becomes true only when the counter reaches
 * zero. While counting, the input field and confirm button are enabled and resend is disabled; at
 * zero this flips. Pressing resend sets the counter back to 120, which relaunches the countdown,
 * then notifies the caller.
 */
package tr.com.seldefen.pazarama.composables.otp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.resources.R

/**
 * One-time password bottom sheet composable.
 *
 * @param isVisible The visibility of the bottom sheet.
 * @param onValueChange The callback that is triggered when the one-time password changes.
 * @param onClickResend The callback that is triggered when the "Resend Code" button is clicked.
 * @param title The title of the bottom sheet.
 * @param message The message of the bottom sheet.
 * @param value The value of the one-time password.
 * */
@Composable
fun OTPBottomSheet(
    isVisible: Boolean,
    onValueChange: (String) -> Unit,
    onClickResend: () -> Unit,
    title: String,
    message: String,
    value: String
) {
    // Starts at 120 seconds; remember keeps it across recompositions, but it starts over at 120 if
    // the sheet leaves composition.
    var remainingSeconds by remember { mutableLongStateOf(120L) }
    // derivedStateOf makes readers recompose only when the zero/non-zero result changes, not on
    // every tick.
    val isResendEnabled by remember { derivedStateOf { remainingSeconds == 0L } }
    // Counts down one second per relaunch until the timer reaches zero
    LaunchedEffect(remainingSeconds) {
        // Ends the chain at zero: with 0 the effect does nothing, so no new launch happens until
        // resend sets 120.
        if (remainingSeconds > 0) {
            delay(1000L)
            // Changing the key cancels this effect and launches a new one, so 120 becomes 119 and
            // another one-second wait begins.
            remainingSeconds--
        }
    }

    PzBottomSheet(
        title = title,
        message = message,
        isVisible = isVisible,
        onDismissRequest = {}
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The entered digits are held by the caller through value and onValueChange; entry is
            // blocked once the timer expires.
            OTPInputField(
                value = value,
                enabled = !isResendEnabled,
                onValueChange = onValueChange
            )
            Spacer(modifier = Modifier.padding(Padding.medium))
            PzButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                text = stringResource(id = R.string.pz_btn_confirm),
                enabled = !isResendEnabled,
                onClick = {}
            )
            // Setting 120 flips isResendEnabled back to false and restarts the countdown before
            // the caller is told.
            TextButton(
                onClick = {
                    remainingSeconds = 120L
                    onClickResend()
                },
                enabled = isResendEnabled,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = if (isResendEnabled) {
                        MaterialTheme.colorScheme.V()
                    } else {
                        MaterialTheme.colorScheme.I()
                    }
                )
            ) {
                // remainingSeconds is formatted into the label, so the text updates every tick and
                // shows 0 while resend is enabled.
                Text(
                    text = stringResource(id = R.string.pz_resend_code, remainingSeconds),
                    style = MaterialTheme.typography.c()
                )
            }
        }
    }
}

/**
 * Renders the sheet with a fixed four-character value and a masked number formatted into the
 * title.
 */
@Preview
@Composable
private fun OTPBottomSheetPreview() {
    PazaramaTheme {
        OTPBottomSheet(
            isVisible = true,
            title = stringResource(id = R.string.pz_otp_bottom_sheet_title, "+90 5** *** ** 00"),
            message = stringResource(id = R.string.pz_otp_bottom_sheet_info_message),
            value = "1234",
            onValueChange = {},
            onClickResend = {}
        )
    }
}
