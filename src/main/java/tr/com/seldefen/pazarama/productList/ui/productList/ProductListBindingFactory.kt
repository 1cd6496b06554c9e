/*
 * Binds an already inflated fragment view to PzProductListFragmentBinding, usable wherever a
 * (View) -> binding function is expected.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import android.view.View
import tr.com.seldefen.pazarama.productList.databinding.PzProductListFragmentBinding

internal object ProductListBindingFactory : (View) -> PzProductListFragmentBinding
{
    override fun invoke(view: View): PzProductListFragmentBinding
    {
        return PzProductListFragmentBinding.bind(view)
    }
}
