/*
 * Hosts a two-step address flow inside a ComposeView: the add-address form comes first, then the
 * detail screen once the form hands over its params. An optional AddressObj, passed in through
 * newInstance arguments, is mapped into AddressDetailParams to prefill the form. Both screens
 * receive the same address view model, resolved through Koin. When the detail screen reports a
 * saved address, the fragment publishes it as a fragment result and pops itself off the parent
 * back stack.
 */
package tr.com.seldefen.pazarama.market.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import org.koin.compose.viewmodel.koinViewModel
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams
import tr.com.seldefen.pazarama.market.ui.address.addAddress.MarketAddAddressScreen
import tr.com.seldefen.pazarama.market.ui.address.addressDetail.MarketAddressDetailScreen
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressViewModel
import tr.com.seldefen.pazarama.market.viewModel.MarketActivityViewModel
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.theme.PazaramaTheme

class MarketAddressComposeFragment : Fragment() {

    @Composable
    private fun MarketAddressContent() {
        PazaramaTheme {
            // This is null when no address was given, and convertAddress then yields params whose
            // fields are all null.
            val addressParams = arguments?.getParcelable<AddressObj>(ARG_ADDRESS_PARAMS)

            // The same instance is handed to both screens below.
            val addressViewModel: MarketAddressViewModel = koinViewModel()

            val activityViewModel: MarketActivityViewModel = koinViewModel()

            // These use plain remember rather than rememberSaveable, so after the view is
            // recreated, for example on rotation, the flow restarts on the form with no detail
            // params.
            val showDetail = remember { mutableStateOf(false) }
            val detailParams = remember { mutableStateOf<AddressDetailParams?>(null) }

            // This is rebuilt from the arguments on every recomposition, so the form always sees
            // the originally passed address.
            val convertedParams = convertAddress(addressParams)

            // The add-address form comes first; the detail screen follows once its params are chosen
            if (!showDetail.value) {
                MarketAddAddressScreen(
                    updateAddressParams = convertedParams,
                    viewModel = addressViewModel,
                    onNavigateToAddressDetail = { params ->
                        detailParams.value = params
                        showDetail.value = true
                    }
                )
            } else {
                // Both values are set together in the form's callback; if detailParams were still
                // null here, nothing would be drawn.
                detailParams.value?.let { params ->
                    MarketAddressDetailScreen(
                        marketActivityViewModel = activityViewModel,
                        marketAddressViewModel = addressViewModel,
                        addressParams = params,
                        onBackClick = {
                            showDetail.value = false
                        },
                        onNavigateBackResult = { savedAddress ->
                            showDetail.value = false
                            val bundle = Bundle().apply {
                                // The result is set before popBackStack so that a listener
                                // registered on the parent manager under REQUEST_KEY can read the
                                // address from RESULT_ADDRESS_KEY.
                                putParcelable(RESULT_ADDRESS_KEY, savedAddress)
                            }
                            setFragmentResult(REQUEST_KEY, bundle)
                            parentFragmentManager.popBackStack()
                        }
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so each
            // new view starts a fresh composition and fresh remembered state.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MarketAddressContent()
            }
        }
    }

    companion object {
        const val TAG = "MarketAddressComposeFragment"
        /**
         * Callers listen on this key and read the saved address from the bundle under
         * RESULT_ADDRESS_KEY.
         */
        const val REQUEST_KEY = "address_saved_request"
        const val RESULT_ADDRESS_KEY = "result_address"
        private const val ARG_ADDRESS_PARAMS = "address_params"

        /**
         * Leaving address null stores a null parcelable, so the form opens with no prefilled
         * values.
         */
        fun newInstance(
            address: AddressObj? = null
        ): MarketAddressComposeFragment {
            return MarketAddressComposeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ADDRESS_PARAMS, address)
                }
            }
        }
    }
}

private fun convertAddress(addressParams: AddressObj?): AddressDetailParams = AddressDetailParams(
    prefilledCity = addressParams?.cityName,
    prefilledDistrict = addressParams?.districtName,
    prefilledNeighborhood = addressParams?.neighborhoodName,
    prefilledStreet = addressParams?.streetName,
    selectedLatitude = addressParams?.latitude?.toDoubleOrNull(),
    selectedLongitude = addressParams?.longitude?.toDoubleOrNull(),
    cityId = addressParams?.cityId,
    districtId = addressParams?.districtId,
    neighborhoodId = addressParams?.neighborhoodId,
    identityNumber = addressParams?.identityNumber,
    addressId = addressParams?.id,
    addressName = addressParams?.addressTitle,
    firstName = addressParams?.name,
    lastName = addressParams?.surname,
    phoneNumber = addressParams?.phoneNumber,
    buildingNo = addressParams?.buildingNumber,
    doorNo = addressParams?.doorNumber,
    floor = addressParams?.floor,
    apartmentNo = addressParams?.buildingNumber,
    addressDescription = addressParams?.addressText,
    isDefaultAddress = addressParams?.isDefaultAddress,
    addressSourceType = addressParams?.addressSourceType
)
