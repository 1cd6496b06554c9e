/*
 * Converts branch service-area responses into MapLibre polygon UI models and marker coordinates,
 * swapping stored [longitude, latitude] pairs into latitude-first order.
 */
package tr.com.seldefen.pazarama.market.data.response

import org.maplibre.android.geometry.LatLng
import tr.com.seldefen.pazarama.market.ui.address.addAddress.addAddressUi.mapLibre.MapLibreServiceAreaUIModel

// Only the first ring is used; each point is stored as [longitude, latitude].
fun BranchServiceArea.toMapLibreServiceAreaUIModel() = MapLibreServiceAreaUIModel(
    name = "",
    coordinates = this.serviceAreas?.firstOrNull()?.map { LatLng(it[1], it[0])} ?: emptyList(),
    fillColor = this.fillColor,
    fillOpacity = this.fillOpacity ?: 0.1f,
    borderColor = this.borderColor,
)

/**
 * A null area list yields an empty list rather than null.
 */
fun BranchServiceAreaResponse.toMapLibreServiceAreaUIModelList() =
    branchServiceAreaList?.map { it.toMapLibreServiceAreaUIModel() } ?: emptyList()

/**
 * Index 1 becomes latitude and index 0 longitude; a null location passes null for both, while a
 * non-null one needs at least two entries.
 */
fun BranchServiceAreaResponse.toMarker() = this.branchServiceAreaList?.map { PzCoordinates(it.branchLocation?.get(1), it.branchLocation?.get(0)) } ?: emptyList()
