package tr.com.seldefen.pazarama.checkout.ui.tab.ktn

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentFragmentKtnBinding
import tr.com.seldefen.pazarama.checkout.ui.tab.ktn.TabKTNAddressAdapter
import tr.com.seldefen.pazarama.constants.DeliveryPointBottomSheetType
import tr.com.seldefen.pazarama.contracts.FeatureOrdersNavigation
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.googleAndHuaweiServices.map.LatLng
import tr.com.seldefen.pazarama.googleAndHuaweiServices.map.LatLongBounds
import tr.com.seldefen.pazarama.network.response.DeliveryPointDetailNew
import tr.com.seldefen.pazarama.network.response.WorkTimeList
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Delivery point (KTN) choice of the checkout: the points around the default location are
 * listed (the map view stays empty: the map services are stand-ins), a point is picked and saved
 * for the basket, then the payment screen is shown again.
 */
class TabKTNFragment : PzBaseFragment(R.layout.pz_payment_fragment_ktn) {

    private val binding by viewBinding(PzPaymentFragmentKtnBinding::bind)
    private val viewModel: TabKTNViewModel by viewModel()
    private val ordersNavigation: FeatureOrdersNavigation by inject()
    private val pointsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TabKTNAddressAdapter(
            { point, _ -> viewModel.changeCurrentSelectedDeliveryPoint(point) },
            { point, _ ->
                ordersNavigation.launchDeliveryPointInformationBottomSheetFragment(
                    this,
                    DeliveryPointDetailNew(
                        name = point.name,
                        weekDayWorkTimeList = point.weekDayWorkTimeList?.map { WorkTimeList(it.dayName, it.startTime, it.endTime) },
                        weekEndWorkTimeList = point.weekEndWorkTimeList?.map { WorkTimeList(it.dayName, it.startTime, it.endTime) },
                        closedDays = point.closedDays,
                        addressDetail = point.address
                    ),
                    DeliveryPointBottomSheetType.PAYMENT
                )
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            appbar.pzBackButton.setOnSingleClickListener { navigationListener.onBackPressed() }
            rvAdress.adapter = pointsAdapter
            btnContinue.setOnSingleClickListener {
                viewModel.currentSelectedDeliveryPoint?.let {
                    viewModel.setCurrentDeliveryPoint(it.id, it.name, it.address, it.description)
                }
            }
        }
        viewModel.deliveryPoints.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    binding.tvDeliveryPointError.isVisible = resource.data.isEmpty()
                    pointsAdapter.submitList(resource.data.toList())
                }
                is Resource.Error -> {
                    binding.tvDeliveryPointError.isVisible = true
                    binding.tvDeliveryPointError.text = resource.message
                }
                else -> Unit
            }
        }
        viewModel.isSaveDeliveryPointOk().observeEvent(viewLifecycleOwner) { (isOk, message) ->
            if (isOk) navigationListener.onBackPressed() else binding.tvDeliveryPointError.text = message
            binding.tvDeliveryPointError.isVisible = !isOk
        }
        viewModel.setCurrentLocation(null)
        val center = viewModel.currentLocation.value ?: return
        viewModel.getDeliveryPoints(
            LatLongBounds(
                nearRight = LatLng(center.latitude - SEARCH_DELTA, center.longitude + SEARCH_DELTA),
                farLeft = LatLng(center.latitude + SEARCH_DELTA, center.longitude - SEARCH_DELTA)
            )
        )
    }

    companion object {
        /** Half the side of the searched square, in degrees (about 5 km). */
        private const val SEARCH_DELTA = 0.05

        fun newInstance() = TabKTNFragment()
    }
}
