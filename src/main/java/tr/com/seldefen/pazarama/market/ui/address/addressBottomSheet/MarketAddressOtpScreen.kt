/*
 * Shows a six-digit one-time-code entry inside a bottom sheet and reports either the entered code
 * or a resend request through a single callback. MarketAddressOtpScreen wraps the sheet and passes
 * the phone number from the sheet state to OtpBottomSheetContent. OtpBottomSheetContent holds all
 * entry state: six digit strings, one FocusRequester per box and a seconds countdown. Each
 * OtpInputField is a single-character box whose callbacks write into that shared list and move
 * focus forward after a typed digit, or backward on delete in an empty box. The approve button
 * stays disabled until all six boxes hold a digit, and the resend text is clickable only once the
 * countdown reaches zero.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressBottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.delay

import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.texts.PzIconText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.data.request.PhoneNumber
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.theme.pzGray400
import tr.com.seldefen.pazarama.theme.pzGrayMedium
import tr.com.seldefen.pazarama.theme.pzLightSecondary
import tr.com.seldefen.pazarama.theme.pzWhite
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun MarketAddressOtpScreen(
    state: PzBottomSheetState<PhoneNumber>,
    onClick: (String) -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    PazaramaTheme {
        // Dismissing first calls hide on the sheet state and only then the caller's onDismiss. A
        // null bottomSheetData or a null phoneNumber reaches the content as null and is shown as
        // the placeholder.
        PzBottomSheet(
            state = state,
            onDismiss = {
                state.hide()
                onDismiss()
            },
            content = {
                OtpBottomSheetContent(
                    phoneNumber = state.bottomSheetData?.phoneNumber,
                    onClick = onClick
                )
            }
        )
    }
}

@Composable
fun OtpBottomSheetContent(
    phoneNumber: String? = null,
    onClick: (String) -> Unit
) {
    // Sets the size of both otpValues and focusRequesters, so the two lists always line up index
    // by index.
    val otpDigits = 6
    // The list is never changed in place. Every edit copies it, changes one slot and assigns the
    // copy, so the state sees a different value and the row recomposes.
    val otpValues = remember { mutableStateOf(List(otpDigits) { "" }) }
    // Seconds left before resend is allowed. The effect below lowers it by one each second, and
    // the resend click sets it back to 116.
    val timer = remember { mutableStateOf(116) }
    val focusRequesters = remember { List(otpDigits) { FocusRequester() } }
    val keyboardController = LocalSoftwareKeyboardController.current

    // 116 saniyelik geri sayım; tekrar gönderimde sayaç sıfırlanınca yeniden başlar
    LaunchedEffect(timer.value > 0) {
        // The effect is keyed on the boolean timer.value > 0, so this loop runs while that is
        // true. At 0 the key turns false. The resend reset turns it true again, which relaunches
        // the loop from 116.
        while (timer.value > 0) {
            delay(1000L)
            timer.value -= 1
        }
    }

    // İlk açılışta otomatik olarak klavyeyi aç
    LaunchedEffect(Unit) {
        delay(100) // Kısa bir gecikme ile UI'ın hazır olmasını sağla
        // focusRequesters[0] must already be attached to the first OtpInputField through its
        // focusRequester modifier when requestFocus is called.
        focusRequesters[0].requestFocus()
        keyboardController?.show()
    }

    // Each slot holds at most one digit, so complete means exactly six digits. For example, slots
    // "1","2","3","4","5","6" give otpCode "123456", while a single empty slot keeps the button
    // disabled.
    val isOtpComplete = otpValues.value.all { it.isNotEmpty() }
    val otpCode = otpValues.value.joinToString("")

    // Telefon numarası yoksa yer tutucu göster
    val formattedPhoneNumber = phoneNumber ?: "0 (XXX) XXX XX XX"

    // The content applies PazaramaTheme itself, so it is also themed when used outside
    // MarketAddressOtpScreen.
    PazaramaTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(pzWhite),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PzIconText(
                    modifier = Modifier.fillMaxWidth(),
                    text = dynamicStringResource(
                        PzDataManager.pazaramaAppTextKeys.IDENTITY_TITLE_OTP_VALIDATION,
                        R.string.pz_market_phone_validation
                    ),
                    contentColor = pzBlack,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Bordered card grouping the phone number, the instruction text and the row of six
                // boxes.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .border(
                            width = 1.dp,
                            color = pzGray400,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    PzIconText(
                        modifier = Modifier.fillMaxWidth(),
                        text = formattedPhoneNumber,
                        contentColor = pzBlack,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    PzIconText(
                        modifier = Modifier.fillMaxWidth(),
                        text = "no'lu telefonunuza gönderilen kodu girin.",
                        contentColor = pzBlack,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(20.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // currentIndex holds this iteration's index, so each field's lambdas write
                        // to their own slot and move focus from it.
                        otpValues.value.forEachIndexed { index, value ->
                            val currentIndex = index
                            OtpInputField(
                                value = value,
                                onValueChange = { newValue ->
                                    if (newValue.length <= 1 && newValue.all { it.isDigit() }) {
                                        // Only an empty string or a single digit gets here. Typing
                                        // into a filled box yields two characters and pasting
                                        // several digits yields more, so both are dropped and the
                                        // box keeps its old value.
                                        val newList = otpValues.value.toMutableList()
                                        newList[currentIndex] = newValue
                                        otpValues.value = newList

                                        // Focus advances only after a digit is entered, not after
                                        // a clear, and never past the last box at index 5.
                                        if (newValue.isNotEmpty() && currentIndex < otpDigits - 1) {
                                            focusRequesters[currentIndex + 1].requestFocus()
                                        }
                                    }
                                },
                                onDeleteWhenEmpty = {
                                    if (currentIndex > 0) {
                                        // Runs after a delete key in an already empty box: the
                                        // previous slot is cleared and focused. For slots
                                        // "1","2","","" a delete in index 2 empties index 1 and
                                        // moves focus there. At index 0 nothing happens.
                                        val newList = otpValues.value.toMutableList()
                                        newList[currentIndex - 1] = ""
                                        otpValues.value = newList

                                        focusRequesters[currentIndex - 1].requestFocus()
                                    }
                                },
                                focusRequester = focusRequesters[currentIndex]
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(12.dp))
                }

                // Spacer ekleyerek butonu aşağıya it
                Spacer(modifier = Modifier.height(24.dp))
                // Onayla butonu
                PzButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    text = dynamicStringResource(
                        PzDataManager.pazaramaAppTextKeys.APPROVE,
                        tr.com.seldefen.pazarama.resources.R.string.pz_base_approve_code
                    ),
                    fontSize = 16.sp,
                    enabled = isOtpComplete,
                    cornerRadius = 6.dp,
                    onClick = {
                        onClick(otpCode)
                    }
                )

                Spacer(modifier = Modifier.height(16.dp))
                // Tekrar gönder
                val resendText = if (timer.value > 0) {
                    "Kodu tekrar gönder (${timer.value} saniye)"
                } else {
                    "Kodu tekrar gönder"
                }

                // Clickable only when the countdown is at 0. The click calls onClick with an empty
                // string, so the same callback gets "" for resend and a six-digit code for
                // approve. It then restarts the countdown at 116 and empties all six slots, which
                // disables approve again. While counting, the text shows the seconds in
                // pzGrayMedium. At 0 it shows pzLightSecondary.
                PzIconText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = timer.value == 0) {
                            // Tekrar gönderme işlemini tetikle
                            onClick("")
                            // Timer'ı sıfırla
                            timer.value = 116
                            // Input alanlarını temizle
                            otpValues.value = List(otpDigits) { "" }
                        },
                    text = resendText,
                    contentColor = if (timer.value > 0) pzGrayMedium else pzLightSecondary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    contentPadding = PaddingValues(vertical = 12.dp)
                )

                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Composable
fun OtpInputField(
    value: String,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit,
    onDeleteWhenEmpty: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // A fixed 48 by 56 dp box that shows one centered character and opens a numeric keyboard. Its
    // border turns from pzGray400 to pzLightSecondary once the box holds a value. When the box
    // holds a digit, the key handler returns false, so a delete key is not consumed here and the
    // text field clears the digit through onValueChange, with focus staying put.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .width(48.dp)
            .height(56.dp)
            .focusRequester(focusRequester)
            .onKeyEvent { keyEvent ->
                when {
                    (keyEvent.key == Key.Backspace || keyEvent.key == Key.Delete) &&
                            keyEvent.type == KeyEventType.KeyDown &&
                            value.isEmpty() -> {
                        // Returning true consumes the key event once focus has been sent back to
                        // the previous box.
                        onDeleteWhenEmpty()
                        true
                    }
                    else -> false
                }
            }
            .border(
                width = 1.dp,
                color = if (value.isEmpty()) pzGray400 else pzLightSecondary,
                shape = RoundedCornerShape(8.dp)
            )
            .background(pzWhite, RoundedCornerShape(8.dp)),
        textStyle = TextStyle(
            color = pzBlack,
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        ),
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Number
        ),
        singleLine = true,
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.Center) {
                // innerTextField is the editable text itself. Wrapping it in a centered Box keeps
                // the single digit in the middle of the box.
                innerTextField()
            }
        }
    )
}
