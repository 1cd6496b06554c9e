/*
 * Lists the kinds of product document, each tied to a fixed integer code, and is parcelable
 * between Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class ProductDocumentType(val value: Int) : Parcelable {

    UserManual(value = 1),

    FrontPackagingImage(value = 2),

    BackPackagingImage(value = 3)

}
