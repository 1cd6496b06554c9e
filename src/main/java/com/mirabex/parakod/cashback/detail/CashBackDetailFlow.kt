package com.mirabex.parakod.cashback.detail

import com.google.gson.Gson
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * One month of a card's cashback (CashBackDetailV2): the month's total, the cards it was earned
 * on and the amount of each campaign.
 */
class CashBackDetailFlow {
    companion object {
        private val sharedInstance by lazy { CashBackDetailFlow() }

        @JvmStatic
        fun getInstance() = sharedInstance
    }

    data class CashBackReq(
        val year: String? = null,
        val month: String? = null,
        val cardNo: String? = null
    ) : BaseRequestObj()

    data class CashbackCardList(
        val cardName: String? = null,
        val cardNumber: String? = null
    )

    data class CashbackDetailList(
        val campaignName: String? = null,
        val cashbackAmount: String? = null
    )

    data class Result(
        val totalMontlyAmountStr: String? = null,
        val cashbackCardList: List<CashbackCardList>? = null,
        val cashbackDetailList: List<CashbackDetailList>? = null
    ) : BaseResponseObj()

    fun sendRequest(req: CashBackReq, callBack: (result: NetworkResult<*>) -> Unit) {
        callBack.invoke(NetworkResult.Loading)
        VolleyHandler(
            object : AsyncListener {
                override fun asyncOperationFailed(obj: Any?) {
                    try {
                        if (obj == null) {
                            callBack.invoke(NetworkResult.Failure<Nothing>())
                        } else {
                            callBack.invoke(NetworkResult.UnAuthorized<Nothing>(fromJson(obj.toString(), HeaderErrorResponse::class.java)))
                        }
                    } catch (e: Exception) {
                        callBack.invoke(NetworkResult.Failure<Nothing>())
                    }
                }

                override fun asyncOperationSucceded(obj: Any?) {
                    try {
                        val result: Result? = obj?.let { fromJson(it.toString(), Result::class.java) }
                        if (result?.isSuccess() == true) {
                            callBack.invoke(NetworkResult.Success(result))
                        } else {
                            callBack.invoke(NetworkResult.Failure(result))
                        }
                    } catch (e: Exception) {
                        callBack.invoke(NetworkResult.Failure<Nothing>())
                    }
                }
            }, UrlConstants.cashBackDetailV2, Gson().toJson(req), VolleyRequestType.JsonObject, "FACELIFTV3"
        )
    }
}
