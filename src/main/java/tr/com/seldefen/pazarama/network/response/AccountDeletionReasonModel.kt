package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AccountDeletionReasonModel(
    val id: Int? = null,
    val name: String? = null,
    val description: String? = null
) : Parcelable
