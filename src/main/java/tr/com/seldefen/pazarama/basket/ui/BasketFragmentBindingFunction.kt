package tr.com.seldefen.pazarama.basket.ui

import android.view.View

import tr.com.seldefen.pazarama.basket.databinding.PzBasketFragmentBinding

/**
 * Maps a fragment view to its generated binding.
 */
internal class BasketFragmentBindingFunction : (View) -> PzBasketFragmentBinding {
    override fun invoke(view: View): PzBasketFragmentBinding {
        // Binds the already inflated view and does not inflate a new one.
        return PzBasketFragmentBinding.bind(view)
    }
}
