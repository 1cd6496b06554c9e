/*
 * Holds two nullable banner lists that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable.
 */
package tr.com.seldefen.pazarama.network

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The lists map from the keys "myAllTickets" and "basket" and stay null if absent.
 */
@Keep
@Parcelize
data class Banners(
    @SerializedName("myAllTickets")
    val myAllTicketsBanners: List<Banner>? = null,
    @SerializedName("basket")
    val basketBanners: List<Banner>? = null,
) : Parcelable {

}
