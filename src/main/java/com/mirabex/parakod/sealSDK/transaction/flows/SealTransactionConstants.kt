/*
 * Holds the server route name used for Seal transaction approval requests.
 */
package com.mirabex.parakod.sealSDK.transaction.flows

object SealTransactionConstants {
    const val ROUTE_APPROVE_TRANSACTION = "SealSignApprove"
}
