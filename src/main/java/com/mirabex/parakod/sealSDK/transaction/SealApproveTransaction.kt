/*
 * Listener told with the approval response once a Seal transaction is approved.
 */
package com.mirabex.parakod.sealSDK.transaction

import com.mirabex.parakod.walletObjects.BaseResponseObj

interface SealApproveTransaction{
    fun onApproved(responseObj: BaseResponseObj)
}
