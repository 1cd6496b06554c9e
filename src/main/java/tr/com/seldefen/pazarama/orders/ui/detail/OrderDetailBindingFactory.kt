package tr.com.seldefen.pazarama.orders.ui.detail

import android.view.View
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersFragmentOrderDetailBinding

/** Binds the order detail layout's root view to its generated view binding. */
internal object OrderDetailBindingFactory :
    (View) -> PzOrdersFragmentOrderDetailBinding {
    /**
     * A stateless singleton, so one instance can serve every fragment. The generated bind fails
     * when root lacks the views of the order detail layout, so root must come from inflating that
     * layout.
     */
    override fun invoke(root: View) = PzOrdersFragmentOrderDetailBinding.bind(root)
}
