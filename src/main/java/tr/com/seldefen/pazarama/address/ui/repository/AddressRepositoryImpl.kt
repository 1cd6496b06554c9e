/*
 * Gives address screens one repository over the BFF service, covering address create, update,
 * delete and listing, city, district and neighborhood lookups, location-based search, tax offices
 * and the communication agreement. Each method hands its arguments straight to one service call
 * and returns that call's NetworkResult as it is, so no state is kept between calls and they can
 * be made in any order. Errors and response parsing are left to the service and to the callers
 * that read the result.
 */
package tr.com.seldefen.pazarama.address.ui.repository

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
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.repository.AddressRepository

/**
 * The service comes in through the constructor, so callers or tests choose which
 * PazaramaBFFService instance backs every call.
 */
internal class AddressRepositoryImpl(private val pazaramaBFFService: PazaramaBFFService) :
    AddressRepository {
    override suspend fun createAddress(request: AddressObj): NetworkResult<PazaramaResponse<AddressObj>> {
        return pazaramaBFFService.createAddress(req = request)
    }

    override suspend fun updateAddress(request: AddressObj): NetworkResult<PazaramaResponse<AddressObj>> {
        return pazaramaBFFService.updateAddress(req = request)
    }

    override suspend fun deleteAddress(request: DeleteAddressRequest): NetworkResult<PazaramaResponse<AddressObj>> {
        return pazaramaBFFService.deleteAddress(req = request)
    }

    override suspend fun updateDefaultAddress(request: AddressObj): NetworkResult<PazaramaResponse<AddressObj>> {
        return pazaramaBFFService.updateDefaultAddress(req = request)
    }

    /**
     * The flag goes through unchanged, so whether corporate addresses are left out is decided
     * entirely by the service.
     */
    override suspend fun getAddressList(excludeCorporateAddresses: Boolean): NetworkResult<PazaramaResponse<ArrayList<AddressObj>>> {
        return pazaramaBFFService.getAddresses(excludeCorporateAddresses = excludeCorporateAddresses)
    }

    override suspend fun getCityList(): NetworkResult<PazaramaResponse<ArrayList<GetCityResponseDataItem>>> {
        return pazaramaBFFService.getCityList()
    }

    override suspend fun getDistrictList(cityId: String): NetworkResult<PazaramaResponse<ArrayList<GetCityResponseDataItem>>> {
        return pazaramaBFFService.getDistrictList(cityId = cityId)
    }

    /**
     * The repository's getNeighBorHoodList name maps onto the service's getNeighborhoodList, and
     * both the city and district ids are needed to pick the neighborhoods.
     */
    override suspend fun getNeighBorHoodList(
        cityId: String,
        districtId: String
    ): NetworkResult<PazaramaResponse<ArrayList<GetCityResponseDataItem>>> {
        return pazaramaBFFService.getNeighborhoodList(cityId = cityId, districtId = districtId)
    }

    /**
     * The query is sent as the service's words, and the coordinates go with it.
     */
    override suspend fun searchAddress(
        longitude: Double,
        latitude: Double,
        query: String
    ): NetworkResult<PazaramaResponse<AutoSuggestionResponse>> {
        return pazaramaBFFService.autoSuggestion(
            longitude = longitude,
            latitude = latitude,
            words = query
        )
    }

    /**
     * The Boolean answer comes from the service's checkNeighborhoodAddress call, and no request
     * data is sent with it.
     */
    override suspend fun checkAddressInUse(): NetworkResult<PazaramaResponse<Boolean>> {
        return pazaramaBFFService.checkNeighborhoodAddress()
    }

    /**
     * The cityId argument is passed as the service's cityId parameter.
     */
    override suspend fun getTaxOfficeList(cityId: String): NetworkResult<PazaramaResponse<List<TaxOfficeResponse>>> {
        return pazaramaBFFService.getTaxOffices(cityId = cityId)
    }

    override suspend fun getCommunicationAgreement(): NetworkResult<PazaramaResponse<List<GetCommunicationAgreementResponse>>> {
        return pazaramaBFFService.getCommunicationAgreement()
    }

    /**
     * The request is forwarded as the service's communicationAgreementRequest argument, and the
     * list in the response is returned without being read here.
     */
    override suspend fun approveCommunicationAgreement(req: CommunicationAgreementRequest): NetworkResult<PazaramaResponse<List<ApproveCommunicationAgreementResponse>>> {
        return pazaramaBFFService.approveCommunicationAgreement(communicationAgreementRequest = req)
    }
}
