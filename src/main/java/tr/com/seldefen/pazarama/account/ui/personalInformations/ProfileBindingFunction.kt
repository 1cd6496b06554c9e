/*
 * A reusable single-argument callable with function-reference metadata (arity 1, owner class,
 * name, JVM signature) that turns a view into its profile binding, usable wherever a (View) ->
 * Any? factory is expected.
 */
package tr.com.seldefen.pazarama.account.ui.personalInformations

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentMyProfileBinding

// Function reference to PzAccountFragmentMyProfileBinding.bind used for the fragment's view binding
internal object ProfileBindingFunction :
    FunctionReferenceImpl(
        1,
        PzAccountFragmentMyProfileBinding::class.java,
        "bind",
        "bind(Landroid/view/View;)Ltr/com/seldefen/pazarama/account/databinding/PzAccountFragmentMyProfileBinding;",
        0,
    ),
    (View) -> Any? {
    /**
     * Narrows the declared Any? result to the concrete binding type.
     */
    override fun invoke(view: View): PzAccountFragmentMyProfileBinding =
        PzAccountFragmentMyProfileBinding.bind(view)
}
