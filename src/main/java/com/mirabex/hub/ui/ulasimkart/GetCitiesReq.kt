/*
 * Wraps one private OnlyAsis flag, with no other fields.
 */
package com.mirabex.hub.ui.ulasimkart

import java.io.Serializable

data class GetCitiesReq(
    private val OnlyAsis: Boolean
): Serializable
