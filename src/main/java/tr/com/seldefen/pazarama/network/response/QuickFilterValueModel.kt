package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class QuickFilterValueModel(
    val id: String? = null,
    val value: String? = null,
    val filterField: String? = null,
    val type: String? = null,
    val colorList: List<String>? = null
) : Parcelable
