package com.mirabex.hub.network

/**
 * The logged-in customer's session as the host app hands it to the hub. PaymentHubService sends
 * these values as headers (and hashes some of them) with every request, and keeps RandNo,
 * SessionId and the cookie up to date from the replies.
 */
object PaymentHubCustomerSession {
    var userId: String = ""
    var deviceId: String = ""
    var sessionId: String = ""
    var randNo: String = ""
    var cookie: String = ""
    var accessToken: String? = null
    var ownerId: String? = null
    var flowId: String? = null
    var isSealActive: String? = null
    var fingerprint: String? = null
}
