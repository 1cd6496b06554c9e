/*
 * Response object holding a list of PlateObj entries, built on BaseResponseObj.
 */
package com.mirabex.parakod.payAtCar.genericClasses.genericFlows

import com.mirabex.parakod.walletObjects.BaseResponseObj

data class GetPlatesRes(val Plates: ArrayList<PlateObj>): BaseResponseObj()
