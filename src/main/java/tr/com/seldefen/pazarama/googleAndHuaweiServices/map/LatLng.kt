package tr.com.seldefen.pazarama.googleAndHuaweiServices.map

/**
 * A map position, the same for the Google and the Huawei map: two positions are equal only when
 * both coordinates are.
 */
data class LatLng(val latitude: Double, val longitude: Double)
