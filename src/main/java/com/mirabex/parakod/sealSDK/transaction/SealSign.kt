/*
 * Response model with a transaction id, auth id, required flag and type, all nullable.
 */
package com.mirabex.parakod.sealSDK.transaction

import com.mirabex.parakod.walletObjects.BaseResponseObj

data class SealSign(val TrxId:String?=null,val AuthId:String?=null, val isRequired:Boolean?=null, val Type:Int?=null):BaseResponseObj()
