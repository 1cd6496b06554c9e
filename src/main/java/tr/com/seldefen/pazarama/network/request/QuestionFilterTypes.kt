/*
 * Question sort options, serialized by Gson as "1" or "2"; value supplies each option's Turkish
 * label.
 */
package tr.com.seldefen.pazarama.network.request

import com.google.gson.annotations.SerializedName

enum class QuestionFilterTypes(
    val type: Int,
) {
    @SerializedName("1")
    NEWEST(1),

    @SerializedName("2")
    OLDEST(2);

    val value: String
        get() = when (this) {
            NEWEST -> "En Yeni"
            OLDEST -> "En Eski"
        }
}
