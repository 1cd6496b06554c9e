/*
 * Review status enum: Gson reads the codes "0" to "3" into these constants, and each carries a
 * display label.
 */
package tr.com.seldefen.pazarama.myReviews.data

import com.google.gson.annotations.SerializedName

enum class ReviewsFilterType(val value: String) {
    @SerializedName("0")
    RATEABLE("Değerlendirme"),
    @SerializedName("1")
    APPROVED("Onaylanan"),
    @SerializedName("2")
    REJECTED("Reddedilen"),
    @SerializedName("3")
    DELETED("Sildiklerim")
}
