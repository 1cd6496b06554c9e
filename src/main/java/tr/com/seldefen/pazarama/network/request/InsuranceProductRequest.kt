/*
 * Wraps a list of InsuranceProductInfo entries into one request object.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

@Keep
data class InsuranceProductRequest(
    val insuranceProductInfos: List<InsuranceProductInfo>
)
