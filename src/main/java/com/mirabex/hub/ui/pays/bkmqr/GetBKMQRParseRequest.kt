/*
 * Request that sends a nullable code together with a required integer type.
 */
package com.mirabex.hub.ui.pays.bkmqr

import com.mirabex.hub.anadolusigorta.base.BaseRequest

data class GetBKMQRParseRequest(
    val code: String? = "",
    var type: Int,
): BaseRequest()
