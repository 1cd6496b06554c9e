package tr.com.seldefen.pazarama.datamanager

import android.util.Base64
import com.google.gson.Gson
import tr.com.seldefen.pazarama.models.PzUser

/**
 * Reads the user from an access token: the JWT's middle part (base64url JSON) holds the claims
 * that PzUser maps by name. A token that does not decode gives null.
 */
internal fun jwtTokenToUser(token: String): PzUser? = runCatching {
    val payload = token.split(".")[1]
    val json = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
    Gson().fromJson(json, PzUser::class.java)
}.getOrNull()
