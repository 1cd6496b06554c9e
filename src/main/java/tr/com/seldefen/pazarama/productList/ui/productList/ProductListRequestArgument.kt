/*
 * Reads the product-list request model from the fragment's arguments under the given key each time
 * it is invoked. It returns null when there are no arguments, the key is absent, or the stored
 * value is of another type.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import androidx.fragment.app.Fragment
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel

class ProductListRequestArgument(
    private val fragment: Fragment,
    private val key: String
) : Function0<PzProductListRequestModel?> {
    override fun invoke(): PzProductListRequestModel? {
        return fragment.arguments?.get(key) as? PzProductListRequestModel
    }
}
