/*
 * Exposes PzAccountFragmentBinding.bind as a one-argument function value, so code that expects a
 * view-to-binding function can build this fragment's binding from its root view.
 */
package tr.com.seldefen.pazarama.account.ui

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentBinding

// Function reference to PzAccountFragmentBinding::bind used to create the fragment's view binding.
private object MyAccountFragmentBinding : FunctionReferenceImpl(
    1,
    PzAccountFragmentBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Ltr/com/seldefen/pazarama/account/databinding/PzAccountFragmentBinding;",
    0
), (View) -> Any? {

    /**
     * Binds an already inflated view rather than inflating a layout, so the view must contain the
     * binding's required children.
     */
    override fun invoke(view: View): PzAccountFragmentBinding {
        return PzAccountFragmentBinding.bind(view)
    }

}
