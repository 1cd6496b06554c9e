/*
 * Declares the suspend contract for address data in the market flow. It covers listing, creating,
 * updating and deleting saved addresses, resolving a default address, looking up cities and tax
 * offices, matching a location to an address, and reading branch service areas and delivery slots.
 * Every call returns a NetworkResult wrapping a PazaramaResponse, so callers unwrap both the
 * network outcome and the response envelope.
 */
package tr.com.seldefen.pazarama.market.repository

import java.util.ArrayList
import tr.com.seldefen.pazarama.market.data.request.DeleteAddressRequest
import tr.com.seldefen.pazarama.market.data.request.MarketCreateAddressRequest
import tr.com.seldefen.pazarama.market.data.request.MarketUpdateAddressRequest
import tr.com.seldefen.pazarama.market.data.request.UseLocationRequestAddress
import tr.com.seldefen.pazarama.market.data.response.BranchServiceAreaResponse
import tr.com.seldefen.pazarama.market.data.response.MarketAddressSearchResponse
import tr.com.seldefen.pazarama.market.data.response.UseLocationResponse
import tr.com.seldefen.pazarama.models.market.BranchDeliverySlots
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.EmptyResponse
import tr.com.seldefen.pazarama.network.response.GetCityResponseDataItem
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.TaxOfficeResponse
import tr.com.seldefen.pazarama.network.response.Url
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface MarketAddressRepository : BaseRepository {
    /**
     * type is nullable, so implementations must accept a call made without an address type.
     */
    suspend fun fetchAddresses(type: Int?): NetworkResult<PazaramaResponse<List<AddressObj>>>

    suspend fun getDefaultAddress(request: AddressObj?): NetworkResult<PazaramaResponse<AddressObj>>

    /**
     * updateAddress accepts a null request while createAddress requires one; both return the
     * resulting AddressObj.
     */
    suspend fun updateAddress(request: MarketUpdateAddressRequest?): NetworkResult<PazaramaResponse<AddressObj>>

    suspend fun createAddress(request: MarketCreateAddressRequest): NetworkResult<PazaramaResponse<AddressObj>>

    /**
     * The argument named addressId is a DeleteAddressRequest and may be null.
     */
    suspend fun deleteAddress(addressId: DeleteAddressRequest?): NetworkResult<PazaramaResponse<EmptyResponse>>

    suspend fun getCityList(): NetworkResult<PazaramaResponse<ArrayList<GetCityResponseDataItem>>>

    suspend fun getTaxOfficesList(cityId: String): NetworkResult<PazaramaResponse<List<TaxOfficeResponse>>>

    suspend fun getAddressParameter(): NetworkResult<PazaramaResponse<Url>>

    /**
     * useLocationAddress needs a non-null request, while searchAddress takes the same request type
     * but accepts null.
     */
    suspend fun useLocationAddress(request: UseLocationRequestAddress): NetworkResult<PazaramaResponse<UseLocationResponse>>

    suspend fun searchAddress(request: UseLocationRequestAddress?): NetworkResult<PazaramaResponse<MarketAddressSearchResponse>>

    suspend fun getBranchServiceAreas(): NetworkResult<PazaramaResponse<BranchServiceAreaResponse>>

    /**
     * Delivery slots are requested by an address id given as a String.
     */
    suspend fun getBranchSlots(addressId: String): NetworkResult<PazaramaResponse<BranchDeliverySlots>>
}
