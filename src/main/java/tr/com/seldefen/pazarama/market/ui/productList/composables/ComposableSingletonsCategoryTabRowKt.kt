/*
 * Holds two shared composable lambdas for the category tab row: a HorizontalDivider drawn in
 * pzLightOutline, and a preview of CategoryTabRow built from createMockCategories with tab 0
 * selected.
 */
package tr.com.seldefen.pazarama.market.ui.productList.composables

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.theme.pzLightOutline

internal object ComposableSingletonsCategoryTabRowKt {
  /**
   * Tab selection is ignored, so the preview stays fixed on tab 0.
   */
  internal val lambda_1: @Composable () -> Unit =
    {
      HorizontalDivider(
        color = pzLightOutline,
      )
    }

  /**
   * Mock data for preview
   */
  internal val lambda_2: @Composable () -> Unit =
    {
      val categories = createMockCategories()
      CategoryTabRow(
        categories = categories,
        selectedTabIndex = 0,
        onTabSelected = {},
      )
    }
}
