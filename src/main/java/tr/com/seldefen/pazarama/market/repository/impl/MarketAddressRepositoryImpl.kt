/*
 * Implements the address repository by forwarding each call to one of two Retrofit-style services,
 * without transforming the results. Address CRUD, location lookup, branch slots and service areas
 * go to MarketBffService. City and tax office lists go to PazaramaBFFService. Each return type is
 * inferred from the service method it calls, except the two city and tax methods, which state
 * theirs explicitly.
 */
package tr.com.seldefen.pazarama.market.repository.impl

import tr.com.seldefen.pazarama.market.api.MarketBffService
import tr.com.seldefen.pazarama.market.data.request.DeleteAddressRequest
import tr.com.seldefen.pazarama.market.data.request.MarketCreateAddressRequest
import tr.com.seldefen.pazarama.market.data.request.MarketUpdateAddressRequest
import tr.com.seldefen.pazarama.market.data.request.UseLocationRequestAddress
import tr.com.seldefen.pazarama.market.repository.MarketAddressRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.GetCityResponseDataItem
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.TaxOfficeResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

/**
 * Holds both services because the city and tax office endpoints sit on a different backend service
 * than the market address endpoints.
 */
class MarketAddressRepositoryImpl(
    private val service: MarketBffService,
    private val pazaramaBFFService: PazaramaBFFService
) : MarketAddressRepository {

    /**
     * The type filter is passed through unchanged, so a null type sends no filter value.
     */
    override suspend fun fetchAddresses(type: Int?) = service.getAddresses(type)
    override suspend fun deleteAddress(addressId: DeleteAddressRequest?) = service.deleteAddress(addressId)


    // City & Tax Office methods
    override suspend fun getCityList(): NetworkResult<PazaramaResponse<ArrayList<GetCityResponseDataItem>>> =
        pazaramaBFFService.getCityList()

    /**
     * The cityId is usually an id taken from the getCityList result, and it is forwarded as is.
     */
    override suspend fun getTaxOfficesList(cityId: String): NetworkResult<PazaramaResponse<List<TaxOfficeResponse>>> =
        pazaramaBFFService.getTaxOffices(cityId)

    override suspend fun updateAddress(request: MarketUpdateAddressRequest?) =
        service.updateAddress(request)

    override suspend fun createAddress(request: MarketCreateAddressRequest) =
        service.createAddress(request)

    override suspend fun getAddressParameter() = service.getAddressParameter()
    override suspend fun useLocationAddress(request: UseLocationRequestAddress) =
        service.useLocationAddress(request)

    /**
     * Splits the request into separate lat, lon and words arguments. A null request sends all
     * three as null, not an error.
     */
    override suspend fun searchAddress(request: UseLocationRequestAddress?) =
        service.addressSearch(request?.lat, request?.lon, request?.words)

    override suspend fun getBranchSlots(addressId: String) = service.getBranchSlots(addressId)
    /**
     * Forwards to the service's defaultAddress call, so "get" here sets or reads the default,
     * depending on that endpoint.
     */
    override suspend fun getDefaultAddress(request: AddressObj?) = service.defaultAddress(request)
    override suspend fun getBranchServiceAreas() = service.getBranchServiceAreas()
}
