package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class QuickFilterModel(
    val title: String? = null,
    val value: List<QuickFilterValueModel?>? = null
) : Parcelable
