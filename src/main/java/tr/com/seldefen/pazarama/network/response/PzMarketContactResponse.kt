/*
 * Carries a market's phone, email and chat bot contact data as one Parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Any field may be null when absent.
 */
@Keep
@Parcelize
data class PzMarketContactResponse(val phoneNumber:String? = null,
                                   val email:String? = null,
                                   val chatBot:PzMarketChatBotResponse? = null) : Parcelable
