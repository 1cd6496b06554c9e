/*
 * Reads the ProductDetailRequest stored under key in the fragment's arguments, yielding null when
 * the arguments, the key or the value's type don't match.
 */
package tr.com.seldefen.pazarama.detail

import androidx.fragment.app.Fragment
import tr.com.seldefen.pazarama.network.request.ProductDetailRequest

class ProductDetailRequestArgument(
    private val fragment: Fragment,
    private val key: String
) : () -> ProductDetailRequest? {
    override fun invoke() = fragment.arguments?.get(key) as? ProductDetailRequest
}
