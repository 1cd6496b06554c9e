/*
 * Draws one 76 dp tile for each list item: an uploaded image with a delete action when the item
 * has a uri, otherwise an empty placeholder that reports a click. Both actions go through handler
 * objects that capture the tile's index and item, so the callbacks know which slot was acted on.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.network.request.DocumentObject

class ProductImageItemContent(
    private val items: List<DocumentObject>,
    private val onPhotoDeleteClick: (Int, DocumentObject) -> Unit,
    private val onEmptyClick: (Int, DocumentObject) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        Box(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .size(76.dp),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false
        ) {
            // A null uri marks a slot that has no photo yet, so that slot falls to the placeholder
            // branch.
            if (item.uri != null) {
                UploadedImageLayout(
                    item,
                    PhotoDeleteHandler(onPhotoDeleteClick, index, item)::invokeDelete
                )
            } else {
                EmptyImagePlaceholder(
                    EmptyClickHandler(onEmptyClick, index, item)::invokeEmpty
                )
            }
        }
    }
}
