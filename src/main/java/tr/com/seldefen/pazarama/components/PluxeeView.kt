/*
 * Collects a mobile number and a six-digit one-time code through two masked inputs. Each mask's
 * value callback stores the extracted digits in phoneNumberValue or otpValue, then forwards them
 * to the listener registered with phoneNumberListener or otpListener. Validation reads only those
 * stored values. Losing focus flags the one field that lost focus, while isValidInputs checks both
 * fields and flags each that fails. Hints and the heading use remote text keys with bundled string
 * fallbacks.
 */
package tr.com.seldefen.pazarama.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import tr.com.seldefen.pazarama.components.databinding.PzComponentLayoutPluxeeBinding
import tr.com.seldefen.pazarama.components.inputview.addMask
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isValidGsm
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.resources.R

class PluxeeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public, so hosts can reach the inner input views directly.
     */
    val binding =
        PzComponentLayoutPluxeeBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    private val appTextKeys: PzRemoteTextKeysConfig
        get() = PzDataManager.pazaramaAppTextKeys

    /**
     * The fixed start of the phone mask. A field whose whole text is a prefix of this, such as "("
     * or "(5", holds no typed digits.
     */
    internal val phoneStartValue = "(5"

    /**
     * Changed only by the mask callbacks below. Once set, it starts with the 5 that the mask shows
     * as fixed.
     */
    private var phoneNumberValue = ""
    private var otpValue = ""

    /**
     * No-op defaults, so edits before a listener is registered are only stored. Both are declared
     * above init, so they are set before initView attaches the masks.
     */
    private var phoneNumberCallBack: (String) -> Unit = {}
    private var otpCallBack: (String) -> Unit = {}

    init {
        initView()
    }

    private fun initPluxeePhoneNumberView() =
        binding.pluxeePhoneNumber.run {
            addMask(
                pattern = "(5[00]) [000] [00] [00]",
                onFocusChange = { _, focus ->
                    isErrorActivated = !focus && !phoneNumberValue.isValidGsm()

                    if (!focus) {
                        // Clear a leftover bare mask prefix
                        if (phoneStartValue.startsWith(this.text)) editText.setText("")

                        // Resets hint colors on blur. The error branch below runs after this and
                        // overrides it when the value is invalid, so the order matters.
                        updateHintColor(
                            R.color.pzColorPlaceHolder,
                            R.color.pzColorTextSecondary,
                        )
                    }

                    if (isErrorActivated) {
                        updateHintColor(
                            R.color.pzColorError,
                            R.color.pzColorError,
                        )
                    }
                },
                valueChangedListener = object : TextWatcher {
                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int,
                    ) {
                    }

                    // Clears an unfocused field that holds only mask prefix, for example text set
                    // to "(5" from code. The non-empty check stops an already cleared field from
                    // matching again, since an empty string is a prefix of anything.
                    override fun afterTextChanged(p0: Editable?) {
                        if (
                            !editText.isFocused &&
                            text.isNotEmpty() &&
                            phoneStartValue.startsWith(text)
                        ) {
                            editText.setText("")
                        }
                    }
                },
            ) { _, extractedValue, _ ->
                phoneNumberValue = "5$extractedValue"
                // The stored number is the extracted value with a 5 put in front, matching the
                // fixed digit in the pattern; for example, an extracted 321234567 becomes
                // 5321234567.
                phoneNumberCallBack.invoke(phoneNumberValue)
            }
        }

    private fun initPluxeeSecurityCodeView() =
        binding.pluxeeSecurityCode.run {
            // The pattern has six digit slots, which matches the exact length of six that
            // validation requires. With no text watcher, only focus changes and the value callback
            // act on this field.
            addMask(
                pattern = "[000] [000]",
                onFocusChange = { _, focus ->
                    isErrorActivated = !focus && otpValue.length != 6

                    if (!focus) {
                        updateHintColor(
                            R.color.pzColorPlaceHolder,
                            R.color.pzColorTextSecondary,
                        )
                    }

                    if (isErrorActivated) {
                        updateHintColor(
                            R.color.pzColorError,
                            R.color.pzColorError,
                        )
                    }
                },
                valueChangedListener = null,
            ) { _, otp, _ ->
                otpValue = otp
                // Forwards every change, including partial codes shorter than six characters.
                otpCallBack.invoke(otpValue)
            }
        }

    private fun initRemoteTexts() =
        binding.run {
            tvPaymentInfo.text =
                getLocaleText(
                    appTextKeys.PAY_WITH_ONE_TIME_CODE,
                    str(R.string.pz_pluxee_one_time_code),
                )
            pluxeePhoneNumber.setHint(
                getLocaleText(
                    appTextKeys.MOBILE_PHONE_NUMBER,
                    str(R.string.pz_pluxee_phone_number),
                ),
            )
            pluxeeSecurityCode.setHint(
                getLocaleText(
                    appTextKeys.PAYMENT_TEXT_MOBILE_CODE,
                    str(R.string.pz_pluxee_mobile_code),
                ),
            )
        }

    /**
     * Called once from init; binding is declared above init, so it is already inflated here.
     */
    private fun initView() {
        initPluxeePhoneNumberView()
        initPluxeeSecurityCodeView()
        initRemoteTexts()
    }

    /**
     * True only when the stored number passes isValidGsm and the code has exactly six characters.
     * Otherwise it also sets each field's error state before returning false.
     */
    fun isValidInputs(): Boolean {
        return if (phoneNumberValue.isValidGsm() && otpValue.length == 6) {
            true
        } else {
            showInvalidInputs()
            false
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun otpListener(listener: (String) -> Unit) {
        otpCallBack = listener
    }

    fun phoneNumberListener(listener: (String) -> Unit) {
        phoneNumberCallBack = listener
    }

    /**
     * Clears both texts and error flags. The stored values change only if the mask callbacks fire
     * for the cleared text.
     */
    fun resetInputs() {
        binding.run {
            pluxeePhoneNumber.text = ""
            pluxeeSecurityCode.text = ""
            pluxeePhoneNumber.isErrorActivated = false
            pluxeeSecurityCode.isErrorActivated = false
        }
    }

    /**
     * Sets each error from its own stored value, so a valid field has its error cleared rather
     * than left as it was.
     */
    fun showInvalidInputs() =
        binding.run {
            pluxeePhoneNumber.isErrorActivated = !phoneNumberValue.isValidGsm()
            pluxeeSecurityCode.isErrorActivated = otpValue.length != 6
        }
}
