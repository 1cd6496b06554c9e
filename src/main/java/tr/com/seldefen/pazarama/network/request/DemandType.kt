/*
 * Demand states; Gson reads and writes each one as the digit string in its annotation.
 */
package tr.com.seldefen.pazarama.network.request

import com.google.gson.annotations.SerializedName

enum class DemandType {
    @SerializedName("0")
    ALL,

    @SerializedName("1")
    HAS_BEEN_PROCEED,

    @SerializedName("2")
    IN_ACTION,

    @SerializedName("3")
    ANSWERED
}
