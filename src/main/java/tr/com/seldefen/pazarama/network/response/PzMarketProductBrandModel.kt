/*
 * Carries a product brand's id and name, both optional and null by default. @Parcelize makes it
 * Parcelable, and @Keep keeps it through shrinking.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketProductBrandModel(val id: String? = null,
                                     val name: String? = null) : Parcelable
{
    // Fields appear in declaration order, and absent ones print as null.
    override fun toString(): String
    {
        return StringBuilder().run {
            append("PzMarketProductBrandModel(id=")
            append(id)
            append(", name=")
            append(name)
            append(")")
        }.toString()
    }
}
