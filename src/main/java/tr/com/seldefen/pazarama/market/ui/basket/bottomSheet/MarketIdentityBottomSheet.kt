/*
 * Shows a modal bottom sheet where the user enters an identity number, optionally pre-filled with
 * a stored masked value. MarketIdentityBottomSheet wraps IdentityBottomSheetContent in a sheet
 * that opens fully expanded. The content keeps the field text and three flags in remembered state
 * and hands them to small private predicates that decide clearing, error display and submission.
 * Focusing the field clears a masked value once, and losing focus, pressing Done or tapping save
 * marks the form submitted. The save callback gets the text only for an unedited 10-character
 * masked value or an 11-character entry.
 */
package tr.com.seldefen.pazarama.market.ui.basket.bottomSheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.inputs.PzTextField
import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.theme.pzWhite
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun IdentityBottomSheetContent(
    onClick: (String) -> Unit,
    maskedIdentityNumber: String? = null
) {
    val focusManager = LocalFocusManager.current
    val textFieldFocusRequester = remember { FocusRequester() }

    // The field starts with the masked value, or empty when none is given.
    var taxNumber by remember { mutableStateOf(maskedIdentityNumber.orEmpty()) }

    // Errors stay hidden until this turns true, and nothing sets it back to false.
    var formSubmitted by remember { mutableStateOf(false) }
    // Holds the previous focus state so that a change from focused to unfocused can be detected.
    var hadFocus by remember { mutableStateOf(false) }
    // Flips to true once, on first focus with a masked value, and never resets, so the masked
    // value cannot become submittable again.
    var userStartedEditing by remember { mutableStateOf(false) }

    // A stored masked number may be submitted unchanged until the user starts editing it
    val hasMaskedNumber = !maskedIdentityNumber.isNullOrEmpty() && !userStartedEditing &&
        maskedIdentityNumber.length == 10

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
    ) {
        IdentityBottomSheetHeader()

        Spacer(modifier = Modifier.height(24.dp))

        PzTextField(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(textFieldFocusRequester)
                .onFocusChanged { state ->
                    val isFocused = state.isFocused
                    // The first focus with a non-empty masked value empties the field, so the user
                    // types a fresh number instead of editing the stars.
                    if (shouldClearMaskedNumber(isFocused, userStartedEditing, maskedIdentityNumber)) {
                        userStartedEditing = true
                        taxNumber = ""
                    }

                    // Losing focus counts as a submission and turns on error display.
                    if (shouldSubmitForm(hadFocus, isFocused)) {
                        formSubmitted = true
                    }
                    // This must run after the check above, which needs the old value to see the
                    // change from true to false.
                    hadFocus = isFocused
                },
            label = dynamicStringResource(
                remoteStr = PzDataManager.pazaramaAppTextKeys.ID_NUMBER,
                id = R.string.pz_payment_enter_tckn_title
            ),
            value = taxNumber,
            forceError = hasInputError(
                formSubmitted,
                taxNumber,
                maskedIdentityNumber,
                userStartedEditing
            ),
            showErrors = formSubmitted,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                    formSubmitted = true
                }
            ),
            onValueChange = { input ->
                if (input.isValidTaxNumberInput()) {
                    // Rejected input is dropped and the field keeps its previous text; for
                    // example, a 12th digit or a letter leaves the text as it was.
                    taxNumber = input
                }
            }
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The button is only dimmed to half opacity when the input is not acceptable; it stays
        // clickable, so a tap still sets formSubmitted and reveals errors.
        PzButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .alpha(if (!hasMaskedNumber && !taxNumber.isTaxNumberValid()) 0.5f else 1f),
            text = dynamicStringResource(
                remoteStr = PzDataManager.pazaramaAppTextKeys.SAVE,
                id = R.string.pz_btn_save
            ),
            fontSize = 16.sp,
            cornerRadius = 6.dp,
            onClick = {
                focusManager.clearFocus()
                formSubmitted = true
                if (hasMaskedNumber || taxNumber.isTaxNumberValid()) {
                    // In the unedited masked case this passes the masked string itself, stars
                    // included.
                    onClick(taxNumber)
                }
            }
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun IdentityBottomSheetHeader() {
    PzIconText(
        modifier = Modifier.fillMaxWidth(),
        text = dynamicStringResource(
            remoteStr = PzDataManager.pazaramaAppTextKeys.ID_NUMBER,
            id = R.string.pz_payment_enter_tckn_title
        ),
        contentColor = pzBlack,
        fontWeight = FontWeight(700),
        textAlign = TextAlign.Start,
        fontSize = 20.sp
    )

    Spacer(modifier = Modifier.height(10.dp))

    PzIconText(
        modifier = Modifier.fillMaxWidth(),
        text = dynamicStringResource(
            remoteStr = PzDataManager.pazaramaAppTextKeys.MARKET_TEXT_ID_NUMBER_WARNING,
            id = R.string.pz_payment_result_tckn_msg
        ),
        fontSize = 16.sp,
        contentColor = pzBlack,
        fontWeight = FontWeight(400),
        textAlign = TextAlign.Start,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MarketIdentityBottomSheet(
    onClick: (String) -> Unit,
    onDismiss: () -> Unit = {},
    maskedIdentityNumber: String? = null
) {
    // With the partial state skipped, the sheet opens fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = pzWhite
    ) {
        IdentityBottomSheetContent(
            onClick = onClick,
            maskedIdentityNumber = maskedIdentityNumber
        )
    }
}

/**
 * Decides whether the field shows an error, using the same masked-value rule as hasMaskedNumber in
 * the content.
 */
private fun hasInputError(
    formSubmitted: Boolean,
    taxNumber: String,
    maskedIdentityNumber: String?,
    userStartedEditing: Boolean
): Boolean {
    // An unedited masked value of exactly 10 characters never shows an error, even after
    // submission.
    if (!maskedIdentityNumber.isNullOrEmpty() && !userStartedEditing && maskedIdentityNumber.length == 10) {
        return false
    }
    // After submission, any text whose length is not 11 is an error; for example, "123" shows an
    // error and an empty field does too.
    return formSubmitted && (taxNumber.isEmpty() || !taxNumber.isTaxNumberValid())
}

/**
 * Only the length is checked, so stars count as characters and "12345****01" passes.
 */
private fun String.isTaxNumberValid(): Boolean = this.length == 11

private fun String.isValidTaxNumberInput(): Boolean {
    // Allows partial entries up to 11 characters of digits or stars; the empty string passes, so
    // the field can be cleared.
    if (this.length > 11) return false
    return all { it.isDigit() || it == '*' }
}

private fun shouldClearMaskedNumber(
    isFocused: Boolean,
    userStartedEditing: Boolean,
    maskedIdentityNumber: String?
): Boolean {
    // Unlike hasMaskedNumber, this applies to any non-empty masked value, whatever its length.
    return isFocused && !userStartedEditing && !maskedIdentityNumber.isNullOrEmpty()
}

private fun shouldSubmitForm(
    hadFocus: Boolean,
    isFocused: Boolean
): Boolean {
    // True only for the change from focused to unfocused.
    return hadFocus && !isFocused
}
