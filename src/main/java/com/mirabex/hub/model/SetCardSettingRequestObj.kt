/*
 * Serializable request for changing a card setting: it holds the card token, the restriction and
 * sub-restriction ids, a status and a parameters string, and only cardToken can be reassigned.
 */
package com.mirabex.hub.model

import java.io.Serializable

data class SetCardSettingRequestObj(var cardToken: String,
                                    val restrictionId: String,
                                    val restrictionStatus: String,
                                    val subResctrictionId: String,
                                    val parameters: String) : Serializable
