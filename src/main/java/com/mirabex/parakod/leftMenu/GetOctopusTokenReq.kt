/*
 * Request body for the token call; the plain Gson used by the flow leaves out a null Token.
 */
package com.mirabex.parakod.leftMenu

import java.io.Serializable

data class GetOctopusTokenReq(val Token:String?): Serializable
