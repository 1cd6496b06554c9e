/*
 * Two OTP types, each paired with an integer value: MM is 1, SMS is 2.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui.usermerge

enum class OtpTypeEnum(val value: Int) {
    MM(1),
    SMS(2)
}
