/*
 * Exposes each remote call the screens need as a suspend function that returns the raw Retrofit
 * Response wrapped in a UseCaseResult. Every method follows one path. It fetches the shared
 * AnadoluSigortaRepositoryImpl and hands it a block to run on Dispatchers.IO. Inside that block it
 * gets an API object from one of two Retrofit holders, calls the endpoint and awaits the result.
 * Twenty-two methods go through BaseRetrofit and five (city, town, installments, process approval,
 * KVK approval) go through MMobilRetrofit. The repository keeps no state of its own, and callers
 * reach it through the lazily created companion instance.
 */
package com.mirabex.hub.anadolusigorta.network

import com.mirabex.hub.anadolusigorta.base.BaseResponse
import com.mirabex.hub.anadolusigorta.ui.greenCard.model.CommonSaveContactRequest
import com.mirabex.hub.anadolusigorta.ui.greenCard.model.CommonSaveContactResponse
import com.mirabex.hub.anadolusigorta.ui.greenCard.model.CreateProposalGCRequest
import com.mirabex.hub.anadolusigorta.ui.greenCard.model.CreateProposalGCResponse
import com.mirabex.hub.anadolusigorta.ui.kasko.model.CreateProposalForClickCheckboxRequest
import com.mirabex.hub.anadolusigorta.ui.kasko.model.CreateProposalForClickCheckboxResponse
import com.mirabex.hub.anadolusigorta.ui.kasko.model.CreateProposalKaskoRequest
import com.mirabex.hub.anadolusigorta.ui.kasko.model.CreateProposalKaskoResponse
import com.mirabex.hub.anadolusigorta.ui.main.model.GetPoliciesResponse
import com.mirabex.hub.anadolusigorta.ui.main.model.ListOfProductsModel
import com.mirabex.hub.anadolusigorta.ui.model.CityRequest
import com.mirabex.hub.anadolusigorta.ui.model.CityResponse
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASRequest
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASResponse
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoRequest
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoResponse
import com.mirabex.hub.anadolusigorta.ui.model.DocumentPdfRequest
import com.mirabex.hub.anadolusigorta.ui.model.DocumentPdfResponse
import com.mirabex.hub.anadolusigorta.ui.model.ListOfExternalCodesForTravelRequest
import com.mirabex.hub.anadolusigorta.ui.model.ListOfExternalCodesForTravelResponse
import com.mirabex.hub.anadolusigorta.ui.model.ProcessIsApprovedRequest
import com.mirabex.hub.anadolusigorta.ui.model.ProcessIsApprovedResponse
import com.mirabex.hub.anadolusigorta.ui.model.SaveKVKApproveRequest
import com.mirabex.hub.anadolusigorta.ui.model.TownRequest
import com.mirabex.hub.anadolusigorta.ui.model.TownResponse
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.PolicyAssetDetailsRequest
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.PolicyAssetDetailsResponse
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.VehicleMakeDetailsRequest
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.VehicleMakeDetailsResponse
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentRequest
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentResponse
import com.mirabex.hub.anadolusigorta.ui.selectAccount.model.GetAccountsResponse
import com.mirabex.hub.anadolusigorta.ui.traffic.models.CreateProposalRequest
import com.mirabex.hub.anadolusigorta.ui.traffic.models.CreateProposalResponse
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.AirportModel
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.BookingDetailsFromEntasRequest
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.BookingDetailsFromEntasResponse
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.ComplateCommonFlightRequest
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.ComplateCommonFlightResponse
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.IbanCheckModelRequest
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.IbanCheckModelResponse
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.TermsOfUseModel
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.UgCheckoutModelRequest
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.UgCheckoutModelResponse
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.CreateProposalForTravelRequest
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.CreateProposalForTravelResponse
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.GetListOfGuaranteeResponse
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

/**
 * The class has no fields, so one instance serves every caller, and its methods can be called in
 * any order without sharing data here.
 */
class AnadoluSigortaRepository {

    /**
     * This is the pattern for every method below. The safe call on getInstance() makes the whole
     * result null when the executor instance is null, and then the request is never sent. The !!
     * on getApi() throws NullPointerException inside the block given to execute when the API
     * holder yields null. The Response keeps the status code and body, so callers must check
     * isSuccessful themselves.
     */
    suspend fun getUserInfo(request: CustomerInfoRequest): UseCaseResult<Response<CustomerInfoResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getUserInfo(request).await()
        }
    }


    /**
     * Sends the vehicle make lookup through BaseRetrofit and passes the request object unchanged.
     */
    suspend fun getVehicleMakeDetails(request: VehicleMakeDetailsRequest): UseCaseResult<Response<VehicleMakeDetailsResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getVehicleMakeDetails(request).await()
        }
    }

    /**
     * Uses the same dispatcher and client as the calls above. The repository does not inspect the
     * IBAN itself; it only forwards the request object to the endpoint.
     */
    suspend fun ibanCheck(request: IbanCheckModelRequest): UseCaseResult<Response<IbanCheckModelResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.ibanCheck(request).await()
        }
    }

    suspend fun createProposalForTravel(request: CreateProposalForTravelRequest): UseCaseResult<Response<CreateProposalForTravelResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.createProposalForTravel(request).await()
        }
    }

    /**
     * Takes no request argument, so the API method is called with no arguments at all.
     */
    suspend fun getAccounts(): UseCaseResult<Response<GetAccountsResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getAccounts().await()
        }
    }

    suspend fun getBookingDetailsFromEntas(request: BookingDetailsFromEntasRequest): UseCaseResult<Response<BookingDetailsFromEntasResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getBookingDetailsFromEntas(request).await()
        }
    }

    suspend fun getCheckoutForUG(request: UgCheckoutModelRequest): UseCaseResult<Response<UgCheckoutModelResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getCheckoutForUG(request).await()
        }
    }

    /**
     * This is the first of the five calls routed to MMobilRetrofit instead of BaseRetrofit. The
     * two holders are separate, so a null from MMobilRetrofit.getApi() fails here even when
     * BaseRetrofit calls work.
     */
    suspend fun getCity(request: CityRequest): UseCaseResult<Response<CityResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            MMobilRetrofit.getApi()!!.getCity(request).await()
        }
    }

    suspend fun getCommonSaveContact(request: CommonSaveContactRequest): UseCaseResult<Response<CommonSaveContactResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getCommonSaveContact(request).await()
        }
    }

    suspend fun getComplateCommonFlight(request: ComplateCommonFlightRequest): UseCaseResult<Response<ComplateCommonFlightResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getComplateCommonFlight(request).await()
        }
    }

    suspend fun getCompleteAS(request: CompleteASRequest): UseCaseResult<Response<CompleteASResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getCompleteAS(request).await()
        }
    }

    /**
     * getCreateProposal and the kasko, green card, travel and checkbox variants differ only in
     * their request and response types. Each one creates its proposal through BaseRetrofit.
     */
    suspend fun getCreateProposal(request: CreateProposalRequest): UseCaseResult<Response<CreateProposalResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getCreateProposal(request).await()
        }
    }

    suspend fun getCreateProposalForClickCheckbox(request: CreateProposalForClickCheckboxRequest): UseCaseResult<Response<CreateProposalForClickCheckboxResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getCreateProposalForClickCheckbox(request).await()
        }
    }

    suspend fun getCreateProposalGreenCard(request: CreateProposalGCRequest): UseCaseResult<Response<CreateProposalGCResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getCreateProposalGreenCard(request).await()
        }
    }

    suspend fun getCreateProposalKasko(request: CreateProposalKaskoRequest): UseCaseResult<Response<CreateProposalKaskoResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getCreateProposalKasko(request).await()
        }
    }

    /**
     * The PDF document comes back inside DocumentPdfResponse, and no decoding or file handling
     * happens here.
     */
    suspend fun getDocumentPdf(request: DocumentPdfRequest): UseCaseResult<Response<DocumentPdfResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getDocumentPdf(request).await()
        }
    }

    /**
     * Fetches installment options from MMobilRetrofit, like the city and town lookups.
     */
    suspend fun getInstallments(request: PaymentInstallmentRequest): UseCaseResult<Response<PaymentInstallmentResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            MMobilRetrofit.getApi()!!.getInstallments(request).await()
        }
    }

    /**
     * Takes no argument and yields an AirportModel body. The travel variant below differs: it
     * sends a request and returns its own response type.
     */
    suspend fun getListOfExternalCodes(): UseCaseResult<Response<AirportModel>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getListOfExternalCodes().await()
        }
    }

    suspend fun getListOfExternalCodesForTravel(request: ListOfExternalCodesForTravelRequest): UseCaseResult<Response<ListOfExternalCodesForTravelResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getListOfExternalCodesForTravel(request).await()
        }
    }

    /**
     * Has no request parameter; the guarantee list is fetched with a bare API call.
     */
    suspend fun getListOfGuarantee(): UseCaseResult<Response<GetListOfGuaranteeResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getListOfGuarantee().await()
        }
    }

    suspend fun getListOfProducts(): UseCaseResult<Response<ListOfProductsModel>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getListOfProducts().await()
        }
    }

    /**
     * Like getAccounts and getListOfProducts, getPolicies sends no request object.
     */
    suspend fun getPolicies(): UseCaseResult<Response<GetPoliciesResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getPolicies().await()
        }
    }

    suspend fun getPolicyAssetDetails(request: PolicyAssetDetailsRequest): UseCaseResult<Response<PolicyAssetDetailsResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getPolicyAssetDetails(request).await()
        }
    }

    /**
     * Makes an MMobilRetrofit call. The approval state comes back to the caller in the response
     * body, and the repository does not act on it.
     */
    suspend fun getProcessIsApproved(request: ProcessIsApprovedRequest): UseCaseResult<Response<ProcessIsApprovedResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            MMobilRetrofit.getApi()!!.getProcessIsApproved(request).await()
        }
    }

    /**
     * The response body is the shared BaseResponse type rather than a dedicated model, so callers
     * can read only the fields BaseResponse declares.
     */
    suspend fun getSaveKVKApprove(request: SaveKVKApproveRequest): UseCaseResult<Response<BaseResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            MMobilRetrofit.getApi()!!.getSaveKVKApprove(request).await()
        }
    }

    suspend fun getTermsOfUse(): UseCaseResult<Response<TermsOfUseModel>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            BaseRetrofit.getApi()!!.getTermsOfUse().await()
        }
    }

    /**
     * Looks up towns through MMobilRetrofit, with the same wrapper and the same failure behaviour
     * as getCity.
     */
    suspend fun getTown(request: TownRequest): UseCaseResult<Response<TownResponse>>? {
        return AnadoluSigortaRepositoryImpl.getInstance()?.execute(Dispatchers.IO) {
            MMobilRetrofit.getApi()!!.getTown(request).await()
        }
    }

    /**
     * Holds the singleton, which is built on the first getInstance() call rather than when the
     * class loads.
     */
    companion object {
        /**
         * Stays null until the first getInstance() call, and nothing here resets it.
         */
        private var instance: AnadoluSigortaRepository? = null
        fun getInstance(): AnadoluSigortaRepository? {
            // Creates an instance only while the field is still null, so every later call reuses
            // the first instance.
            if (instance == null) {
                instance = AnadoluSigortaRepository()
            }
            // The return type is nullable, yet by this point the field has been assigned, either
            // in this call or an earlier one. Callers may still write ?. as the repository methods
            // above do for the executor.
            return instance
        }
    }
}
