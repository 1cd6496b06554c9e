/*
 * Groups a list of agreement entries under a user id, title and creation date as one Parcelable
 * value, and every field may be null.
 */
package tr.com.seldefen.pazarama.network.response

@androidx.annotation.Keep
@kotlinx.parcelize.Parcelize
data class AgreementParentItem(val userId: String? = null,
                               val title: String? = null,
                               val createDate: String? = null,
                               val agreements: List<tr.com.seldefen.pazarama.network.response.AgreementChildItem>? = null) :
    android.os.Parcelable
