/*
 * Lists five answer states, each with an integer code.
 */
package tr.com.seldefen.pazarama.network.response

import com.google.gson.annotations.SerializedName

enum class AnswerType(val type: Int) {

    /**
     * Gson reads and writes each state by these strings, so JSON "3" becomes REJECTED.
     */
    @SerializedName("0") ANSWER_WAITING(0),

    @SerializedName("1") ANSWERED(1),

    @SerializedName("2") APPROVE_WAITING(2),

    @SerializedName("3") REJECTED(3),

    @SerializedName("4") PUBLISHED(4)
}
