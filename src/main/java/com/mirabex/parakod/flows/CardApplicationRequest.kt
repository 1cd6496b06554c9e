/*
 * Request body for a card application, carrying only the application type.
 */
package com.mirabex.parakod.flows

import com.mirabex.parakod.walletObjects.BaseRequestObj

data class CardApplicationRequest (val type: String) : BaseRequestObj()
