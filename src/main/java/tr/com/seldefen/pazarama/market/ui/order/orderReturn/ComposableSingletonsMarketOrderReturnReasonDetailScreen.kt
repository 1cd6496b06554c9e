/*
 * Holds the return reason detail screen's composable lambdas as shared singletons. One draws the
 * comment field's hint in pzGray400, looked up under START_WRITING_REVIEW. The other draws
 * nothing.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzGray400
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Cached composable lambdas of the return reason detail screen.
 */
internal object ComposableSingletonsMarketOrderReturnReasonDetailScreen {
    // Hint text of the comment field
    val lambda_1: @Composable () -> Unit = {
        PzText(
            text = dynamicStringResource(
                PzDataManager.pazaramaAppTextKeys.START_WRITING_REVIEW,
                R.string.pz_refund_add_comment_hint_text
            ),
            color = pzGray400
        )
    }

    /**
     * This lambda emits no UI, so any slot given it stays blank.
     */
    val lambda_2: @Composable () -> Unit = {  }
}
