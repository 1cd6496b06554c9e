/*
 * Holds a Parcelable pair of nullable string key and value, both required at construction.
 */
package tr.com.seldefen.pazarama.network.response

@androidx.annotation.Keep
@kotlinx.parcelize.Parcelize
data class AgreementsKeys(val key: String?,
                          val value: String?) :
    android.os.Parcelable
