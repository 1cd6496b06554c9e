package tr.com.seldefen.pazarama.payinvehicle.ui.home

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.payinvehicle.R
import tr.com.seldefen.pazarama.payinvehicle.common.CompanyTypeEnum
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVHomeResponse
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivHomeFragmentBinding
import tr.com.seldefen.pazarama.payinvehicle.ui.createAndUpdateVehicle.PIVAddVehicleFragment
import tr.com.seldefen.pazarama.payinvehicle.ui.gasStations.poas.PoasFragment
import tr.com.seldefen.pazarama.payinvehicle.ui.pasttransactions.PIVPastTransactionsAdapter
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent

/**
 * Home tab of pay-in-vehicle: the greeting, the default vehicle's plate status, the last
 * transactions and the add-vehicle entry. A deeplink that PzPIVActivity recorded in
 * PzDataManager.pivDeeplinkType (Petrol Ofisi payment, vehicle registration) is opened from here
 * once, together with the direct-pay and warning flags the activity passes.
 */
class PIVHomeFragment : PzBaseFragment(R.layout.pz_piv_home_fragment) {

    private val viewModel: PIVHomeViewModel by viewModel()
    private var binding: PzPivHomeFragmentBinding? = null
    private var isDirectPayForPoas: Boolean? = false
    private var showPoasWarning: Boolean? = false

    private val lastTransactionsAdapter by lazy(LazyThreadSafetyMode.NONE) { PIVPastTransactionsAdapter() }

    companion object {
        fun newInstance(isDirectPayForPoas: Boolean?, showPoasWarning: Boolean?) = PIVHomeFragment().apply {
            this.isDirectPayForPoas = isDirectPayForPoas
            this.showPoasWarning = showPoasWarning
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PzPivHomeFragmentBinding.bind(view)
        initView()
        observeData()
        openDeeplinkTarget()
        viewModel.getHomeData()
    }

    private fun initView() = binding?.run {
        lastTransactionList.layoutManager = LinearLayoutManager(requireContext())
        lastTransactionList.adapter = lastTransactionsAdapter
        addVehicleButton.setOnSingleClickListener {
            navigationListener.navigate(PIVAddVehicleFragment.newInstance(isCreate = true))
        }
        seeAllTransactions.setOnSingleClickListener {
            navigationListener.navigateTab(PazaramaTab.PIVPAST)
        }
    }

    private fun observeData() {
        viewModel.homeEvent.observeEvent(viewLifecycleOwner) { resource ->
            val binding = binding ?: return@observeEvent
            when (resource) {
                is Resource.Loading -> binding.stateView.showLoading()
                is Resource.Error -> binding.stateView.showError(resource.message) { viewModel.getHomeData() }
                is Resource.Success -> {
                    binding.stateView.hide()
                    fillViews(binding, resource.data)
                }
            }
        }
    }

    private fun fillViews(binding: PzPivHomeFragmentBinding, home: PzPIVHomeResponse?) = with(binding) {
        welcomeUserName.text = home?.usernameInfo?.text
        // Without a default vehicle the add-vehicle entry is shown instead of the plate status.
        val vehicle = home?.defaultVehicle
        llNoneDefaultCar.isVisible = vehicle == null
        plateStatusLayout.isVisible = vehicle != null
        plateStatus.text = vehicle?.formattedPlate?.text ?: vehicle?.plate
        val transactions = home?.lastTransactions.orEmpty()
        lastTransactionsAdapter.setItems(transactions)
        lastTransactionsContainer.isVisible = transactions.isNotEmpty()
        tvNoneTransaction.isVisible = transactions.isEmpty()
        campaignBannerContainer.isVisible = home?.campaigns?.isNotEmpty().orFalse()
    }

    /** Opens the screen a deeplink asked for, then forgets it so a return to home stays here. */
    private fun openDeeplinkTarget() {
        when (PzDataManager.pivDeeplinkType) {
            CompanyTypeEnum.PETROL_OFISI.id -> navigationListener.navigate(
                PoasFragment.newInstance(CompanyTypeEnum.PETROL_OFISI.id, isDirectPayForPoas, showPoasWarning)
            )
            CompanyTypeEnum.ADD_VEHICLE.id -> navigationListener.navigate(PIVAddVehicleFragment.newInstance(isCreate = true))
        }
        PzDataManager.pivDeeplinkType = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
