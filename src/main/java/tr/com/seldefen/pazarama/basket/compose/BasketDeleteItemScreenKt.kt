/*
 * Holds one composable lambda that shows the basket delete view with a listener that performs no
 * action.
 */
package tr.com.seldefen.pazarama.basket.compose

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.basket.ui.OnBasketDeleteItemListener

object `ComposableSingletons$BasketDeleteItemScreenKt` {

    internal val lambda_1: @Composable () -> Unit = {
        BasketDeleteView(object :
            OnBasketDeleteItemListener {
            override fun addToFavoriteAndDeleteItem() {}

            override fun deleteOnly() {}

            override fun cancel() {}
        })
    }

}
