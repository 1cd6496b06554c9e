/*
 * Maps the JSON status codes "0" to "7" onto constants through Gson's SerializedName, and gives
 * each constant a Turkish label for display.
 */
package tr.com.seldefen.pazarama.network.response

import com.google.gson.annotations.SerializedName

/**
 * With Gson, a code outside "0" to "7" yields null rather than a constant, so callers must handle
 * a missing status.
 */
enum class SubscriptionStatus {
    @SerializedName("0") UNDEFINED,
    @SerializedName("1") ACTIVE,
    @SerializedName("2") HOLD,
    @SerializedName("3") SUSPEND,
    @SerializedName("4") CANCELED,
    @SerializedName("5") INACTIVE,
    @SerializedName("6") DISABLED,
    @SerializedName("7") WAITINGPAYMENT;

    /**
     * The when has no else branch, so any new constant must be given a label here before the code
     * compiles.
     */
    val value: String
        get() = when(this){
            UNDEFINED -> "Tanımsız"
            ACTIVE -> "Aktif"
            HOLD -> "Ödeme gecikti"
            SUSPEND -> "Ödeme alınamadı"
            CANCELED -> "Kullanıcı tarafından iptal edildi"
            INACTIVE -> "Üyelik sistem tarafından sonlandırıldı"
            DISABLED -> "Üyelik engellendi"
            WAITINGPAYMENT -> "Ödeme bekleniyor"
        }
}
