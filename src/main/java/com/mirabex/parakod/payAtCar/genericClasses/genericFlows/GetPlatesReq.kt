/*
 * Request object holding one gas station company number, built on BaseRequestObj.
 */
package com.mirabex.parakod.payAtCar.genericClasses.genericFlows

import com.mirabex.parakod.walletObjects.BaseRequestObj

data class GetPlatesReq(val GasStationCompany: Int): BaseRequestObj()
