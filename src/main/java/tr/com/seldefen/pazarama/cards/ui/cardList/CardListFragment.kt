/*
 * Shows the user's saved payment cards in a list, where they can pick a default card, delete a
 * card or open the add-card screen. onViewCreated sets the texts, the RecyclerView, the click
 * listeners and the view-model observers, in that order. Adapter callbacks pass row and action
 * taps to the view model or open bottom sheets. The view model's list, select and delete events
 * come back through the observers. A successful selection reloads the list, and so does a result
 * posted under "ADD_CARD_REQUEST_KEY".
 */
package tr.com.seldefen.pazarama.cards.ui.cardList

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.cards.R
import tr.com.seldefen.pazarama.cards.databinding.PzCardsFragmentCardListBinding
import tr.com.seldefen.pazarama.cards.ui.addCard.AddCardFragment
import tr.com.seldefen.pazarama.cards.ui.cardList.deleteCard.DeleteCardBottomSheetFragment
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.decorations.VerticalSpaceItemDecoration
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.AlertUIModel
import tr.com.seldefen.pazarama.sharedPlatform.ui.alertBottomSheet.BottomLayoutType
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.InfoAndSuccessBottomSheetFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.viewBinding

class CardListFragment : PzBaseFragment(
    R.layout.pz_cards_fragment_card_list,
    "myaccount_cards",
    AnalyticsVerticalType.MarketPlace
) {

    companion object {
        fun newInstance() = CardListFragment()
    }

    override fun getNavigationIcon() = tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_arrow_left_gray

    private val binding by viewBinding(PzCardsFragmentCardListBinding::bind)

    private val viewModel: CardListViewModel by inject()

    private val cardListAdapter by lazy {
        // Tapping the card that is already selected does nothing. Only a different card starts a
        // default-card change, identified by its cardToken.
        CardListAdapter(onRowClick = { _, card ->
            if (!card.isSelected) {
                viewModel.onChangeDefaultClicked(card.cardToken)
            }
        }, onActionClick = { _, deleteCardItemObject, isCanDeletedCard ->
            if (isCanDeletedCard) {
                // For a deletable card, the delete sheet is opened, and viewModel.onDeleteItem
                // runs only when that sheet invokes deleteCallBack.
                showDialogFragment(DeleteCardBottomSheetFragment.newInstance(uiModel = deleteCardItemObject, deleteCallBack = {
                    viewModel.onDeleteItem(deleteCardItemObject)
                }))
            } else {
                // A card the adapter marks as not deletable gets an information alert instead. Its
                // title and text use localized keys with string resources as fallbacks.
                showDialogFragment(AlertFragment.newInstance(
                        AlertUIModel(
                            getLocaleText(appTextKeys.INFORMATION, str(tr.com.seldefen.pazarama.cards.R.string.pz_cards_list_info_title)),
                            getLocaleText(appTextKeys.CANNOT_DELETE_BANK_CARDS, str(tr.com.seldefen.pazarama.cards.R.string.pz_cards_list_info_text)),
                            BottomLayoutType.Horizontal,
                        )
                    ), null
                )
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar(binding.appbar.toolbar)

        initUI()
        initRecyclerView()
        setListeners()
        setupObservers()
    }

    /**
     * mainLayout is hidden first and made visible again only on Success, so any other resource
     * state leaves the content invisible. A page view is sent on each successful load.
     */
    private fun handleCardListResource(it: Resource<List<CardObject>?>) = with(binding) {
        mainLayout.isInvisible = true
        when (it) {
            is Resource.Success -> {
                TelnenixAnalyticsManager.getInstance().sendPageView(activity, "cardList")
                mainLayout.isVisible = true
                // Sorting descending by the Boolean isSelected puts the selected card first, and
                // the stable sort keeps the others in order. For example, [A(false), B(true),
                // C(false)] becomes [B, A, C].
                cardListAdapter.setItems(it.data?.sortedByDescending { deleteCardItemObject ->
                    deleteCardItemObject.isSelected
                })
                // The empty-state text and the add-card button take opposite visibility, both
                // decided by the same isEmpty check on the list.
                myCardsEmptyText.isVisible = it.data.isEmpty()
                addressListAddCard.isVisible = !it.data.isEmpty()
                // The empty-state icon and detail text are set again on every successful load,
                // using the same key and fallback as initUI.
                image.setImageResource(R.drawable.pz_cards_ic_credit_card)
                messageDetail.setText(
                    appTextKeys.ADD_CARD_FOR_EASY_PAYMENT,
                    str(tr.com.seldefen.pazarama.resources.R.string.pz_card_list_empty_detail)
                )
            }

            else -> {
                // do nothing...
            }
        }
    }

    private fun initRecyclerView() {
        binding.pzCardList.apply {
            adapter = cardListAdapter
            // Adds 10dp of vertical spacing between card rows, converted with getDp.
            addItemDecoration(VerticalSpaceItemDecoration(10.getDp()))
        }
    }

    /**
     * Fills the static texts once per view, each from a localized key with a string resource as
     * the fallback.
     */
    private fun initUI() = with(binding) {
        setTitle(getLocaleText(appTextKeys.MY_SAVED_CARDS, str(tr.com.seldefen.pazarama.cards.R.string.pz_cards_list_toolbar_title)))
        pzCardsAddCardTitle.setText(appTextKeys.NEW_CARD_ADD, str(tr.com.seldefen.pazarama.cards.R.string.pz_cards_add_card_title))
        message.setText(appTextKeys.NO_SAVED_CARDS, str(tr.com.seldefen.pazarama.resources.R.string.pz_card_list_empty))
        messageDetail.setText(
            appTextKeys.ADD_CARD_FOR_EASY_PAYMENT,
            str(tr.com.seldefen.pazarama.resources.R.string.pz_card_list_empty_detail)
        )
        cardListSecurityInformation.setText(
            appTextKeys.PAYMENT_MOKA_DESCRIPTION,
            str(tr.com.seldefen.pazarama.resources.R.string.pz_cards_list_bottom_info)
        )
        pzCardsFragmentCardListAddCard.setText(appTextKeys.NEW_CARD_ADD, str(tr.com.seldefen.pazarama.cards.R.string.pz_cards_add_card_title))
    }

    private fun setListeners() {
        with(binding) {
            // This button and emptyAddCard both push AddCardFragment onto the back stack the same
            // way.
            addressListAddCard.setOnSingleClickListener {
                navigationListener.navigate(fragment = AddCardFragment.newInstance(), addToBackStack = true)
            }
            emptyAddCard.setOnSingleClickListener {
                navigationListener.navigate(fragment = AddCardFragment.newInstance(), addToBackStack = true)
            }
        }
        // When a result arrives under this key, the list is reloaded. The result's key and bundle
        // are ignored.
        setFragmentResultListener("ADD_CARD_REQUEST_KEY") { _, _ ->
            viewModel.getCardList()
        }
    }

    private fun setupObservers() {
        // Observers are tied to viewLifecycleOwner, so they follow the view rather than the
        // fragment instance.
        viewModel.cardListEvent.observeEvent(viewLifecycleOwner) {
            handleCardListResource(it)
        }

        viewModel.selectCardEvent.observeEvent(viewLifecycleOwner) {
            // Only a successful selection is handled. After the notification, the list is
            // requested again so the new default card moves to the top.
            if (it is Resource.Success) {
                showNotification(
                    NotificationType.SUCCESS, getLocaleText(appTextKeys.CARD_SELECTION_SAVED, str(tr.com.seldefen.pazarama.cards.R.string.pz_cards_list_select_success))
                )
                viewModel.getCardList()
            }
        }
        viewModel.deleteCardEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // A success notification is shown only when the returned data is true. Any
                    // other successful value produces no message.
                    if (it.data == true) {
                        showNotification(NotificationType.SUCCESS, getString(tr.com.seldefen.pazarama.cards.R.string.pz_cards_list_remove_success))
                    }
                }

                is Resource.Error -> {
                    // An error opens a cancelable info sheet that shows the error message
                    // centered, with a close button.
                    showDialogFragment(InfoAndSuccessBottomSheetFragment.newInstance(
                            getLocaleText(appTextKeys.INFORMATION, str(tr.com.seldefen.pazarama.resources.R.string.pz_btn_info)),
                            it.message, true, getString(tr.com.seldefen.pazarama.resources.R.string.pz_btn_close),
                            isCancelable = true, textGravityInt = Gravity.CENTER
                        )
                    )
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }
}
