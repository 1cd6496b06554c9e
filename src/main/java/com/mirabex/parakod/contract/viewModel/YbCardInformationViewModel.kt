/*
 * Holds the observable state for a card-information screen that loads one contract, submits up to
 * four credit card contracts and sends approvals. Each public load or submit method passes a
 * request and a callback to one of two injected flows. The callback rebuilds the NetworkResult and
 * assigns it to a MutableLiveData, which the UI reads through the matching read-only getter. The
 * four credit slots each own a LiveData, so their results never overwrite one another. The single
 * and batch approvals both write into one LiveData. Instances are built through the nested
 * factory, which supplies the flows and the optional card token.
 */
package com.mirabex.parakod.contract.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mirabex.parakod.contract.enums.ContractType
import com.mirabex.parakod.contract.flows.ApproveContractFlow
import com.mirabex.parakod.contract.flows.CreditCardContractV1Flow
import com.mirabex.parakod.contract.model.ApproveContractReq
import com.mirabex.parakod.contract.model.ApproveContractReqs
import com.mirabex.parakod.contract.model.CreditCardContractV1Req
import com.mirabex.parakod.network.NetworkResult

class YbCardInformationViewModel(
	private val creditCardContractV1Flow: CreditCardContractV1Flow,
	private val approveContractFlow: ApproveContractFlow,
	cardToken: String? = null
) : ViewModel() {

	/**
	 * Receives every state the flow reports for the request sent by loadCardInfo.
	 */
	private val cardInfoResult = MutableLiveData<NetworkResult<*>>()
	// Shared by both the single and the batch approve calls
	private val approveResult = MutableLiveData<NetworkResult<*>>()

	/**
	 * Built once when the ViewModel is constructed, so every loadCardInfo call resends this same
	 * request and the card token cannot change afterwards. A null cardToken is passed through
	 * unchanged.
	 */
	private val cardInfoRequest = CreditCardContractV1Req(
		0L,
		ContractType.KREDI_KARTI_BILG_FORMU.indexAsLong(),
		"",
		cardToken
	)

	/**
	 * Returns nothing. Observe getCardInfoResult to see the outcome.
	 */
	fun loadCardInfo() {
		creditCardContractV1Flow.creditCardContractV1(cardInfoRequest) {
			postCardInfoResult(it)
		}
	}
	fun getCardInfoResult(): LiveData<NetworkResult<*>> = cardInfoResult
	fun getApproveResult(): LiveData<NetworkResult<*>> = approveResult

	class YbCardInformationViewModelFactory(
		private val creditCardContractV1Flow: CreditCardContractV1Flow,
		private val approveContractFlow: ApproveContractFlow,
		private val cardToken: String? = null
	) : ViewModelProvider.Factory {

		/**
		 * The requested modelClass is never checked. Whatever class is asked for, a
		 * YbCardInformationViewModel is built and cast to T, hence the unchecked-cast suppression.
		 * This factory therefore suits only this ViewModel.
		 */
		@Suppress("UNCHECKED_CAST")
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			return YbCardInformationViewModel(creditCardContractV1Flow, approveContractFlow, cardToken) as T
		}
	}

	/**
	 * Each credit slot has its own LiveData, so four submissions can be in flight at once without
	 * one slot's result replacing another's.
	 */
	private val firstCreditResult = MutableLiveData<NetworkResult<*>>()
	private val secondCreditResult = MutableLiveData<NetworkResult<*>>()
	private val thirdCreditResult = MutableLiveData<NetworkResult<*>>()
	private val fourthCreditResult = MutableLiveData<NetworkResult<*>>()

	fun getFirstCreditResult(): LiveData<NetworkResult<*>> = firstCreditResult
	fun getSecondCreditResult(): LiveData<NetworkResult<*>> = secondCreditResult
	fun getThirdCreditResult(): LiveData<NetworkResult<*>> = thirdCreditResult
	fun getFourthCreditResult(): LiveData<NetworkResult<*>> = fourthCreditResult

	/**
	 * The caller builds the request, and the slot only decides which LiveData receives the result.
	 * For example, the same request sent through the first and second slots yields two independent
	 * results.
	 */
	fun submitFirstCreditContract(req: CreditCardContractV1Req) {
		creditCardContractV1Flow.creditCardContractV1(req) { postFirstCreditResult(it) }
	}

	fun submitSecondCreditContract(req: CreditCardContractV1Req) {
		creditCardContractV1Flow.creditCardContractV1(req) { postSecondCreditResult(it) }
	}

	fun submitThirdCreditContract(req: CreditCardContractV1Req) {
		creditCardContractV1Flow.creditCardContractV1(req) { postThirdCreditResult(it) }
	}

	fun submitFourthCreditContract(req: CreditCardContractV1Req) {
		creditCardContractV1Flow.creditCardContractV1(req) { postFourthCreditResult(it) }
	}

	fun submitApproveContract(req: ApproveContractReq) {
		approveContractFlow.approveContract(req) { postApproveResult(it) }
	}

	/**
	 * Writes into the same approveResult as submitApproveContract. If both calls run, observers
	 * see whichever callback fired last and cannot tell which call produced it.
	 */
	fun submitApproveBatch(req: ApproveContractReqs) {
		approveContractFlow.approveContracts(req) { postApproveBatchResult(it) }
	}

	/**
	 * Maps each NetworkResult case to a new instance of the same case with the same payload
	 * reference, reusing the Loading object. The when must cover every case, so a new
	 * NetworkResult subtype needs a branch here and in each sibling below. Assigning value, rather
	 * than calling postValue, requires the callback to arrive on the main thread, which LiveData
	 * enforces.
	 */
	private fun postCardInfoResult(response: NetworkResult<*>) {
		cardInfoResult.value = when (response) {
			is NetworkResult.Loading -> NetworkResult.Loading
			is NetworkResult.Success<*> -> NetworkResult.Success(response.response)
			is NetworkResult.UnAuthorized<*> -> NetworkResult.UnAuthorized(response.unAuthorizedError)
			is NetworkResult.Failure<*> -> NetworkResult.Failure(response.error)
		}
	}

	/**
	 * Same mapping as postCardInfoResult, but it targets the first credit slot only.
	 */
	private fun postFirstCreditResult(response: NetworkResult<*>) {
		firstCreditResult.value = when (response) {
			is NetworkResult.Loading -> NetworkResult.Loading
			is NetworkResult.Success<*> -> NetworkResult.Success(response.response)
			is NetworkResult.UnAuthorized<*> -> NetworkResult.UnAuthorized(response.unAuthorizedError)
			is NetworkResult.Failure<*> -> NetworkResult.Failure(response.error)
		}
	}

	private fun postSecondCreditResult(response: NetworkResult<*>) {
		secondCreditResult.value = when (response) {
			is NetworkResult.Loading -> NetworkResult.Loading
			is NetworkResult.Success<*> -> NetworkResult.Success(response.response)
			is NetworkResult.UnAuthorized<*> -> NetworkResult.UnAuthorized(response.unAuthorizedError)
			is NetworkResult.Failure<*> -> NetworkResult.Failure(response.error)
		}
	}

	private fun postThirdCreditResult(response: NetworkResult<*>) {
		thirdCreditResult.value = when (response) {
			is NetworkResult.Loading -> NetworkResult.Loading
			is NetworkResult.Success<*> -> NetworkResult.Success(response.response)
			is NetworkResult.UnAuthorized<*> -> NetworkResult.UnAuthorized(response.unAuthorizedError)
			is NetworkResult.Failure<*> -> NetworkResult.Failure(response.error)
		}
	}

	private fun postFourthCreditResult(response: NetworkResult<*>) {
		fourthCreditResult.value = when (response) {
			is NetworkResult.Loading -> NetworkResult.Loading
			is NetworkResult.Success<*> -> NetworkResult.Success(response.response)
			is NetworkResult.UnAuthorized<*> -> NetworkResult.UnAuthorized(response.unAuthorizedError)
			is NetworkResult.Failure<*> -> NetworkResult.Failure(response.error)
		}
	}

	/**
	 * Shares its target with postApproveBatchResult, so the two approval paths cannot be observed
	 * separately.
	 */
	private fun postApproveResult(response: NetworkResult<*>) {
		approveResult.value = when (response) {
			is NetworkResult.Loading -> NetworkResult.Loading
			is NetworkResult.Success<*> -> NetworkResult.Success(response.response)
			is NetworkResult.UnAuthorized<*> -> NetworkResult.UnAuthorized(response.unAuthorizedError)
			is NetworkResult.Failure<*> -> NetworkResult.Failure(response.error)
		}
	}

	/**
	 * Same mapping as postApproveResult, writing to the shared approveResult, so a batch result
	 * replaces any single-approval result already held there.
	 */
	private fun postApproveBatchResult(response: NetworkResult<*>) {
		approveResult.value = when (response) {
			is NetworkResult.Loading -> NetworkResult.Loading
			is NetworkResult.Success<*> -> NetworkResult.Success(response.response)
			is NetworkResult.UnAuthorized<*> -> NetworkResult.UnAuthorized(response.unAuthorizedError)
			is NetworkResult.Failure<*> -> NetworkResult.Failure(response.error)
		}
	}
}
