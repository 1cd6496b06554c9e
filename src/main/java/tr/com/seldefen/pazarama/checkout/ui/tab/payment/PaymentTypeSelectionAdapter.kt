/*
 * Shows the checkout's payment types in a RecyclerView as single-choice rows. Items whose isShow
 * is false are moved behind a collapsible "other payment methods" header. submitPaymentTypes
 * stores the source list, works out which row is selected and submits the rows built by
 * buildPaymentListItems, while getItemViewType and onCreateViewHolder turn each item's key into
 * one of seven holder kinds. A row click goes through handlePaymentItemClick, which stores the
 * adapter position, reports the item's index in the source list to onRowClick and redraws every
 * row. Each holder's bind asks isItemSelected whether its row is chosen, fills the shared header
 * views through setHeader, then shows or hides its own detail views.
 */
package tr.com.seldefen.pazarama.checkout.ui.tab.payment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemBankCreditCardBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemBasePaymentTypeBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemGiftPointSelectionBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemHasoBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemOtherPaymentMethodsHeaderBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemPluxeeBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemWithWebViewBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentLayoutGiftPointBinding
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentLayoutPaymentItemCommonCreditCardViewBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadHtml
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.model.PaymentType
import tr.com.seldefen.pazarama.network.response.PaymentTypes
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.PzContextManager
import java.util.WeakHashMap

/**
 * selectedPosition is an index into the adapter's current rows, not into paymentTypesList, so it
 * can start as RecyclerView.NO_POSITION. The row callbacks receive view bindings rather than data,
 * so the caller fills each selected row's detail views. isRadioButtonVisible applies to every row
 * alike.
 */
internal class PaymentTypeSelectionAdapter(
    private var selectedPosition: Int,
    private val onRowClick: (Int, PaymentTypes) -> Unit,
    private val onCreditBankCardRowClick: (
        detail: PzPaymentLayoutPaymentItemCommonCreditCardViewBinding,
        otherCreditCard: MaterialTextView,
    ) -> Unit,
    private val onHasoRowClick: ((PzPaymentItemHasoBinding) -> Unit)? = null,
    private val onGiftPointRowClick: ((PzPaymentLayoutGiftPointBinding) -> Unit)? = null,
    private val onPluxeeRowClick: ((PzPaymentItemPluxeeBinding) -> Unit)? = null,
    private val isRadioButtonVisible: Boolean,
) : ListAdapter<PaymentListItem, RecyclerView.ViewHolder>(PaymentDiffCallback()) {

    companion object {
        /**
         * The header's view type. onCreateViewHolder checks it first, and every other value is
         * treated as a payment type code.
         */
        private const val VIEW_TYPE_HEADER = -1
        private const val EXPAND_ICON_ROTATION = 180f
        private const val EXPAND_ICON_DURATION = 300L
    }

    /**
     * This flag decides whether buildPaymentListItems adds the isShow == false items after the
     * header. Header clicks toggle it, and the first submit sets it.
     */
    private var isOtherPaymentsExpanded = false

    /**
     * This is the last list given to submitPaymentTypes. Each row's dataPosition is an index into
     * it, and an empty list marks that nothing has been submitted yet.
     */
    private var paymentTypesList: List<PaymentTypes> = emptyList()

    /** Each description view's own text colors, kept before the first error color is applied. */
    private val defaultDescriptionColors = WeakHashMap<TextView, ColorStateList>()


    /**
     * Row holder for the ZIP, GARANTI_PAY_V2 and IS_PAY types. It shows the item's HTML in a
     * WebView only while the row is selected.
     */
    inner class PaymentItemWithWebViewViewHolder(
        private val binding: PzPaymentItemWithWebViewBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.layoutPaymentItemType.paymentTypeItemLayout.setOnSingleClickListener {
                handlePaymentItemClick(bindingAdapterPosition, allowReselect = true)
            }
            // The settings are set once per holder, because the WebView is reused as the holder is
            // rebound.
            with(binding.webView.settings) {
                useWideViewPort = true
                loadWithOverviewMode = true
            }
        }

        // The HTML is loaded only while the row is selected. A row that is not selected just hides
        // its container and keeps whatever content it last loaded.
        fun bind(item: PaymentTypes?, adapterPos: Int) = with(binding) {
            val isSelected = isItemSelected(adapterPos, item?.isDefault.orFalse())

            setHeader(
                paymentHeaderParams = PaymentHeaderParams(
                    root = layoutPaymentItemType.paymentTypeItemLayout,
                    title = layoutPaymentItemType.tvPaymentTypeName,
                    description = layoutPaymentItemType.tvPaymentTypeDesc,
                    radioButton = layoutPaymentItemType.rbPaymentType,
                    icon = layoutPaymentItemType.ivViewInfoIcon,
                    image = layoutPaymentItemType.ivPaymentTypeImage,
                    item = item,
                ), isSelected = isSelected
            )

            binding.layoutPaymentItemType.rbPaymentType.isChecked = isSelected
            binding.webViewContainer.visibility = if (isSelected) View.VISIBLE else View.GONE

            if (isSelected) {
                binding.webView.loadHtml(item?.htmlText.orEmpty())
            }
        }
    }

    /**
     * Row holder for gift points. A repeated click on the row that is already selected is ignored,
     * because allowReselect keeps its default of false.
     */
    inner class GiftPointViewHolder(
        private val binding: PzPaymentItemGiftPointSelectionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.layoutPaymentItemType.paymentTypeItemLayout.setOnSingleClickListener {
                handlePaymentItemClick(bindingAdapterPosition)
            }
        }

        fun bind(item: PaymentTypes?, adapterPos: Int) = with(binding) {
            val isSelected = isItemSelected(adapterPos, item?.isDefault.orFalse())

            setHeader(
                paymentHeaderParams = PaymentHeaderParams(
                    root = layoutPaymentItemType.paymentTypeItemLayout,
                    title = layoutPaymentItemType.tvPaymentTypeName,
                    description = layoutPaymentItemType.tvPaymentTypeDesc,
                    radioButton = layoutPaymentItemType.rbPaymentType,
                    icon = layoutPaymentItemType.ivPaymentTypeImage,
                    item = item,
                ),
                isSelected = isSelected
            )
            binding.layoutPaymentItemType.rbPaymentType.isChecked = isSelected

            // When the row is selected, the details binding is handed to onGiftPointRowClick,
            // which decides what to show. When it is not selected, the details are hidden here.
            if (isSelected){
                onGiftPointRowClick?.invoke(binding.detailGiftPoint)
            }else{
                binding.detailGiftPoint.rootGiftDetails.visibility = View.GONE
            }
        }
    }

    /**
     * Row holder for the HASO type. A click on the already-selected row calls onRowClick again.
     */
    inner class HasoViewHolder(
        private val binding: PzPaymentItemHasoBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.layoutPaymentItemType.paymentTypeItemLayout.setOnSingleClickListener {
                handlePaymentItemClick(bindingAdapterPosition, allowReselect = true)
            }
        }

        fun bind(item: PaymentTypes?, adapterPos: Int) = with(binding) {
            val isSelected = isItemSelected(adapterPos, item?.isDefault.orFalse())

            setHeader(
                paymentHeaderParams = PaymentHeaderParams(
                    root = layoutPaymentItemType.paymentTypeItemLayout,
                    title = layoutPaymentItemType.tvPaymentTypeName,
                    description = layoutPaymentItemType.tvPaymentTypeDesc,
                    radioButton = layoutPaymentItemType.rbPaymentType,
                    icon = layoutPaymentItemType.ivViewInfoIcon,
                    image = layoutPaymentItemType.ivPaymentTypeImage,
                    item = item,
                ),
                isSelected = isSelected
            )

            binding.layoutPaymentItemType.rbPaymentType.isChecked = isSelected

            // On every bind of the selected row, onHasoRowClick receives the whole binding, so it
            // may run many times for one selection. Unselected rows hide both HASO cards.
            if (isSelected) {
                onHasoRowClick?.invoke(binding)
            } else {
                binding.hasoInfoCard.visibility = View.GONE
                binding.cardLayoutHaso.visibility = View.GONE
            }
        }
    }

    /**
     * Row holder for Pluxee. It has a WebView as well as its own detail view, and both are shown
     * only while the row is selected.
     */
    inner class PluxeeViewHolder(
        private val binding: PzPaymentItemPluxeeBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.layoutPaymentItemType.paymentTypeItemLayout.setOnSingleClickListener {
                handlePaymentItemClick(bindingAdapterPosition, allowReselect = true)
            }
            with(binding.webView.settings) {
                useWideViewPort = true
                loadWithOverviewMode = true
            }
        }

        fun bind(item: PaymentTypes?, adapterPos: Int) = with(binding) {
            val isSelected = isItemSelected(adapterPos, item?.isDefault.orFalse())

            setHeader(
                paymentHeaderParams = PaymentHeaderParams(
                    root = layoutPaymentItemType.paymentTypeItemLayout,
                    title = layoutPaymentItemType.tvPaymentTypeName,
                    description = layoutPaymentItemType.tvPaymentTypeDesc,
                    radioButton = layoutPaymentItemType.rbPaymentType,
                    icon = layoutPaymentItemType.ivPaymentTypeImage,
                    item = item,
                ), isSelected = isSelected
            )

            binding.layoutPaymentItemType.rbPaymentType.isChecked = isSelected
            // Unlike the other WebView row, this one loads the HTML on every bind, including while
            // its container is hidden.
            binding.webView.loadHtml(item?.htmlText.orEmpty())
            binding.webViewContainer.visibility = if (isSelected) View.VISIBLE else View.GONE
            binding.pluxeeView.visibility = if (isSelected) View.VISIBLE else View.GONE

            // Handle the case when the Pluxee item is selected
            if (isSelected) {
                onPluxeeRowClick?.invoke(binding)
            }
        }
    }

    /**
     * Row holder for bank and credit cards. It is used when the item key matches
     * PaymentType.BANK_CREDIT_CARD.type. A repeated click on the row that is already selected is
     * ignored.
     */
    inner class BankCreditCardTypeViewHolder(
        private val binding: PzPaymentItemBankCreditCardBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // This row uses a plain click listener, while most other rows use
            // setOnSingleClickListener.
            binding.layoutPaymentItemType.paymentTypeItemLayout.setOnClickListener {
                handlePaymentItemClick(bindingAdapterPosition)
            }
        }

        fun bind(item: PaymentTypes?, adapterPos: Int) = with(binding) {
            val isSelected = isItemSelected(adapterPos, item?.isDefault.orFalse())

            setHeader(
                paymentHeaderParams = PaymentHeaderParams(
                    root = layoutPaymentItemType.paymentTypeItemLayout,
                    title = layoutPaymentItemType.tvPaymentTypeName,
                    description = layoutPaymentItemType.tvPaymentTypeDesc,
                    radioButton = layoutPaymentItemType.rbPaymentType,
                    icon = layoutPaymentItemType.ivCardLogo,
                    image = layoutPaymentItemType.ivPaymentTypeImage,
                    item = item,
                    defaultIcon = R.drawable.pz_ic_tab_wallet,
                ), isSelected = isSelected
            )

            binding.layoutPaymentItemType.rbPaymentType.isChecked = isSelected
            // The card detail view is shown only under the selected row. The card logo in the
            // header is hidden at the same moment, and it comes back once another row is chosen.
            binding.detailViewCreditCard.rootDetailViewCreditCard.visibility =
                if (isSelected) View.VISIBLE else View.GONE
            /** Handle the case when the debit/credit card item is selected. */
            if (isSelected) {
                // onCreditBankCardRowClick receives the detail binding and the "pay with other or
                // saved card" text view. The caller fills these on each bind of the selected row.
                binding.layoutPaymentItemType.ivCardLogo.hide()
                onCreditBankCardRowClick.invoke(
                    this@with.detailViewCreditCard,
                    this@with.layoutPaymentItemType.tvPayWithOtherCardOrSavedCard
                )
            } else {
                binding.layoutPaymentItemType.ivCardLogo.show()
            }
        }
    }

    /**
     * Fallback holder for every type code that onCreateViewHolder does not list. Its header always
     * shows the fixed default image.
     */
    inner class BaseViewHolder(
        private val binding: PzPaymentItemBasePaymentTypeBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.layoutPaymentItemType.paymentTypeItemLayout.setOnClickListener {
                handlePaymentItemClick(bindingAdapterPosition, allowReselect = true)
            }
        }

        fun bind(item: PaymentTypes?, adapterPos: Int) = with(binding) {
            val isSelected = isItemSelected(adapterPos, item?.isDefault.orFalse())

            setHeader(
                paymentHeaderParams = PaymentHeaderParams(
                    root = layoutPaymentItemType.paymentTypeItemLayout,
                    title = layoutPaymentItemType.tvPaymentTypeName,
                    description = layoutPaymentItemType.tvPaymentTypeDesc,
                    radioButton = layoutPaymentItemType.rbPaymentType,
                    icon = layoutPaymentItemType.ivViewInfoIcon,
                    image = layoutPaymentItemType.ivPaymentTypeImage,
                    item = item,
                    defaultImage = R.drawable.pz_ic_isbank_logo_blue
                ), isSelected = isSelected
            )
            binding.layoutPaymentItemType.rbPaymentType.isChecked = isSelected
        }
    }

    /**
     * Holder for the single "other payment methods" row. Clicking it opens or closes the hidden
     * group.
     */
    inner class OtherPaymentMethodsHeaderViewHolder(
        private val binding: PzPaymentItemOtherPaymentMethodsHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.otherPaymentMethodsHeaderLayout.setOnClickListener {
                // Toggling the flag and then calling submitList rebuilds the rows, so the hidden
                // items are added after the header or removed. DiffUtil animates the change.
                isOtherPaymentsExpanded = !isOtherPaymentsExpanded
                // rotationBy turns the icon a further 180 degrees from wherever it currently
                // points. bind then resets it to an absolute angle, so a recycled holder starts
                // correctly.
                binding.ivExpandCollapseIcon.animate().rotationBy(EXPAND_ICON_ROTATION)
                    .setDuration(EXPAND_ICON_DURATION).start()
                submitList(buildPaymentListItems())
            }
        }

        fun bind() = with(binding) {
            PzDataManager.pazaramaAppTextKeys
            tvOtherPaymentMethodsTitle.setText(
                remoteStr = "PAYMENT_TEXT_OTHER_PAYMENT_OPTIONS",
                localString = tr.com.seldefen.pazarama.checkout.R.string.pz_payment_other_payment_methods.str()
            )
            // The angle is set from the flag, so a rebind or a reused holder matches the expanded
            // state: 180 means open and 0 means closed.
            ivExpandCollapseIcon.rotation = if (isOtherPaymentsExpanded) EXPAND_ICON_ROTATION else 0f
        }
    }



    /**
     * Shared click handler for every payment row. The header row returns early at the cast, so
     * only PaymentItem rows change the selection.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handlePaymentItemClick(
        adapterPosition: Int,
        allowReselect: Boolean = false,
    ) {
        // NO_POSITION means the holder has no current row, for example while it is being removed,
        // so the click is dropped.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        // Rows created with allowReselect true pass this check when tapped again, so onRowClick
        // fires once more for the same item.
        if (!allowReselect && selectedPosition == adapterPosition) return
        val listItem = getItem(adapterPosition) as? PaymentListItem.PaymentItem ?: return

        selectedPosition = adapterPosition
        onRowClick.invoke(listItem.dataPosition, listItem.paymentType)

        // Selection is not stored in the list items, so DiffUtil cannot see that it changed. The
        // whole list is redrawn so that the old row unchecks and the new row checks.
        notifyDataSetChanged()
    }

    /**
     * isSelected carries the item's isDefault flag, and the method returns whether the row at
     * adapterPos is drawn as chosen.
     */
    private fun isItemSelected(adapterPos: Int, isSelected: Boolean): Boolean {
        return if (selectedPosition == RecyclerView.NO_POSITION) {
            // Henüz hiçbir ödeme tipi seçilmemişse (seçili pozisyon geçersizse),
            // `isDefault` işaretli öğeler ve ilk öğe (`adapterPos == 0`) seçili sayılır.
            val effectivePosition = if (isSelected) adapterPos else 0
            // Before any selection exists, the row at adapterPos 0 and every isDefault row return
            // true. For example, with a default item at 2, both row 0 and row 2 are checked until
            // selectedPosition is set.
            adapterPos == effectivePosition
        } else {
            // Kullanıcı zaten bir şey seçmişse, tıklanan pozisyona göre seçim yap.
            selectedPosition == adapterPos
        }

    }

    /**
     * Fills the common header views of a payment row. The same views are reused across recycled
     * holders, so every property it sets is set in both the disabled and the enabled case. With a
     * null item, only the radio button's visibility is updated.
     */
    private fun setHeader(
        paymentHeaderParams: PaymentHeaderParams,
        isSelected: Boolean = false,
    ) = with(paymentHeaderParams) {
        item?.let {
            title.showTextOrGone(it.value.orEmpty())
            description.showTextOrGone(it.description.orEmpty())
            if (it.isDisabled.orFalse()) {
                // getOrPut stores the view's own colors only the first time it turns disabled. A
                // later disabled bind does not overwrite them with the error color.
                defaultDescriptionColors.getOrPut(description) { description.textColors }
                description.setTextColor(
                    PzContextManager.getColor(R.color.pzColorError)
                )
                title
                    .setTextColor(
                        PzContextManager.getColor(R.color.pzColorPlaceHolder)
                    )
                radioButton.alpha = 0.5f
            } else {
                // This restores the saved colors when a view that was once disabled is rebound to
                // an enabled item. A view that was never disabled has no entry and keeps its
                // colors.
                defaultDescriptionColors[description]?.let { colors -> description.setTextColor(colors) }
                radioButton.alpha = 1f
                title
                    .setTextColor(
                        PzContextManager.getColor(R.color.pzColorTextPrimary)
                    )
            }
            // The title is bold only on the selected row, so it returns to normal when the holder
            // is rebound unselected.
            title.setTypeface(
                null, if (isSelected) Typeface.BOLD
                else Typeface.NORMAL
            )
            // A non-blank icon URL takes priority over defaultIcon. If neither is present, the
            // icon view is left as it was.
            if (it.icon.isNotNullOrBlank()) {
                icon?.loadUrl(it.icon)
            } else if (defaultIcon != null) {
                icon?.setImageResource(defaultIcon)
            }

            // The image view is shown only for holders that pass a defaultImage. In this adapter
            // that is only BaseViewHolder.
            if (defaultImage != null) {
                image?.visibility = View.VISIBLE
                image?.setImageResource(defaultImage)
            } else image?.visibility = View.GONE

            // A disabled item's root stops being clickable and its radio button is disabled, so
            // the click handler is not reached from the row.
            root.isClickable = !it.isDisabled.orFalse()
            radioButton.isEnabled = !it.isDisabled.orFalse()
        }
        // This runs even when item is null, so the radio button always follows the constructor
        // flag.
        radioButton.visibility = if (isRadioButtonVisible) View.VISIBLE else View.GONE
    }

    /**
     * The header is needed only if at least one item is marked isShow == false. If every item is
     * shown, the list is flat.
     */
    private fun shouldShowHeader(): Boolean {
        return paymentTypesList.any { !it.isShow }
    }
    override fun getItemViewType(position: Int): Int {
        // The item's key becomes the view type only when some PaymentType entry has that type.
        // Otherwise PaymentType.NONE.type is used, which onCreateViewHolder sends to
        // BaseViewHolder.
        return when (val item = getItem(position)) {
            is PaymentListItem.Header -> VIEW_TYPE_HEADER
            is PaymentListItem.PaymentItem -> {
                // Find the matching PaymentType from enum by key
                item.paymentType.key
                    ?.let { code ->
                        PaymentType.entries.find { it.type == code }?.type
                    }
                    ?: PaymentType.NONE.type
            }
        }
    }

    /**
     * position is the adapter row, and isItemSelected compares that row with selectedPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is PaymentListItem.Header -> {
                (holder as OtherPaymentMethodsHeaderViewHolder).bind()
            }

            is PaymentListItem.PaymentItem -> {
                // The branches are matched by holder class, which onCreateViewHolder chose from
                // the same item's view type.
                when (holder) {
                    is BankCreditCardTypeViewHolder -> holder.bind(item.paymentType, position)
                    is GiftPointViewHolder -> holder.bind(item.paymentType, position)
                    is HasoViewHolder -> holder.bind(item.paymentType, position)
                    is PluxeeViewHolder -> holder.bind(item.paymentType, position)
                    is PaymentItemWithWebViewViewHolder -> holder.bind(item.paymentType, position)
                    is BaseViewHolder -> holder.bind(item.paymentType, position)
                }
            }
        }
    }

    /**
     * Maps each view type to a holder class, and each holder wires its click listener once in its
     * init block. Any type not listed here falls to the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = PzPaymentItemOtherPaymentMethodsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OtherPaymentMethodsHeaderViewHolder(binding)
            }

            PaymentType.BANK_CREDIT_CARD.type -> {
                val binding = PzPaymentItemBankCreditCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BankCreditCardTypeViewHolder(binding)
            }

            PaymentType.HASO.type -> {
                val binding = PzPaymentItemHasoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HasoViewHolder(binding)
            }

            PaymentType.GIFT_POINT.type -> {
                val binding = PzPaymentItemGiftPointSelectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GiftPointViewHolder(binding)
            }

            PaymentType.PLUXEE.type -> {
                val binding = PzPaymentItemPluxeeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PluxeeViewHolder(binding)
            }

            PaymentType.ZIP.type, PaymentType.GARANTI_PAY_V2.type, PaymentType.IS_PAY.type ->{
                val binding = PzPaymentItemWithWebViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PaymentItemWithWebViewViewHolder(binding)
            } else -> {
                // Any unlisted type code gets the base layout, including the NONE type.
                val binding = PzPaymentItemBasePaymentTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BaseViewHolder(binding)
            }
        }
    }

    /** Submits payment items to the adapter, handling the initial selection. */
    fun submitPaymentTypes(itemList: List<PaymentTypes>?) {
        // This is true only for the first non-empty list after an empty one. Later submits keep
        // the user's selection rather than applying isDefault again.
        val isFirstTimeSubmit = paymentTypesList.isEmpty() && !itemList.isNullOrEmpty()
        // The selected item's key is read from the rows that are still shown, before
        // paymentTypesList is replaced. That way the selection can be found again in the new
        // layout.
        val selectedKey = (currentList.getOrNull(selectedPosition) as? PaymentListItem.PaymentItem)
            ?.paymentType?.key
        paymentTypesList = itemList.orEmpty()

        // The first submit applies the default only if no selection was passed to the constructor.
        if (isFirstTimeSubmit && selectedPosition == RecyclerView.NO_POSITION) {
            // defaultIndex is the index of the first isDefault item, or 0 when no item is default.
            val defaultIndex =
                paymentTypesList.indexOfFirst { it.isDefault }.takeIf { it != -1 } ?: 0
            val defaultItem = paymentTypesList.firstOrNull { it.isDefault }

            // If the default item is hidden (isShow false), the group opens so its row exists in
            // the adapter. This has to happen before buildPaymentListItems is called below.
            isOtherPaymentsExpanded = defaultItem?.isShow?.not() == true

            // This converts the data index into an adapter row. For example, with [A shown, B
            // hidden and default, C shown], the rows are A, C, Header, B, so B is row 3.
            val positionInAdapter = buildPaymentListItems().indexOfFirst {
                it is PaymentListItem.PaymentItem && it.dataPosition == defaultIndex
            }

            selectedPosition = positionInAdapter

            // When the default row was not found, for example when item 0 is hidden and nothing is
            // default, selectedPosition stays NO_POSITION and onRowClick is not called.
            if (positionInAdapter != RecyclerView.NO_POSITION) {
                val selectedPayment = paymentTypesList[defaultIndex]
                onRowClick.invoke(defaultIndex, selectedPayment)
            }
        } else if (selectedKey != null) {
            // The previous selection is found again by key in the rebuilt rows. If that key is
            // gone, selectedPosition becomes NO_POSITION and the isDefault and row-0 rule in
            // isItemSelected applies again.
            selectedPosition = buildPaymentListItems().indexOfFirst {
                it is PaymentListItem.PaymentItem && it.paymentType.key == selectedKey
            }
        }

        // The rows are rebuilt once more here, from the final expansion flag and the new list.
        submitList(buildPaymentListItems())
    }

    /**
     * Builds the rows the adapter shows from paymentTypesList and isOtherPaymentsExpanded. It
     * reads no other state, so repeated calls with the same state give the same order.
     */
    private fun buildPaymentListItems(): List<PaymentListItem> {
        val itemList = mutableListOf<PaymentListItem>()
        // With a header, the rows are the isShow items in source order, then the header, then the
        // hidden items only while the group is expanded.
        if (shouldShowHeader()) {
            val isDefaultPaymentList = paymentTypesList.filter { it.isShow }
            val otherList = paymentTypesList.filterNot { it.isShow }
            for (item in isDefaultPaymentList) {
                // indexOf finds an item by equality, so two equal items in the list would both get
                // the first one's index.
                val dataPosition = paymentTypesList.indexOf(item)
                itemList.add(PaymentListItem.PaymentItem(item, dataPosition))
            }
            // The header is always added when the header path is taken, even if the group is
            // collapsed.
            itemList.add(PaymentListItem.Header)
            if (isOtherPaymentsExpanded) {
                for (item in otherList) {
                    val dataPosition = paymentTypesList.indexOf(item)
                    itemList.add(PaymentListItem.PaymentItem(item, dataPosition))
                }
            }
        } else {
            // Without a header, adapter rows and data indices line up one to one.
            paymentTypesList.forEachIndexed { index, item ->
                itemList.add(PaymentListItem.PaymentItem(item, index))
            }
        }
        return itemList.toList()
    }

    /**
     * Compares rows for ListAdapter. Selection is not part of the items, so this never detects a
     * selection change on its own.
     */
    class PaymentDiffCallback : DiffUtil.ItemCallback<PaymentListItem>() {
        /**
         * There is only one header row, so any two headers are the same row. Payment rows match by
         * key, so a row keeps its identity when it moves, for example when the group opens.
         */
        override fun areItemsTheSame(
            oldItem: PaymentListItem,
            newItem: PaymentListItem,
        ): Boolean {
            return when {
                oldItem is PaymentListItem.Header && newItem is PaymentListItem.Header -> true
                oldItem is PaymentListItem.PaymentItem && newItem is PaymentListItem.PaymentItem ->
                    oldItem.paymentType.key == newItem.paymentType.key

                else -> false
            }
        }

        /**
         * This falls back to PaymentListItem's own equality, so a changed field in a payment type
         * rebinds its row.
         */
        override fun areContentsTheSame(
            oldItem: PaymentListItem,
            newItem: PaymentListItem,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
