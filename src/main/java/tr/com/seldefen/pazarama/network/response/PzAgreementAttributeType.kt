package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Agreement type
 */
@Keep
enum class PzAgreementAttributeType {
    /**
     * Check
     */
    @SerializedName("2") CHECK,

    /**
     * Informative
     */
    @SerializedName("1") INFO,

}
