/*
 * Fixed sign-up channel codes, each carrying the string value that is logged for analytics.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui.usermerge

enum class SignUpTypeEnum(val value: String) {
    MM("MM"),
    SMS("SMS"),
}
