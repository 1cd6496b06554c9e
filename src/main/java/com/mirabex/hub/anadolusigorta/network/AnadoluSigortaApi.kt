package com.mirabex.hub.anadolusigorta.network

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
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASRequest
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASResponse
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoRequest
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoResponse
import com.mirabex.hub.anadolusigorta.ui.model.DocumentPdfRequest
import com.mirabex.hub.anadolusigorta.ui.model.DocumentPdfResponse
import com.mirabex.hub.anadolusigorta.ui.model.ListOfExternalCodesForTravelRequest
import com.mirabex.hub.anadolusigorta.ui.model.ListOfExternalCodesForTravelResponse
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.PolicyAssetDetailsRequest
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.PolicyAssetDetailsResponse
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.VehicleMakeDetailsRequest
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.VehicleMakeDetailsResponse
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
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The insurance service's calls that BaseRetrofit serves. Each is a JSON POST to the service path named
 * after the call; the reply is kept whole, so callers read its status and body.
 */
interface AnadoluSigortaApi {

    @POST("GetUserInfo")
    fun getUserInfo(@Body request: CustomerInfoRequest): Deferred<Response<CustomerInfoResponse>>

    @POST("GetVehicleMakeDetails")
    fun getVehicleMakeDetails(@Body request: VehicleMakeDetailsRequest): Deferred<Response<VehicleMakeDetailsResponse>>

    @POST("IbanCheck")
    fun ibanCheck(@Body request: IbanCheckModelRequest): Deferred<Response<IbanCheckModelResponse>>

    @POST("CreateProposalForTravel")
    fun createProposalForTravel(@Body request: CreateProposalForTravelRequest): Deferred<Response<CreateProposalForTravelResponse>>

    @POST("GetAccounts")
    fun getAccounts(): Deferred<Response<GetAccountsResponse>>

    @POST("GetBookingDetailsFromEntas")
    fun getBookingDetailsFromEntas(@Body request: BookingDetailsFromEntasRequest): Deferred<Response<BookingDetailsFromEntasResponse>>

    @POST("GetCheckoutForUG")
    fun getCheckoutForUG(@Body request: UgCheckoutModelRequest): Deferred<Response<UgCheckoutModelResponse>>

    @POST("GetCommonSaveContact")
    fun getCommonSaveContact(@Body request: CommonSaveContactRequest): Deferred<Response<CommonSaveContactResponse>>

    @POST("GetComplateCommonFlight")
    fun getComplateCommonFlight(@Body request: ComplateCommonFlightRequest): Deferred<Response<ComplateCommonFlightResponse>>

    @POST("GetCompleteAS")
    fun getCompleteAS(@Body request: CompleteASRequest): Deferred<Response<CompleteASResponse>>

    @POST("GetCreateProposal")
    fun getCreateProposal(@Body request: CreateProposalRequest): Deferred<Response<CreateProposalResponse>>

    @POST("GetCreateProposalForClickCheckbox")
    fun getCreateProposalForClickCheckbox(@Body request: CreateProposalForClickCheckboxRequest): Deferred<Response<CreateProposalForClickCheckboxResponse>>

    @POST("GetCreateProposalGreenCard")
    fun getCreateProposalGreenCard(@Body request: CreateProposalGCRequest): Deferred<Response<CreateProposalGCResponse>>

    @POST("GetCreateProposalKasko")
    fun getCreateProposalKasko(@Body request: CreateProposalKaskoRequest): Deferred<Response<CreateProposalKaskoResponse>>

    @POST("GetDocumentPdf")
    fun getDocumentPdf(@Body request: DocumentPdfRequest): Deferred<Response<DocumentPdfResponse>>

    @POST("GetListOfExternalCodes")
    fun getListOfExternalCodes(): Deferred<Response<AirportModel>>

    @POST("GetListOfExternalCodesForTravel")
    fun getListOfExternalCodesForTravel(@Body request: ListOfExternalCodesForTravelRequest): Deferred<Response<ListOfExternalCodesForTravelResponse>>

    @POST("GetListOfGuarantee")
    fun getListOfGuarantee(): Deferred<Response<GetListOfGuaranteeResponse>>

    @POST("GetListOfProducts")
    fun getListOfProducts(): Deferred<Response<ListOfProductsModel>>

    @POST("GetPolicies")
    fun getPolicies(): Deferred<Response<GetPoliciesResponse>>

    @POST("GetPolicyAssetDetails")
    fun getPolicyAssetDetails(@Body request: PolicyAssetDetailsRequest): Deferred<Response<PolicyAssetDetailsResponse>>

    @POST("GetTermsOfUse")
    fun getTermsOfUse(): Deferred<Response<TermsOfUseModel>>
}
