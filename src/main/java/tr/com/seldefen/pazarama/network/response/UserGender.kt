/*
 * Gson reads and writes WOMAN as "1" and MAN as "2".
 */
package tr.com.seldefen.pazarama.network.response

import com.google.gson.annotations.SerializedName

enum class UserGender {
    @SerializedName("1")
    WOMAN,

    @SerializedName("2")
    MAN,
}
