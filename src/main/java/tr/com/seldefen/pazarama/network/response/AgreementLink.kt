/*
 * Carries one agreement's identity, version, approval dates and link as a Parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

/**
 * isHasNewVersion is the only mutable field and defaults to false, while every other field
 * defaults to null.
 */
@androidx.annotation.Keep
@kotlinx.parcelize.Parcelize
data class AgreementLink(val id: String? = null,
                         val code: String? = null,
                         val title: String? = null,
                         val version: Long? = null,
                         val approvedDate: String? = null,
                         val url: String? = null,
                         var isHasNewVersion: Boolean? = false,
                         val approvedDateString: String? = null) : android.os.Parcelable
