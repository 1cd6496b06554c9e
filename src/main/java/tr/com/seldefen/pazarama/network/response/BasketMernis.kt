package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BasketMernis(
    val maskedIdentityNumber: String? = null,
    val name: String? = null,
    val surName: String? = null,
    val birthDate: String? = null
) : Parcelable
