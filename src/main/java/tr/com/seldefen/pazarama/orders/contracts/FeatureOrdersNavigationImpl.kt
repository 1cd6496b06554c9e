/*
 * Implements the orders navigation contract by turning each request into a screen: an order list
 * fragment pushed through the base activity, or a delivery point bottom sheet shown from a base
 * fragment.
 */
package tr.com.seldefen.pazarama.orders.contracts

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.constants.DeliveryPointBottomSheetType
import tr.com.seldefen.pazarama.contracts.FeatureOrdersNavigation
import tr.com.seldefen.pazarama.models.OrderScreenType
import tr.com.seldefen.pazarama.network.response.DeliveryPointDetailNew
import tr.com.seldefen.pazarama.orders.ui.detail.deliverypointbottomsheet.DeliveryPointInformationBottomSheetFragment
import tr.com.seldefen.pazarama.orders.ui.list.OrderListFragment
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment

class FeatureOrdersNavigationImpl(val context: Context) : FeatureOrdersNavigation {

    /**
     * A null screenType is passed straight to newInstance; if from is not a PzBaseActivity, the
     * safe cast yields null and nothing is navigated.
     */
    override fun launch(from: FragmentActivity, screenType: OrderScreenType?) {
        (from as? PzBaseActivity)?.navigate(OrderListFragment.newInstance(screenType = screenType))
    }

    /**
     * The sheet is shown only when from is a PzBaseFragment; any other fragment makes this call a
     * silent no-op.
     */
    override fun launchDeliveryPointInformationBottomSheetFragment(from: Fragment, deliveryPointDetail: DeliveryPointDetailNew?, bottomSheetType: DeliveryPointBottomSheetType) {
        (from as? PzBaseFragment)?.showDialogFragment(DeliveryPointInformationBottomSheetFragment.newInstance(deliveryPointDetail, bottomSheetType))
    }
}
