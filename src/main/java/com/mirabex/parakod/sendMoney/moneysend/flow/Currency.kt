package com.mirabex.parakod.sendMoney.moneysend.flow

import java.io.Serializable

// Property names match the JSON keys read by Gson.
data class Currency(val Code:String,val Id:Int,val Name:String,val Number:Int):Serializable{
}
