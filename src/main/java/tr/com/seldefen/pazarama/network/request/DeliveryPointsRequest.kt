/*
 * Holds the two corner coordinates of a rectangle; either may be null.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

@Keep
data class DeliveryPointsRequest(
    val lowerRight: DeliveryCoordinate?,
    val upperLeft: DeliveryCoordinate?,
)
