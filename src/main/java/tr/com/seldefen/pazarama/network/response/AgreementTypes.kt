/*
 * Holds a nullable Int key and a string value, both required at construction, while url defaults
 * to null.
 */
package tr.com.seldefen.pazarama.network.response

@androidx.annotation.Keep
@kotlinx.parcelize.Parcelize
data class AgreementTypes(val key: Int?,
                          val value: String?,
                          val url: String? = null) :
    android.os.Parcelable
