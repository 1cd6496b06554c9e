package tr.com.seldefen.pazarama.googleAndHuaweiServices.map

/**
 * A marker put on the Google or the Huawei map, found again by its position.
 */
data class GHMarker(val position: LatLng)
