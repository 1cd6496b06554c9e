/*
 * Lists user request transaction kinds, each read and written by Gson as a numeric string code,
 * and gives each one a Turkish display label through getValue.
 */
package tr.com.seldefen.pazarama.network.response

import com.google.gson.annotations.SerializedName

enum class UserRequestTransactionType {
    /**
     * Gson maps the JSON value "-2" to this constant, and it maps a code not listed here to null
     * rather than to UNKNOWN.
     */
    @SerializedName("-2")
    PAZARAMA_DELETE,
    @SerializedName("-1")
    UNKNOWN,
    @SerializedName("0")
    CANCELLATION,
    @SerializedName("1")
    PLANCHANGE;

    fun getValue(): String {
        // The when covers all four constants, so adding a constant without a branch stops
        // compilation.
        return when(this) {
            UNKNOWN -> {
                "Tanımsız"
            }
            CANCELLATION -> {
                "İptal"
            }
            PLANCHANGE -> {
                "Plan Değişikliği"
            }
            PAZARAMA_DELETE -> {
                "Silme"
            }
        }
    }
}
