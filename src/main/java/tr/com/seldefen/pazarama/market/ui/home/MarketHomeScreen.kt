package tr.com.seldefen.pazarama.market.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.market.ui.home.composables.MarketDisabledInfo

/**
 * Typed as a LazyItemScope lambda so it can be passed directly as lazy list item content.
 */
internal val MarketDisabledInfo: @Composable LazyItemScope.() -> Unit =
    { MarketDisabledInfo() }
