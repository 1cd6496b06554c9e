/*
 * Closed set of two kinds of remotely controlled content: commercial info, and batch info whose
 * data may be null.
 */
package tr.com.seldefen.pazarama.detail.adapter

import tr.com.seldefen.pazarama.network.response.CommercialInfoList
import tr.com.seldefen.pazarama.network.response.ProductBatchInfo

sealed class RemoteControlItem {
    data class CommercialInfo(val data: CommercialInfoList) : RemoteControlItem()
    data class BatchInfo(val data: ProductBatchInfo?) : RemoteControlItem()
}
