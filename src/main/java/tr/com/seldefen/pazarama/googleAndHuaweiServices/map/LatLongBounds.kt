package tr.com.seldefen.pazarama.googleAndHuaweiServices.map

/**
 * The visible region of the Google or the Huawei map, given by two of its opposite corners.
 */
data class LatLongBounds(val nearRight: LatLng?, val farLeft: LatLng?)
