package com.mirabex.parakod.debtPayment

/**
 * Callback that delivers a button-control flag together with a result code and message.
 */
interface ButonControlCallback {
    fun onResult(buttonControl:Boolean,code:String,message:String)
}
