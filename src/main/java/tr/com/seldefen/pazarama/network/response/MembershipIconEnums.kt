/*
 * Names the membership icon kinds, each holding the same number as its Gson serialized name.
 */
package tr.com.seldefen.pazarama.network.response

import com.google.gson.annotations.SerializedName

enum class MembershipIconEnums(val type: Int) {
    @SerializedName("0")
    NONE(0),
    @SerializedName("1")
    CHECKMARK(1),
    @SerializedName("2")
    CLOCK(2),
    @SerializedName("3")
    EXCLAMATION(3)
}
