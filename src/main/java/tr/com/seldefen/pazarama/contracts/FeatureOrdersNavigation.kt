package tr.com.seldefen.pazarama.contracts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.constants.DeliveryPointBottomSheetType
import tr.com.seldefen.pazarama.models.OrderScreenType
import tr.com.seldefen.pazarama.network.response.DeliveryPointDetailNew

interface FeatureOrdersNavigation {
    fun launch(from: FragmentActivity, screenType: OrderScreenType?)
    fun launchDeliveryPointInformationBottomSheetFragment(from: Fragment, deliveryPointDetail: DeliveryPointDetailNew?, bottomSheetType: DeliveryPointBottomSheetType)
}
