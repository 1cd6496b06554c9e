package tr.com.seldefen.pazarama.repository

import java.util.ArrayList
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.CommunicationAgreementRequest
import tr.com.seldefen.pazarama.market.data.request.DeleteAddressRequest
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.ApproveCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.AutoSuggestionResponse
import tr.com.seldefen.pazarama.network.response.GetCityResponseDataItem
import tr.com.seldefen.pazarama.network.response.GetCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.TaxOfficeResponse

interface AddressRepository {
    suspend fun createAddress(request: AddressObj): NetworkResult<PazaramaResponse<AddressObj>>
    suspend fun updateAddress(request: AddressObj): NetworkResult<PazaramaResponse<AddressObj>>
    suspend fun deleteAddress(request: DeleteAddressRequest): NetworkResult<PazaramaResponse<AddressObj>>
    suspend fun updateDefaultAddress(request: AddressObj): NetworkResult<PazaramaResponse<AddressObj>>
    suspend fun getAddressList(excludeCorporateAddresses: Boolean = false): NetworkResult<PazaramaResponse<ArrayList<AddressObj>>>
    suspend fun getCityList(): NetworkResult<PazaramaResponse<ArrayList<GetCityResponseDataItem>>>
    suspend fun getDistrictList(cityId: String): NetworkResult<PazaramaResponse<ArrayList<GetCityResponseDataItem>>>
    suspend fun getNeighBorHoodList( cityId: String, districtId: String ): NetworkResult<PazaramaResponse<ArrayList<GetCityResponseDataItem>>>
    suspend fun searchAddress( longitude: Double, latitude: Double, query: String ): NetworkResult<PazaramaResponse<AutoSuggestionResponse>>
    suspend fun checkAddressInUse(): NetworkResult<PazaramaResponse<Boolean>>
    suspend fun getTaxOfficeList(cityId: String): NetworkResult<PazaramaResponse<List<TaxOfficeResponse>>>
    suspend fun getCommunicationAgreement(): NetworkResult<PazaramaResponse<List<GetCommunicationAgreementResponse>>>
    suspend fun approveCommunicationAgreement(req: CommunicationAgreementRequest): NetworkResult<PazaramaResponse<List<ApproveCommunicationAgreementResponse>>>
}
