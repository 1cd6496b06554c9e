/*
 * Lists comment sort orders, each with a numeric Gson code and a Turkish display label.
 */
package tr.com.seldefen.pazarama.network.request

import com.google.gson.annotations.SerializedName

enum class CommentOrderFilter {
    /**
     * Gson reads and writes each constant as its digit string rather than its name.
     */
    @SerializedName("0")
    DEFAULT,

    @SerializedName("1")
    NEWEST,

    @SerializedName("2")
    OLDEST,

    @SerializedName("3")
    ASC_POINT,

    @SerializedName("4")
    DESC_POINT;

    /**
     * The when covers every constant, e.g. NEWEST gives "En Yeni".
     */
    val value: String get() = when(this) {
        DEFAULT -> "Varsayılan"
        NEWEST -> "En Yeni"
        OLDEST -> "En Eski"
        ASC_POINT -> "Artan Puan"
        DESC_POINT -> "Azalan Puan"
    }
}
