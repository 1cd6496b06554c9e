/*
 * Listener handed the backend response after a Seal approval succeeds.
 */
package com.mirabex.hub.sealSDK

import com.mirabex.hub.model.base.BaseResponseMaximum

interface SealApproveTransaction {
     fun onApproved(response: BaseResponseMaximum)
}
