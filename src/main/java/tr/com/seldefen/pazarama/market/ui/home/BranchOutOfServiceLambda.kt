/*
 * Shows a branch's out-of-service notice as one lazy list item, using the slot message text as the
 * title and passing its image URL through.
 */
package tr.com.seldefen.pazarama.market.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.market.ui.home.composables.BranchOutOfServiceInfoView
import tr.com.seldefen.pazarama.models.market.SlotMessage

internal class BranchOutOfServiceLambda(
    private val message: SlotMessage,
) {

    @Composable
    fun invoke(item: LazyItemScope) {
        BranchOutOfServiceInfoView(
            title = message.message,
            imageUrl = message.imageUrl,
        )
    }
}
