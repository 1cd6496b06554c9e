/*
 * Shows one credit card's detail screen from the arguments that newInstance packs, which
 * createViewModel hands to the view-model factory. observeViewModel connects LiveData from three
 * sources to the methods that draw the screen: the fragment's view model, the activity-scoped host
 * view model and WatchConnectionProtocol. Those methods fill the tabs, the card list adapter, the
 * DGK switch helper, the info bottom sheet and the cashback and watch views. Tapping the eye image
 * requests card FDS details and, on success, flips isDigitalCardRevealed and refreshes the
 * details. The watch flow checks notification permission and then either checks watch status or
 * runs the walkthrough, and each successful path ends in nfcViewModel.registerCardToWatch.
 */
package com.mirabex.parakod.facelift.creditcards.details

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.example.sharedconstants.HceProcessType
import com.mirabex.hub.model.base.BaseResponseMaximum
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.FragmentFaceliftCardDetailsBinding
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.FaceLiftBaseFragment
import com.mirabex.parakod.facelift.creditcards.details.dgk.DgkHelper
import com.mirabex.parakod.facelift.creditcards.details.dgk.DgkUIModel
import com.mirabex.parakod.facelift.creditcards.details.model.CardDetailsCardInfoUIModel
import com.mirabex.parakod.facelift.creditcards.details.model.GetCardDetailsResponse
import com.mirabex.parakod.facelift.creditcards.details.viewmodels.FaceLiftCardDetailsHostViewModel
import com.mirabex.parakod.facelift.creditcards.details.viewmodels.FaceLiftCardDetailsViewModel
import com.mirabex.parakod.facelift.creditcards.details.viewmodels.util.FaceliftCardDetailsViewModelFactory
import com.mirabex.parakod.facelift.creditcards.model.ContactlessItem
import com.mirabex.parakod.facelift.creditcards.model.WatchContactlessItem
import com.mirabex.parakod.facelift.recyclerview.IViewModelLayoutHolder
import com.mirabex.parakod.facelift.recyclerview.ViewModelRecyclerViewAdapter
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.hide
import com.mirabex.parakod.utils.observeWithLifecycleState
import com.mirabex.parakod.utils.show
import com.mirabex.parakod.utils.showNotificationPermissionDialog
import com.mirabex.parakod.utils.showOneButtonDialog
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import com.mirabex.parakod.watchItems.walkthrough.WalkThroughPhoneActivity
import com.mirabex.parakod.watchItems.watchConnection.WatchConnectionProtocol
import com.mirabex.parakod.watchItems.watchConnection.WatchStatus
import com.mirabex.parakod.watchItems.watchConnection.WatchStatusModel
import java.util.ArrayList

class FaceLiftCardDetailsFragment :
    FaceLiftBaseFragment<FaceLiftCardDetailsViewModel, FragmentFaceliftCardDetailsBinding>() {
    /**
     * Created in onViewCreated, added to the tab layout in onStart and removed in onStop; the
     * fragment lifecycle runs onViewCreated before onStart, so the lateinit is set by then.
     */
    private lateinit var cardDetailsTabLayoutListener: CardDetailsTabLayoutListener
    /**
     * Assigned only in updateDgkHelper, once for each isCardInfoHidden emission, and read by
     * handleDgkEvent.
     */
    private lateinit var dgkHelper: DgkHelper
    /**
     * Registered while the fragment is being constructed, as the activity result API requires
     * registration before the fragment starts; results come back through onActivityResultReceived.
     */
    private val launcher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onActivityResultReceived
        )
    /**
     * Attached to the card list RecyclerView in onViewCreated and fed by submitCardList from
     * usablePointsItems.
     */
    private val adapter = ViewModelRecyclerViewAdapter()
    private val bindingVariableId = 44
    /** The error dialog's retry asks for the card info again. */
    private val retryAction = Runnable { onCvvClick(binding.layoutCardInfo.imageCardInfoVisibility) }

    companion object {
        /**
         * Stores each value under a fixed key, and createViewModel passes the whole bundle to
         * FaceliftCardDetailsViewModelFactory, so these key names must match the ones that factory
         * reads; null card, list or items are stored as null entries.
         */
        fun newInstance(
            obj: CreditCardObj?, contactlessItem: ContactlessItem?, availablePointForImeceCreditCard: String,
            cardList: ArrayList<CreditCardObj>?, watchContactlessItem: WatchContactlessItem?
        ): FaceLiftCardDetailsFragment {
            val bundle = Bundle()
            bundle.run {
                putSerializable("keyCardResponse", obj)
                putSerializable("keyCardResponseList", cardList)
                putParcelable("keyContactlessItem", contactlessItem)
                putSerializable("keyWatchContactlessItem", watchContactlessItem)
                putString("availablePointForImeceCreditCard", availablePointForImeceCreditCard)
            }
            return FaceLiftCardDetailsFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * The provider is scoped to this fragment, so one view model instance outlives configuration
     * changes and the factory only runs when none exists yet; requireArguments throws if the
     * fragment was built without arguments.
     */
    override fun createViewModel(): FaceLiftCardDetailsViewModel {
        val bundle = requireArguments()
        val factory = FaceliftCardDetailsViewModelFactory(this, bundle)
        return ViewModelProvider(
            this,
            factory
        )[FaceLiftCardDetailsViewModel::class.java]
    }

    fun hasActivityResult() = viewModel.hasActivityResult

    override fun getLayoutId(): Int = R.layout.fragment_facelift_card_details

    override fun getBindingVariable(): Int = bindingVariableId

    override fun onStart() {
        super.onStart()
        binding.layoutCardInfo.tabLayout.addOnTabSelectedListener(cardDetailsTabLayoutListener)
    }

    override fun onStop() {
        binding.layoutCardInfo.tabLayout.removeOnTabSelectedListener(cardDetailsTabLayoutListener)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutCardList.recyclerView.adapter = adapter
        cardDetailsTabLayoutListener = CardDetailsTabLayoutListener(viewModel.cardInfoViewModel)
    }

    /**
     * Does nothing when the view model holds no card.
     */
    private fun onWatchOnClick(view: View) {
        val creditCard = viewModel.creditCard ?: return
        viewModel.nfcViewModel.registerCardToWatch(
            creditCard = creditCard,
            watchContactlessItem = viewModel.watchContactlessItem,
        )
    }

    private fun onWatchOffClick(view: View) {
        startWatchFlow()
    }

    /**
     * Notification permission is checked first and ends the flow with a dialog when missing. With
     * a finished walkthrough, checkWatchStatus runs, and its outcome arrives through
     * statusLiveData in handleWatchStatus; otherwise the walkthrough activity starts.
     */
    private fun startWatchFlow() {
        if (!Utility.areNotificationsEnabled()) {
            activity?.showNotificationPermissionDialog()
            return
        }

        if (PreferenceConnector.isWatchWalkThroughCompleted()) {
            WatchConnectionProtocol.checkWatchStatus()
        } else {
            startWalkThrough()
        }
    }

    /**
     * The process type value is passed into the walkthrough intent, and its result returns through
     * launcher to onActivityResultReceived.
     */
    private fun startWalkThrough() {
        val intent = WalkThroughPhoneActivity.createIntent(
            requireContext(),
            HceProcessType.REGISTER_WALLET_FROM_CARD_DETAIL.value
        )
        launcher.launch(intent)
    }

    /**
     * Only RESULT_OK registers the card; any other result code, or a null card, leaves things
     * unchanged.
     */
    private fun onActivityResultReceived(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.creditCard?.let {
                viewModel.nfcViewModel.registerCardToWatch(
                    creditCard = it,
                    watchContactlessItem = viewModel.watchContactlessItem
                )
            }
        }
    }

    /**
     * Requests the opposite of the current reveal state: hidden (false) sends true. A successful
     * response toggles the view, an unsuccessful one shows the server's error message with no
     * retry, and a call failure shows an empty message with retryAction, which calls this method
     * again.
     */
    private fun onCvvClick(view: View) {
        viewModel.fetchCardFDSDetail(
            viewModel.cvv,
            viewModel.creditCard,
            !viewModel.isDigitalCardRevealed,
            object : FaceLiftResponseListener<BaseResponseMaximum> {
                override fun onSuccess(response: BaseResponseMaximum) {
                    if (response.success) {
                        toggleCardInfo(viewModel.isDigitalCardRevealed)
                    } else {
                        Utility.showErrorMessage(activity, response.rError?.errorMessage, null)
                    }
                }

                override fun onFail() {
                    Utility.showErrorMessage(activity, "", retryAction)
                }

                override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                    Utility.showHeaderError(activity, headerErrorResponse)
                }
            })
    }

    /**
     * Takes the current reveal state, not the requested one. True hides the info: show text,
     * hidden-eye icon, flag false. False or null reveals it. Both branches refresh card details
     * and return the new state, which onCvvClick ignores.
     */
    private fun toggleCardInfo(isAdditionalCard: Boolean?): Boolean {
        return if (isAdditionalCard == true) {
            binding.layoutCardInfo.textCardInfoVisibility.text = getString(R.string.str_islem_dijital_kart_bilgileri_goster)
            binding.layoutCardInfo.imageCardInfoVisibility.setImageResource(R.drawable.pz_card_eye_hidden)
            viewModel.isDigitalCardRevealed = false
            viewModel.refreshCardDetails()
            false
        } else {
            viewModel.isDigitalCardRevealed = true
            binding.layoutCardInfo.textCardInfoVisibility.text = getString(R.string.str_islem_dijital_kart_bilgileri_gizle)
            binding.layoutCardInfo.imageCardInfoVisibility.setImageResource(R.drawable.pz_card_show_eye)
            viewModel.refreshCardDetails()
            true
        }
    }

    /**
     * Cashback button and title are hidden for digital cards, prepaid cards and cards whose number
     * field is null or empty, and shown otherwise; this runs on every non-null card details
     * response.
     */
    private fun updateCashBackVisibility() {
        val shouldHide = viewModel.isDigitalCard() ||
                viewModel.isPrepaidCard() ||
                viewModel.cardNumberField.get().isNullOrEmpty()

        if (shouldHide) {
            binding.btnCashBack.hide()
            binding.textCashbackTitle.hide()
        } else {
            binding.btnCashBack.show()
            binding.textCashbackTitle.show()
        }
    }

    /**
     * The host view model comes from the activity, so a refreshEvent raised by anything sharing
     * that activity reaches handleModelRefresh here. Watch status is observed with RESUMED passed
     * to observeWithLifecycleState.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        val hostViewModel = requireActivity().run {
            ViewModelProvider(this)[FaceLiftCardDetailsHostViewModel::class.java]
        }
        binding.layoutCardInfo.imageCardInfoVisibility.setOnClickListener(::onCvvClick)
        viewModel.run {
            cardInfo.observe(viewLifecycleOwner) { addTabs(it) }
            usablePointsItems.observe(viewLifecycleOwner, ::submitCardList)
            dgkEvent.observe(viewLifecycleOwner, ::handleDgkEvent)
            isCardInfoHidden.observe(viewLifecycleOwner) { updateDgkHelper(it) }
            showScaleCustomerPopup.observe(viewLifecycleOwner, ::showCardInfoSheet)
            cardDetailsResponse.observe(viewLifecycleOwner, ::handleCardDetails)
        }
        hostViewModel.refreshEvent.observe(viewLifecycleOwner, ::handleModelRefresh)
        WatchConnectionProtocol.statusLiveData.observeWithLifecycleState(
            owner = viewLifecycleOwner,
            state = Lifecycle.State.RESUMED,
            action = ::handleWatchStatus
        )
    }

    /**
     * Appends one tab per item and never removes existing tabs, so a second cardInfo emission with
     * two items leaves four tabs.
     */
    private fun addTabs(list: List<CardDetailsCardInfoUIModel>) {
        list.forEach { item ->
            binding.layoutCardInfo.tabLayout.addTab(
                binding.layoutCardInfo.tabLayout.newTab().setText(item.title)
                    .setCustomView(R.layout.card_details_exchange_tab_item)
            )
        }
    }

    private fun submitCardList(list: List<IViewModelLayoutHolder>?) = adapter.submitList(list)

    /**
     * For digital cards the event's cardNo is replaced by the card info number, or by an empty
     * string when that is null, before the helper handles it.
     */
    private fun handleDgkEvent(it: DgkUIModel) {
        if (viewModel.isDigitalCard()) {
            it.cardNo = viewModel.cardInfoViewModel.cardNumber.orEmpty()
        }
        dgkHelper.handle(it)
    }

    /**
     * A new helper is built on each emission: true uses the two-argument constructor, while false
     * or null passes an explicit null third argument.
     */
    private fun updateDgkHelper(it: Boolean?) {
        dgkHelper = if (it == true) DgkHelper(
            parentFragmentManager,
            binding.layoutDgk.cardDetailsSwitch
        ) else DgkHelper(
            parentFragmentManager,
            binding.layoutDgk.cardDetailsSwitch,
            null
        )
    }


    /**
     * Only true opens the sheet; its message comes from the latest cardDetailsResponse value and
     * its image from the card, each empty when missing.
     */
    private fun showCardInfoSheet(isShown: Boolean?) {
        if (isShown == true) {
            CardDetailInfoBottomSheetFragment.show(
                fragmentManager = requireActivity().supportFragmentManager,
                scaleCustomerMessage = viewModel.cardDetailsResponse.value?.scaleCustomerMessage.orEmpty(),
                cardDefaultImage = viewModel.creditCard?.cardImageUrl.orEmpty()
            )
        }
    }

    /**
     * Null responses are ignored; invalidateAll makes the card detail binding re-read all its
     * values before the cashback and watch views are updated.
     */
    private fun handleCardDetails(response: GetCardDetailsResponse?) {
        response?.let {
            binding.layoutCardDetail.invalidateAll()
            updateCashBackVisibility()
            updateWatchVisibility()
        }
    }

    /**
     * Any refresh event reloads card details; the event's payload is not used.
     */
    private fun handleModelRefresh(it: Any?) = viewModel.refreshCardDetails()

    /**
     * ALL_INSTALLED registers the card when one exists. NO_DEVICE and ERROR_STATE show the model's
     * error message, NO_APP_INSTALLED starts the walkthrough and CHECK_NOTIFICATION_PERMISSION
     * shows the permission dialog. Every other status is ignored.
     */
    private fun handleWatchStatus(model: WatchStatusModel?) {
        if (model == null) return
        when (model.watchStatus) {
            WatchStatus.ALL_INSTALLED -> {
                val creditCard = viewModel.creditCard ?: return
                viewModel.nfcViewModel.registerCardToWatch(
                    creditCard = creditCard,
                    watchContactlessItem = viewModel.watchContactlessItem
                )
            }

            WatchStatus.NO_DEVICE,
            WatchStatus.ERROR_STATE -> {
                activity?.showOneButtonDialog(model.errorMessage, runnable = null)
            }

            WatchStatus.NO_APP_INSTALLED -> startWalkThrough()
            WatchStatus.CHECK_NOTIFICATION_PERMISSION -> activity?.showNotificationPermissionDialog()
            else -> Unit
        }
    }

    /**
     * With a null watch item, all three views are GONE. onoff shows only when the pay logo is
     * explicitly false. The click listeners are set again on each card details response.
     */
    private fun updateWatchVisibility() = binding.run {
        watchContactlessItem.visibility =
            if (viewModel.watchContactlessItem?.isWatchContactlessIconVisible == true) View.VISIBLE else View.GONE
        onoff.visibility = if (viewModel.watchContactlessItem?.isWatchPaykLogoVisible == false) View.VISIBLE else View.GONE
        onOn.visibility =
            if (viewModel.watchContactlessItem?.isWatchPaykLogoVisible == true) View.VISIBLE else View.GONE
        onOn.setOnClickListener(::onWatchOnClick)
        onoff.setOnClickListener(::onWatchOffClick)
    }

}
