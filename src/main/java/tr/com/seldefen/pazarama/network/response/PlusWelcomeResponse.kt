package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlusWelcomeResponse(
    val isLastThirtyDays: Boolean? = null,
    val currentPeriod: PzPrice? = null,
    val allTime: PzPrice? = null
) : Parcelable
