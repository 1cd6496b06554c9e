/*
 * Carries a document's name, its contents as a string and its Uri, all mutable and nullable.
 */
package tr.com.seldefen.pazarama.network.request

import android.net.Uri
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DocumentObject(
    var name: String? = null,
    var bytes: String? = null,
    var uri: Uri? = null,
) : Parcelable
