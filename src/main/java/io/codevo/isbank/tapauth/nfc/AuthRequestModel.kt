package io.codevo.isbank.tapauth.nfc

import org.json.JSONObject

/**
 * What a chip read gathers for the server: each data group read (name to Base64 content, EF.SOD
 * under "SOD") and the chip's signature over the server challenge (internal authentication).
 */
class AuthRequestModel {
    val dataGroups: MutableList<Pair<String, String>> = mutableListOf()
    var sod: String? = null

    fun toJson(): JSONObject {
        val groups = JSONObject()
        dataGroups.forEach { (name, content) -> groups.put(name, content) }
        return JSONObject().put("dataGroups", groups).put("signature", sod ?: JSONObject.NULL)
    }
}
