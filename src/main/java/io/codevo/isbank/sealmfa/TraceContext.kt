package io.codevo.isbank.sealmfa

import java.util.UUID

/**
 * The trace of one request (written from RequestOptions2): its id, a new random one unless given,
 * and the trace state entries sent with it.
 */
class TraceContext(val traceId: String = UUID.randomUUID().toString().replace("-", "")) {
    val state: MutableMap<String, String> = HashMap()
}
