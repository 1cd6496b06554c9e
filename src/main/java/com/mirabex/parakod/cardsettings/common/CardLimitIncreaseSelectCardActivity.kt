/*
 * Shows the cards eligible for a limit increase and hands the chosen one back to the caller as an
 * activity result. onCreate sets up the header and a disabled button, then startLoading hides the
 * content, shows a loading dialog, asks the view model for the card list and subscribes to its
 * LiveData. When the list arrives, each LimitIncreaseCardObj becomes a display row in kartObjects,
 * kept in the same order as cardList so a tapped row index selects the same card. Failures come
 * through loadingFinished and errorMessage and end in a two-button dialog. cardList, kartObjects
 * and selectedCard are shared between the observers and the click handlers.
 */
package com.mirabex.parakod.cardsettings.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityCardLimitIncreaseSelectCardBinding
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.RecyclerTouchListener
import com.mirabex.parakod.utils.RecylerViewClickListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.creditCardApplication.KartBasvurDebitMaxiparaActivity
import com.mirabex.parakod.views.creditCardApplication.KartBasvuruMainAdapter
import com.mirabex.parakod.walletObjects.KartBasvuruObject
import com.mirabex.parakod.walletObjects.LimitIncreaseCardObj

/**
 * Lets the user pick one card for a limit increase and returns it as a RESULT_OK extra under
 * BaseActivity.getResultDataKey().
 */
class CardLimitIncreaseSelectCardActivity : BaseWalletActivity() {
    private val binding: Lazy<ActivityCardLimitIncreaseSelectCardBinding> =
        dataBinding(R.layout.activity_card_limit_increase_select_card)
    /**
     * Raw cards from the view model, indexed by the same positions as the rows in kartObjects.
     */
    private var cardList: ArrayList<LimitIncreaseCardObj>? = null
    private var adapter: KartBasvuruMainAdapter? = null
    /**
     * Display rows for the adapter, built in cardList order so that a row position maps straight
     * to a card.
     */
    private var kartObjects: ArrayList<KartBasvuruObject> = ArrayList<KartBasvuruObject>()
    /**
     * Written only while rows are built; it ends up holding the number of the last card processed.
     */
    private lateinit var cardNumber: String

    /**
     * Passed to the error dialog as one of its two actions; it opens the card application screen.
     */
    private var navigateRunnable = Runnable {
        val intent = Intent(this, KartBasvurDebitMaxiparaActivity::class.java)
        startActivity(intent)
    }

    private var selectedCard: LimitIncreaseCardObj? = null

    /**
     * Read once, on first use, from the launch extra set by createIntent; it is false when the
     * extra is absent.
     */
    private val comingFromCardDetail: Lazy<Boolean> = lazy {
        intent.getBooleanExtra("isComingFromCardDetailOrCardSettingsFlag", false)
    }
    private val viewModel: CardLimitIncreaseSelectCardViewModel by viewModels {
        CardLimitIncreaseSelectCardViewModel.CardLimitIncreaseSelectCardViewModelFactory(
            this.application
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_limit_increase_select_card)
        init()
        listeners()
        startLoading()
    }
    /**
     * Called from startLoading right after requestCardList; LiveData hands its current value to a
     * new observer, so a list posted before this runs is still handled.
     */
    private fun observeViewModel() {
        viewModel.getCardList().observe(this) { cardList ->
            dismissMdialog()
            this.cardList = cardList
            // A single eligible card is returned directly without showing the list
            if (comingFromCardDetail.value && this.cardList?.size == 1) {
                val intent = Intent()
                intent.putExtra(BaseActivity.getResultDataKey(), this.cardList?.first())
                setResult(RESULT_OK, intent)
                finish()
            } else {
                showRoot()
                // Clearing first stops rows piling up if the list is delivered again, because
                // buildKartObjects appends to this same list and returns it.
                kartObjects.clear()
                kartObjects = buildKartObjects(cardList!!)
                adapter = KartBasvuruMainAdapter(this, kartObjects)
                binding.value.recyler.setItemAnimator(DefaultItemAnimator())
                binding.value.recyler.setAdapter(adapter)
            }
        }
        // The view model only ever posts true here, and only on its error paths; on the list path
        // the loading dialog is dismissed by the card list observer instead.
        viewModel.getLoadingFinished().observe(this) { success ->
            if (success) {
                dismissMdialog()
                showRoot()
                // The hasObservers check stops a new error observer being added on each later true
                // emission, which would otherwise show the dialog once per extra observer.
                if (!viewModel.getErrorMessage().hasObservers()) viewModel.getErrorMessage().observe(this) { errorMessage ->
                    errorMessage?.let {
                        Utility.showCustomTwoButtonDialog(
                            this,
                            "",
                            getString(R.string.text_tamam_buyuk),
                            it,
                            getString(R.string.txt_apply),
                            1,
                            navigateRunnable,
                            finishRunnable
                        )
                    }
                }
            }
        }
    }
    fun startLoading() {
        hideRoot()
        showMdialogForInit()
        viewModel.requestCardList()
        observeViewModel()
    }

    /**
     * Appends one unselected row per card, in order, to kartObjects. Each row's text is the card
     * number followed, in parentheses, by the localized limit label and the limit formatted as
     * lira. A null cardNo gives an empty number.
     */
    fun buildKartObjects(cardList: ArrayList<LimitIncreaseCardObj>): ArrayList<KartBasvuruObject> {
        cardList.map { limitIncreaseCardObj ->
            cardNumber = limitIncreaseCardObj.cardNo ?: ""
            kartObjects.add(
                KartBasvuruObject(
                    "$cardNumber (${resources.getString(R.string.text_limit)} ${
                        Utility.formatLiraWithSymbol(
                            this,
                            limitIncreaseCardObj.limit
                        )
                    })",
                    false
                )
            )
        }
        return kartObjects
    }
    fun init() {
        // The confirm button stays disabled until a row is tapped, so a result can only be sent
        // after a selection.
        binding.value.btn.isEnabled = false
        binding.value.header.headerTitle.text = resources.getString(R.string.text_limit_artırma)
    }
    fun listeners() {
        binding.value.header.header.setOnClickListener { onBackPressed() }
        binding.value.recyler.addOnItemTouchListener(
            RecyclerTouchListener(
                this,
                binding.value.recyler,
                object : RecylerViewClickListener {
                    override fun onClick(view: View, position: Int) {
                        binding.value.btn.isEnabled = true

                        // Keeps a single selection: every other row is cleared before the tapped
                        // one is marked, and then the whole list is redrawn.
                        for (i in kartObjects.indices) {
                            if (kartObjects[i].isSelected) {
                                kartObjects[i].isSelected = false
                            }
                        }
                        kartObjects[position].isSelected = true
                        adapter?.notifyDataSetChanged()
                        // The position indexes cardList directly, which relies on the rows having
                        // been built in the same order.
                        selectedCard = cardList?.get(position)
                        binding.value.btn.isEnabled = true
                    }

                    override fun onLongClick(view: View, position: Int) {
                    }
                })
        )
        // Returns the selected card with RESULT_OK under the shared result key, attaching it to
        // the activity's own intent.
        binding.value.btn.setOnClickListener {
            intent.putExtra(BaseActivity.getResultDataKey(), selectedCard)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        /**
         * Callers use this builder so that the flag key matches the one read by
         * comingFromCardDetail.
         */
        fun createIntent(context: Context, isComingFromCardDetailOrCardSettingsFlag: Boolean): Intent
                = Intent(context, CardLimitIncreaseSelectCardActivity::class.java)
            .putExtra("isComingFromCardDetailOrCardSettingsFlag", isComingFromCardDetailOrCardSettingsFlag)
    }
}
