/*
 * Carries customer service data that Gson fills from the JSON keys named above, with FAQs, form
 * types and a phone number, each null when absent.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CustomerServiceResponseModel(
    @SerializedName("faqList") val faqList: List<Faq>?,
    @SerializedName("formTypes") val formTypes: List<FormType>?,
    @SerializedName("phoneNumber") val phoneNumber: String?
) : Parcelable
