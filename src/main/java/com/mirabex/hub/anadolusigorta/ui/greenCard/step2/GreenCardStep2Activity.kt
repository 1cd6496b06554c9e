/*
 * Second step of a three-step flow: on creation it builds a proposal request from values that
 * GreenCardSingletons already holds, and handleState shows the returned premium. City and town
 * come from a shared list-picker activity, and the payment card and installment come from other
 * activities, all returning through onActivityResult. Five boolean flags record progress, and
 * updateSubmitButton enables binding.a only when every flag is true. Proposal data, the selected
 * card and the installment are written back into GreenCardSingletons for later screens. When the
 * contact save succeeds, step 3 opens, and its RESULT_OK finishes this screen with RESULT_OK too.
 */
package com.mirabex.hub.anadolusigorta.ui.greenCard.step2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityGreenCardStep2Binding
import com.mirabex.hub.anadolusigorta.enums.PaymentProcessTypeV2
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.ui.greenCard.GreenCardSingletons
import com.mirabex.hub.anadolusigorta.ui.greenCard.model.AddressDetailModel
import com.mirabex.hub.anadolusigorta.ui.greenCard.model.CommonSaveContactRequest
import com.mirabex.hub.anadolusigorta.ui.greenCard.model.CreateProposalGCRequest
import com.mirabex.hub.anadolusigorta.ui.greenCard.step3.GreenCardStep3Activity
import com.mirabex.hub.anadolusigorta.ui.insallementScreen.InstallmentASActivity
import com.mirabex.hub.anadolusigorta.ui.itemsList.ItemsListActivity
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemListModel
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemModel
import com.mirabex.hub.anadolusigorta.ui.model.CityRequest
import com.mirabex.hub.anadolusigorta.ui.model.TownRequest
import com.mirabex.hub.anadolusigorta.ui.model.payment.GetCustomerCardsForPaymentResponse
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardModelV2
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentModel
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.util.extensions.formatPrice
import com.mirabex.hub.util.extensions.formatDate

class GreenCardStep2Activity : BaseActivity<GreenCardStep2ViewModel,ActivityGreenCardStep2Binding>() {

    /**
     * Assigned only in onActivityResult after a picker returns, so reading it earlier (the
     * binding.a click reads code from both models) throws UninitializedPropertyAccessException.
     */
    private lateinit var cityModel: ItemListModel
    private lateinit var townModel: ItemListModel

    /**
     * Set true as soon as the city list arrives in handleState, before the user picks anything, so
     * it alone does not prove a city was selected.
     */
    private var cityChosen = false
    private var townChosen = false
    private var addressFilled = false
    /**
     * Becomes true either when the chosen card allows a single installment only or when the
     * installment screen returns a choice.
     */
    private var installmentChosen = false
    private var cardChosen = false
    /**
     * City and town pickers both return under itemsListRequestCode, so this flag is the only way
     * onActivityResult knows which field the selection belongs to.
     */
    private var pendingPickerType = 0 // 0 = city, 1 = town
    /**
     * Kept in step with GreenCardSingletons.selectedInstallment each time it changes.
     */
    private var selectedInstallment: PaymentInstallmentModel? = null
    private var paymentCardsResponse: GetCustomerCardsForPaymentResponse? = null
    /**
     * Its isInitialized check in the card-result catch block tells whether an earlier card
     * conversion succeeded.
     */
    private lateinit var resultCardModel: PaymentCardMerged

    companion object {

        fun createIntent(context: Context) =
            Intent(context, GreenCardStep2Activity()::class.java)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Every !! here throws NullPointerException if the singleton or any of these fields is
        // missing, so the previous step must have filled them all; dates are formatted to minute
        // precision without seconds or zone.
        val createProposalGCRequest = CreateProposalGCRequest(
            assetVehicle = GreenCardSingletons.getInstance()?.assetVehicle!!,
            productType = ProductEnum.YESILKART.value,
            StartDateGreenCard = formatDate(GreenCardSingletons.getInstance()?.startDate!!,
                "yyyy-MM-dd'T'HH:mm"),
            EndDateGreenCard = formatDate(GreenCardSingletons.getInstance()?.endDate!!, "yyyy-MM-dd'T'HH:mm"),
            IsRoadsideAssistanceCoverage = GreenCardSingletons.getInstance()?.isCheckBoxChecked!!)

        // Issued before the listeners are attached; the response reaches the screen through
        // handleState as a CreateProposal or NetworkError state.
        viewModel!!.fetchCreateProposal(createProposalGCRequest)


        init()
        listener()
    }

    override fun createViewModel(): GreenCardStep2ViewModel {
        return GreenCardStep2ViewModel()
    }

    override fun getLayoutId(): Int = R.layout.activity_green_card_step2


    override fun handleState(state: VMState) {
        when (state) {

            is GreenCardStep2State.CommonSaveContact -> {
                // Step 3 is opened for result under resultCode1000, and its RESULT_OK makes
                // onActivityResult finish this activity as well.
                val intent = GreenCardStep3Activity.createIntent(this)
                startActivityForResult(intent, ForResultCodes.resultCode1000)
            }
            is GreenCardStep2State.CreateProposal -> {
                // Only the first proposal is kept; an empty list makes first() throw
                // NoSuchElementException, and a null response leaves proposal null, so the !! on
                // the following lines throws.
                GreenCardSingletons.getInstance()!!.proposal =
                    state.response?.proposals?.first()

                GreenCardSingletons.getInstance()!!.merchantNumber = state.response?.merchantNumber!!
                GreenCardSingletons.getInstance()!!.sectionCode = state.response?.sectionCode!!
                GreenCardSingletons.getInstance()!!.informationTextUrl = state.response?.informationTextUrl!!

                // The gross premium is shown through formatPrice with the lira sign put in front.
                binding!!.k.text = "₺"+ GreenCardSingletons.getInstance()?.proposal?.grossPremium!!.formatPrice()
            }
            is GreenCardStep2State.City -> {
                cityChosen = true
                // Each city becomes an ItemListModel whose code is idStr, and that code is later
                // sent in TownRequest and in AddressDetailModel.
                var list: List<ItemListModel> = state.city.lCity.map { city -> ItemListModel(city.city, city.idStr) }
                var model = ItemModel(
                    screenTitle = getString(R.string.IL_title),
                    list = ArrayList(list)
                )
                val intent = ItemsListActivity.createIntent(this,model)
                // The town picker returns under the same request code, so pendingPickerType must
                // already be set for onActivityResult to route the selection.
                startActivityForResult(intent,ForResultCodes.itemsListRequestCode)
            }

            is GreenCardStep2State.Town -> {
                // Counties are mapped the same way, with idStr as the code later sent as the town
                // in AddressDetailModel.
                var list: List<ItemListModel> = state.city.lCounty.map { city -> ItemListModel(city.county, city.idStr) }
                var model = ItemModel(
                    screenTitle = getString(R.string.ILCE_title),
                    list = ArrayList(list)
                )
                val intent = ItemsListActivity.createIntent(this,model)
                startActivityForResult(intent,ForResultCodes.itemsListRequestCode)
            }

            is GreenCardStep2State.NetworkError -> {
                showError(state.message)
            }
        }
    }

    private fun init() {
        // The step label is built from the toolbar_steps string plus a literal "2/3".
        listenerForToolbar(binding!!.h.ivStepsToolbar)
        binding!!.h.tvStepsToolbarTitle.text = getString(R.string.yesilkart_toolbar)
        binding!!.h.tvStepsToolbarStep.text = getString(R.string.toolbar_steps) + " " + "2/3"
    }

    private fun listener() {

        // Sends the contact save with the city code, the town code and the text of binding.g; the
        // reads of cityModel and townModel throw unless both pickers have returned a selection.
        binding!!.a.setOnClickListener {
            val GenericProductListActivityVM = viewModel
            if (GenericProductListActivityVM != null)
                GenericProductListActivityVM.fetchCommonSaveContact(
                    CommonSaveContactRequest(
                        productType = ProductEnum.YESILKART.value,
                        AddressDetail = AddressDetailModel(cityModel.code!!, townModel.code!!, binding!!.g.text.toString())
                    )
                )
        }

        // The picker result arrives only after the list activity finishes, so setting
        // pendingPickerType after the request still marks the next picker result as a city.
        binding!!.b.setOnClickListener {
            val GenericProductListActivityVM = viewModel
            if (GenericProductListActivityVM != null)
                GenericProductListActivityVM.fetchCity(CityRequest())

            pendingPickerType = 0
        }

        binding!!.c.setOnClickListener {
            // The isInitialized check is what guarantees a real city selection, because cityChosen
            // turns true when the list merely loads.
            if (cityChosen && ::cityModel.isInitialized) {
                pendingPickerType = 1
                val GenericProductListActivityVM = viewModel
                if (GenericProductListActivityVM != null)
                    GenericProductListActivityVM.fetchTown(TownRequest(cityModel.code!!))
            }
        }

        binding!!.g.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The !! throws if the callback ever receives null, since s?.let then yields null.
            override fun afterTextChanged(s: Editable?) {
                // This records whether the address is non-empty and re-evaluates the submit button.
                updateAddressFilled(s?.let { it.length > 0 }!!)
                updateSubmitButton()
            }
        })

        // Opens the installment screen with the gross premium, merchant number and product value
        // as a string; the !! calls throw if the proposal response has not arrived yet, and the
        // choice returns under resultCode1031.
        binding!!.f.b.setOnClickListener {
            startActivityForResult(
                InstallmentASActivity.createIntent(
                    this,
                    GreenCardSingletons.getInstance()?.proposal?.grossPremium!!,
                    GreenCardSingletons.getInstance()?.merchantNumber!!,
                    ProductEnum.YESILKART.value.toString()
                ), ForResultCodes.resultCode1031
            )
        }

        // Starts the activity class that PaymentHubInit supplies, passing the model under "ext_1";
        // the chosen card returns under paymentCardRequestCode in "ext_0".
        binding!!.e.root.setOnClickListener {
            val paymentCardModel = PaymentCardModelV2()
            paymentCardModel.response = paymentCardsResponse
            paymentCardModel.amount = GreenCardSingletons.getInstance()?.proposal?.grossPremium!!.toDouble()
            paymentCardModel.title = ProductEnum.YESILKART.title
            paymentCardModel.type = PaymentProcessTypeV2.AS_Trafik

             startActivityForResult(
                 Intent(this, PaymentHubInit.getPaymentClass()).putExtra("ext_1", paymentCardModel),
                 ForResultCodes.paymentCardRequestCode)
        }

    }

    /**
     * Only records the flag; the caller must run updateSubmitButton afterwards for the view to
     * change.
     */
    fun updateAddressFilled(filled: Boolean) {
        addressFilled = filled
    }

    private fun updateSubmitButton() {
        // All five flags must hold; for example, with city, town, address and card set but
        // installmentChosen false, binding.a stays disabled.
        AnadoluSigortaUtility.setButtonEnabled(binding!!.a, cityChosen && townChosen && installmentChosen && cardChosen && addressFilled)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so a cancelled picker leaves every flag and
        // field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ForResultCodes.resultCode1000) {
                setResult(Activity.RESULT_OK)
                finish()
            }
            else if (requestCode == ForResultCodes.itemsListRequestCode) {
                // The cast is non-null, so a missing intent or missing "selectedModel" extra
                // throws instead of being skipped.
                var model = data?.getSerializableExtra("selectedModel") as ItemListModel
                var position = data.getIntExtra("position",0)

                when (pendingPickerType) {
                    0 -> {
                        // Choosing a first city or a different city code clears the town flag and
                        // text; for example, changing from code "34" to "06" forces a new town
                        // pick, while picking "34" again keeps the town.
                        if (!::cityModel.isInitialized || cityModel.code != model.code) {
                            townChosen = false
                            binding!!.n.text = ""
                        }
                        cityChosen = true;
                        binding!!.l.text = model.text
                        cityModel = model

                    }

                    1 -> {
                        // The town only replaces townModel; it does not touch the city fields.
                        townChosen = true;
                        binding!!.n.text=model.text
                        townModel = model

                    }
                }



            }
            else if (requestCode == ForResultCodes.paymentCardRequestCode) {

                 // The flag is set before the conversion runs, and the catch block recomputes it
                 // if conversion fails.
                 cardChosen = true
                 try {
                    // The extra is run through convertObject and then cast; a failure in either
                    // step jumps to the catch block.
                    resultCardModel =
                        AnadoluSigortaUtility.convertObject(
                            data?.getSerializableExtra("ext_0"),
                            PaymentCardMerged::class.java
                        ) as PaymentCardMerged

                    GreenCardSingletons.getInstance()?.selectedCard = resultCardModel
                } catch (ex: Exception) {
                    AnadoluSigortaUtility.logMessage(ex.toString())
                    // If this is the first card and it fails, the flag drops to false; if an
                    // earlier card was converted, it stays true and that earlier card remains in
                    // the singleton.
                    cardChosen = ::resultCardModel.isInitialized
                    updateSubmitButton()
                    return
                }

                // From here on the card view shows the selected-card layout with the number,
                // balance and limit of the new card.
                binding!!.e.layoutEmptyCard.visibility = View.GONE
                binding!!.e.layoutSelectedCard.visibility = View.VISIBLE

                binding!!.e.tvCardNumber.text = resultCardModel.cardDescriptionNo
                binding!!.e.tvCardBalance.text = resultCardModel.balanceAmountStr
                binding!!.e.tvCardLimit.text = resultCardModel.availableLimitStr
                cardChosen = true

                // Select installment visibility and enabled settings..
                binding!!.f.b.visibility = View.VISIBLE
                // A card limited to one installment fixes the choice: the installment control is
                // disabled and a model built with "1" as its second argument is stored.
                if (resultCardModel.isSingleInstallmentOnly()) {
                    binding!!.f.b.isEnabled = false
                    installmentChosen = true

                    selectedInstallment = PaymentInstallmentModel("", "1", "", "")

                    GreenCardSingletons.getInstance()?.selectedInstallment = selectedInstallment

                    binding!!.f.d.text =
                        resources.getString(R.string.one_installment).toString()

                    AnadoluSigortaUtility.setButtonEnabled(binding!!.a, true)

                } else {
                    // For any other card the previous installment choice no longer counts, so the
                    // user must pick again through binding.f.b.
                    binding!!.f.b.isEnabled = true
                    installmentChosen = false

                    binding!!.f.d.text = resources.getString(R.string.edittext_select_hint).toString()
                }

            }
            else if (requestCode == ForResultCodes.resultCode1031) {

                //Select installment value change event and save  its installment value for proposal request.
                selectedInstallment = data?.getSerializableExtra("selectInstallment") as? PaymentInstallmentModel

                // as? leaves the value null when the extra is missing or of another type, and that
                // null is still copied into the singleton.
                GreenCardSingletons.getInstance()?.selectedInstallment = selectedInstallment


                // A count of "1" shows the one_installment string; any other count, such as "3",
                // shows the number followed by the installment string.
                binding!!.f.d.text =
                    if (selectedInstallment?.count == "1") resources.getString(R.string.one_installment).toString() else "${selectedInstallment?.count} ${resources.getString(
                        R.string.installment)}"

                installmentChosen = true
                AnadoluSigortaUtility.setButtonEnabled(binding!!.a, true)
            }
            // This runs last for every OK result, so the direct enabling in the card and
            // installment branches is replaced by the five-flag result.
            updateSubmitButton()
        }
    }
}
