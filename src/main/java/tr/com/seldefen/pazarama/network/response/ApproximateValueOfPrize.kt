/*
 * Carries a prize amount and currency in several forms: integers, a full string, and whole and
 * fraction strings with their separator.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * SerializedName ties each var to its JSON key for Gson, so renaming a property doesn't change
 * parsing.
 */
@Keep
@Parcelize
data class ApproximateValueOfPrize(
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("value") var value: Int? = null,
    @SerializedName("valueInt") var valueInt: Int? = null,
    @SerializedName("valueString") var valueString: String? = null,
    @SerializedName("wholePartString") var wholePartString: String? = null,
    @SerializedName("fractionPartString") var fractionPartString: String? = null,
    @SerializedName("decimalSeparator") var decimalSeparator: String? = null
) : Parcelable
