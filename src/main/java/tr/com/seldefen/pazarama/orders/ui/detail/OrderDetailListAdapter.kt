/*
 * Renders an order's detail screen as one RecyclerView list of mixed item kinds: seller headers,
 * products, progress steps, status messages, delivery and store detail rows, and refund-cancel
 * rows. setItems submits a copy of the list. getItemViewType maps each item's runtime class to a
 * view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item
 * back and binds it. Several holders inspect neighbouring items through getItem to place dividers
 * and status circles, so the order of the list shapes the layout. No holder navigates itself;
 * every tap is forwarded to one of the constructor callbacks, which do nothing by default.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import android.graphics.Color
import tr.com.seldefen.pazarama.network.response.SpanStyle
import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.addClickableText
import tr.com.seldefen.pazarama.extensions.changeStroke
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setDrawableColor
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.tintDrawable
import tr.com.seldefen.pazarama.network.response.BuyBackDetail
import tr.com.seldefen.pazarama.network.response.DeliveryTracking
import tr.com.seldefen.pazarama.network.response.OrderItemStatus
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.network.response.OrderProgress
import tr.com.seldefen.pazarama.network.response.OrderSeller
import tr.com.seldefen.pazarama.network.response.RefundDetail
import tr.com.seldefen.pazarama.network.response.SellerStoreDetail
import tr.com.seldefen.pazarama.network.response.StatuResult
import tr.com.seldefen.pazarama.network.response.StatusStyledMessage
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemEndStatusDeliveryDetailBinding
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemOrderDetailBinding
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemOrderDetailHeaderBinding
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemOrderRefundCancelBinding
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemSellerStoreDetailBinding
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersStatusItemBinding
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersStatusMessageBinding
import tr.com.seldefen.pazarama.orders.ui.detail.insurances.InsurancesOrderDetailAdapter
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.orders.R as OrdersR

/**
 * Fills gaps in a SpanStyle in place and keeps any values already present. A null or empty text
 * takes the given text, and a null or empty color copies textColor. For example, a style with text
 * null, color "" and textColor "#FF0000" ends up with the given text and color "#FF0000". Callers
 * invoke this before setStyle reads the same object.
 */
fun setColorWithTextColor(style: SpanStyle, text: String) {
    if (style.text.isNullOrEmpty()) {
        style.text = text
    }
    if (style.color.isNullOrEmpty()) {
        style.color = style.textColor
    }
}

/**
 * Converts a color string to an Int for spans and text colors. It returns Color.WHITE when the
 * string is null or when Color.parseColor throws on an unrecognised format, so a malformed server
 * color does not throw out of a bind.
 */
private fun String?.safeParseColor(): Int {
    return try {
        if (this != null) {
            Color.parseColor(this)
        } else {
            Color.WHITE
        }
    } catch (exception: Exception) {
        Color.WHITE
    }
}

/**
 * Adapter state is the submitted list plus these constructor flags. isGuest hides Buy Again on
 * products. A non-blank TAG turns on the seller header icon and the product Rate and Buy Again
 * buttons. Each callback receives the item or detail behind the tapped view.
 */
@Suppress("UNCHECKED_CAST")
internal class OrderDetailListAdapter(
    private val isGuest: Boolean = false,
    private val TAG: String? = null,
    private val navigateRateTheSellerAction: (Any) -> Unit = { _ -> Unit },
    private val navigateToSellerAction: (Any) -> Unit = { _ -> Unit },
    private val navigateRateableDetailAction: (OrderProductNew) -> Unit = { _ -> Unit },
    private val onBuyAgainClick: (OrderProductNew) -> Unit = { _ -> Unit },
    private val navigateToCargoDetailAction: (OrderProgress, Boolean) -> Unit = { _, _ -> Unit },
    private val onRowClick: (Any) -> Unit = { _ -> Unit },
    private val onPhoneNumberClick: (String?) -> Unit = { _ -> Unit },
    private val onInvoiceLinkButtonClick: (String?) -> Unit = { _ -> Unit },
    private val onCancelRefundClick: (RefundDetail) -> Unit = { _ -> Unit },
    private val onEndStatusDeliveryDetailClick: (DeliveryTracking) -> Unit = { _ -> Unit },
    private val onSellerStoreDetailClick: (SellerStoreDetail) -> Unit = { _ -> Unit },
    private val navigateToDeliveryPointDetailAction: (OrderProgress) -> Unit = { _ -> Unit },
    private val navigateToInsuranceTransactions: (OrderProductNew) -> Unit = { _ -> Unit },
    private val openUrlBuyBack: (BuyBackDetail) -> Unit = { _ -> Unit },
    private val navigateOrderAskSeller: (OrderSeller, Isrerouting: Boolean) -> Unit = { _, _ -> Unit },
    private val onAdditionalInsuranceClick: (OrderProductNew) -> Unit = {},

    ) : ListAdapter<Any, ViewHolder>(DIFF_CALLBACK) {

    // View type ids only need to be distinct, because getItemViewType, onCreateViewHolder and
    // onBindViewHolder switch on them; their numeric order has no effect.
    private val VIEWTYPE_STORE = 0
    private val VIEWTYPE_PRODUCT = 1
    private val VIEWTYPE_STATUS = 2
    private val VIEWTYPE_STATUS_MESSAGE = 3
    // Refund-cancel is also the fallback type for any item class that getItemViewType does not
    // list.
    private val VIEWTYPE_REFUND_CANCEL = 4
    private val VIEWTYPE_END_STATUS_DELIVERY_DETAIL = 7
    private val VIEWTYPE_SELLER_STORE_DETAIL = 6

    // Returns the buyback detail when the item at the given position is an OrderProductNew. It
    // returns null for any other item type and for a position outside the list. It walks
    // currentList and returns as soon as the index matches.
    fun getBuyBackDetailAdapterPosition(position: Int): BuyBackDetail? {
        currentList.forEachIndexed { index, any ->
            if (position == index && any is OrderProductNew) {
                return any.buybackDetail
            }
        }
        return null
    }

    // Chooses the type from the item's runtime class. Any unlisted class becomes REFUND_CANCEL,
    // and onBindViewHolder then casts such an item to RefundDetail. The list may therefore hold
    // only the classes listed here plus RefundDetail.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is OrderSeller -> VIEWTYPE_STORE
            is OrderProductNew -> VIEWTYPE_PRODUCT
            is OrderProgress -> VIEWTYPE_STATUS
            is StatuResult -> VIEWTYPE_STATUS_MESSAGE
            is DeliveryTracking -> VIEWTYPE_END_STATUS_DELIVERY_DETAIL
            is SellerStoreDetail -> VIEWTYPE_SELLER_STORE_DETAIL

            else -> VIEWTYPE_REFUND_CANCEL
        }
    }

    // Recomputes the view type for the position and casts the holder and the item to the pair
    // created for that type. This mapping must stay in step with getItemViewType and
    // onCreateViewHolder, or a cast fails.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEWTYPE_STORE -> {
                (holder as OrderProductHeaderViewHolder).bind(getItem(position) as OrderSeller)
            }

            VIEWTYPE_STATUS -> {
                (holder as OrderStatusViewHolder).bind(getItem(position) as OrderProgress)
            }

            VIEWTYPE_STATUS_MESSAGE -> {
                (holder as StatusMessageViewHolder).bind(getItem(position) as StatuResult)
            }

            VIEWTYPE_PRODUCT -> {
                (holder as OrderProductViewHolder).bind(getItem(position) as OrderProductNew)
            }

            VIEWTYPE_END_STATUS_DELIVERY_DETAIL -> {
                (holder as EndStatusDeliveryDetailViewHolder).bind(getItem(position) as DeliveryTracking)
            }

            VIEWTYPE_SELLER_STORE_DETAIL -> {
                (holder as SellerStoreDetailViewHolder).bind(getItem(position) as SellerStoreDetail)
            }

            else -> {
                (holder as OrderRefundCancelViewHolder).bind(getItem(position) as RefundDetail)
            }
        }
    }

    // Inflates the binding for the view type with attachToParent false, because RecyclerView
    // attaches the view itself. The else branch serves the refund-cancel type and any unknown id.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEWTYPE_STORE -> {
                val binding = PzOrdersItemOrderDetailHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OrderProductHeaderViewHolder(binding)
            }

            VIEWTYPE_STATUS -> {
                val binding = PzOrdersStatusItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OrderStatusViewHolder(binding)
            }

            VIEWTYPE_STATUS_MESSAGE -> {
                val binding = PzOrdersStatusMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                StatusMessageViewHolder(binding)
            }

            VIEWTYPE_PRODUCT -> {
                val binding = PzOrdersItemOrderDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OrderProductViewHolder(binding)
            }

            VIEWTYPE_END_STATUS_DELIVERY_DETAIL -> {
                val binding = PzOrdersItemEndStatusDeliveryDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EndStatusDeliveryDetailViewHolder(binding)
            }

            VIEWTYPE_SELLER_STORE_DETAIL -> {
                val binding = PzOrdersItemSellerStoreDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SellerStoreDetailViewHolder(binding)
            }

            else -> {
                val binding = PzOrdersItemOrderRefundCancelBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OrderRefundCancelViewHolder(binding)
            }
        }
    }

    // Replaces the whole list. A null argument clears the adapter. Otherwise ListAdapter diffs the
    // copy against the current list on a background thread before committing it.
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(orderList: List<Any>?) {
        this.submitList(
            if (orderList != null) {
                // Copying gives ListAdapter a new list instance. submitList ignores a list
                // identical to the one it already holds, so a caller that mutated and resubmitted
                // its own list would see no update.
                ArrayList(orderList)
            } else {
                null
            }
        ) {
            // Runs after the diff is committed and rebinds every row. Rows whose look depends on
            // their neighbours, such as dividers, group headers and status circles, are refreshed
            // even when the diff left them unchanged.
            notifyDataSetChanged()
        }

    }

    // Shows a cancel-refund link for a RefundDetail. The whole row is hidden unless
    // cancelRefundEnabled is exactly true and cancelButtonName is present.
    inner class OrderRefundCancelViewHolder(private val binding: PzOrdersItemOrderRefundCancelBinding) :
        ViewHolder(binding.root) {

        fun bind(itemRefundInfo: RefundDetail) {
            with(binding) {
                if (itemRefundInfo.cancelRefundEnabled != true || itemRefundInfo.cancelButtonName == null) {
                    root.isVisible = false
                } else {
                    root.isVisible = true
                    // LinkMovementMethod makes the TextView pass taps to the clickable spans built
                    // below. Without it, the spans would not react to taps.
                    cancelRefundText.movementMethod = LinkMovementMethod.getInstance()

                    val spannableString: SpannableString? =
                        itemRefundInfo.cancelButtonName?.text?.run {
                            SpannableString.valueOf(this).apply {
                                // Each style entry turns its subText into a clickable span with
                                // its own color, underline and bold. Every span calls
                                // onCancelRefundClick with the same refund, whichever span is
                                // tapped. Entries may be null, so each field is read with safe
                                // calls and falls back to false or white.
                                itemRefundInfo.cancelButtonName?.styles?.forEachIndexed { index, spanStyle ->
                                    addClickableText(
                                        context = itemView.context,
                                        index = index,
                                        clickableText = spanStyle?.subText,
                                        color = spanStyle?.textColor.safeParseColor(),
                                        underline = spanStyle?.underline == true,
                                        bold = spanStyle?.bold == true,
                                    ) { _, _ ->
                                        onCancelRefundClick(itemRefundInfo)
                                    }
                                }

                                // Applies the style list to the same SpannableString again through
                                // setStyle after the clickable spans have been added.
                                setStyle(
                                    context = itemView.context,
                                    styles = itemRefundInfo.cancelButtonName?.styles
                                )
                            }
                        }
                    // When cancelButtonName has no text, spannableString is null and the TextView
                    // is cleared.
                    cancelRefundText.text = spannableString
                }
            }
        }
    }

    // Binds a StatuResult row. The plain message field only decides whether the message view is
    // visible, while the text it displays comes from styledMessage, so both fields feed the same
    // view.
    inner class StatusMessageViewHolder(private val binding: PzOrdersStatusMessageBinding) :
        ViewHolder(binding.root) {

        fun bind(statusMessage: StatuResult) {
            with(binding) {
                statusMessageText.isVisible = statusMessage.message.isNotNullOrBlank()
                statusMessageText.movementMethod = LinkMovementMethod.getInstance()

                val styleMessageSpannableString = statusMessage.styledMessage?.text?.let {
                    SpannableString.valueOf(it).apply {
                        // Every style entry becomes a clickable span, but a tap calls
                        // onPhoneNumberClick only when that entry has a phoneNumber; other spans
                        // ignore taps. The application context from PzContextManager is used here
                        // rather than the item view's context.
                        statusMessage.styledMessage?.styles?.forEachIndexed { index: Int, spanStyle: SpanStyle ->
                            addClickableText(
                                context = PzContextManager.appContext,
                                index = index,
                                clickableText = spanStyle.subText,
                                color = spanStyle.textColor.safeParseColor(),
                                underline = spanStyle.underline == true,
                                bold = spanStyle.bold == true,
                            ) { _, _ ->
                                if (spanStyle.phoneNumber != null) {
                                    onPhoneNumberClick(spanStyle.phoneNumber)
                                }
                            }
                        }

                        setStyle(
                            context = PzContextManager.appContext,
                            styles = statusMessage.styledMessage?.styles
                        )
                    }
                }

                statusMessageText.text = styleMessageSpannableString
                orderDeliveryStatus.text = statusMessage.text
                // Icon, title and date are overwritten on every bind, so a recycled holder never
                // keeps the previous status.
                statusImage.loadUrl(imageUrl = statusMessage.iconUrl)
                orderStatuDate.text = statusMessage.dateFormattedNew
                // Goes through safeParseColor, so a missing or malformed color renders the title
                // in white.
                orderDeliveryStatus.setTextColor(statusMessage.color.safeParseColor())
            }
        }
    }

    // Renders the seller header of a group with the rate, ask-seller and invoice buttons. It also
    // rearranges their constraints to match which of them are visible.
    inner class OrderProductHeaderViewHolder(private val binding: PzOrdersItemOrderDetailHeaderBinding) :
        ViewHolder(binding.root) {

        /**
         * These listeners are set once per holder and fetch the current item when tapped, so a
         * recycled holder reports the seller it now shows. NO_POSITION means the row is being
         * removed or not yet laid out, and the tap is dropped.
         */
        init {
            with(binding) {
                root.setOnSingleClickListener() {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        navigateToSellerAction(getItem(bindingAdapterPosition) as OrderSeller)
                    }
                }

                rateSeller.setOnSingleClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        navigateRateTheSellerAction(getItem(bindingAdapterPosition) as OrderSeller)
                    }
                }

                // Depends only on the adapter-wide TAG, so it is set once per holder rather than
                // on every bind.
                sellerHeaderIcon.isVisible = TAG.isNotNullOrBlank()
            }
        }

        fun bind(orderSeller: OrderSeller) {
            with(binding) {
                sellerName.text = orderSeller.seller?.sellerName
                // Shows the rating through plain toString; for example, 4.5 displays as "4.5". An
                // exact rating of 0.0 hides the score.
                sellerScore.text = orderSeller.rating.toString()
                sellerScore.isVisible = orderSeller.rating != 0.0

                // Rating Button
                rateSeller.setText(
                    PzDataManager.pazaramaAppTextKeys.RATE_SELLER,
                    str(R.string.pz_rate_the_seller)
                )
                // A null rateable counts as false and hides the button. This visibility feeds the
                // layout choice below.
                rateSeller.isVisible = orderSeller.rateable.orFalse()

                // View Invoice Button
                buttonViewInvoice.setText(
                    PzDataManager.pazaramaAppTextKeys.VIEW_INVOICE_2,
                    str(R.string.pz_view_invoice_2)
                )

                // Visible when at least one product group has an invoice parameter with
                // buttonVisible true. A null productGroups list, or one with no such group, hides
                // it.
                buttonViewInvoice.isVisible =
                    orderSeller.productGroups?.any { it.invoiceParamater?.buttonVisible.orFalse() }
                        .orFalse()
                // Replaced on every bind and captures this bind's orderSeller. The tap sends that
                // seller's sellerId, which may be null.
                buttonViewInvoice.setOnSingleClickListener {
                    onInvoiceLinkButtonClick(orderSeller.seller?.sellerId)
                }

                // Ask To Seller Button
                askSeller.text = orderSeller.askSellerButtonText.orEmpty()
                // Requires both the visible flag and non-blank text, so a flagged button with an
                // empty label stays hidden.
                askSeller.isVisible =
                    orderSeller.askSellerButtonVisible && orderSeller.askSellerButtonText.isNotNullOrBlank()
                // Passes false as the second argument. The progress-step button passes true for
                // the same callback.
                askSeller.setOnSingleClickListener {
                    navigateOrderAskSeller(orderSeller, false)
                }

                // Arrange button visibility
                when {

                    // Rate The Seller button hidden
                    rateSeller.visibility == View.GONE -> {

                        // Layout is redone on every bind because recycled rows keep constraints
                        // from earlier binds. The cases are checked in order, and visibility was
                        // set just above. This first case applies whenever Rate is hidden,
                        // including when Ask is hidden too. The invoice moves onto the row under
                        // the seller name, starting at the parent and ending at Ask, and Ask's
                        // start is chained to the invoice so the two share the row.
                        with((buttonViewInvoice.layoutParams as ConstraintLayout.LayoutParams)) {
                            topToBottom = sellerName.id
                            startToStart = PARENT_ID
                            startToEnd = UNSET
                            endToStart = askSeller.id
                            endToEnd = UNSET
                            setMargins(getDp(0), getDp(16), getDp(4), getDp(0))
                            // Assigning layoutParams back makes the view request a new layout with
                            // the edited constraints; changing the fields alone would not.
                            buttonViewInvoice.layoutParams = this
                        }

                        with((askSeller.layoutParams as ConstraintLayout.LayoutParams)) {
                            startToEnd = buttonViewInvoice.id
                            askSeller.layoutParams = this
                        }

                    }

                    // Ask To Seller button hidden
                    askSeller.visibility == View.GONE -> {
                        // Ask is hidden while Rate is visible. Rate's end is chained to the
                        // invoice, and the invoice sits to Rate's right and ends at the parent, so
                        // the two share the row with a 4dp gap.
                        with((rateSeller.layoutParams as ConstraintLayout.LayoutParams)) {
                            endToStart = buttonViewInvoice.id
                            rateSeller.layoutParams = this

                            // Button invoice
                            with((buttonViewInvoice.layoutParams as ConstraintLayout.LayoutParams)) {
                                topToBottom = sellerName.id
                                startToStart = UNSET
                                startToEnd = rateSeller.id
                                endToStart = UNSET
                                endToEnd = PARENT_ID
                                setMargins(getDp(4), getDp(16), getDp(0), getDp(0))
                                buttonViewInvoice.layoutParams = this
                            }
                        }
                    }

                    // Both Rate The Seller + Ask To Seller buttons visible
                    else -> {
                        // Both Rate and Ask are visible. They share the first row under the seller
                        // name, Rate with a 4dp right margin and Ask with a 4dp left margin, and
                        // the invoice drops to its own full-width row 8dp below Ask.
                        with((rateSeller.layoutParams as ConstraintLayout.LayoutParams)) {
                            topToBottom = sellerName.id
                            startToStart = PARENT_ID
                            endToStart = askSeller.id
                            setMargins(getDp(0), getDp(16), getDp(4), getDp(0))
                            rateSeller.layoutParams = this
                        }

                        with((askSeller.layoutParams as ConstraintLayout.LayoutParams)) {
                            topToBottom = sellerName.id
                            startToEnd = rateSeller.id
                            endToEnd = PARENT_ID
                            setMargins(getDp(4), getDp(16), getDp(0), getDp(0))
                            askSeller.layoutParams = this
                        }

                        // Button invoice
                        with((buttonViewInvoice.layoutParams as ConstraintLayout.LayoutParams)) {
                            topToBottom = askSeller.id
                            startToStart = PARENT_ID
                            startToEnd = UNSET
                            endToStart = UNSET
                            endToEnd = PARENT_ID
                            setMargins(getDp(0), getDp(8), getDp(0), getDp(0))
                            buttonViewInvoice.layoutParams = this
                        }
                    }
                }
            }
        }
    }

    /**
     * Order Product ViewHolder
     */
    inner class OrderProductViewHolder(private val binding: PzOrdersItemOrderDetailBinding) :
        ViewHolder(binding.root) {

        /**
         * Buy Again's weight as inflated, captured before any bind changes it. bindTagVisibility
         * uses it to restore the original weight on a recycled row that was earlier given weight
         * 2.
         */
        private val defaultBuyAgainWeight =
            (binding.buyAgain.layoutParams as LinearLayout.LayoutParams).weight

        /**
         * Row, rate and buy-again taps are wired once and fetch the current OrderProductNew when
         * tapped. A tap while the position is NO_POSITION is ignored.
         */
        init {
            with(binding) {
                root.setOnSingleClickListener() {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        onRowClick(getItem(bindingAdapterPosition) as OrderProductNew)
                    }
                }

                rateProduct.setOnSingleClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        navigateRateableDetailAction(getItem(bindingAdapterPosition) as OrderProductNew)

                    }
                }

                buyAgain.setOnSingleClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        onBuyAgainClick(getItem(bindingAdapterPosition) as OrderProductNew)
                    }
                }
            }
        }

        /**
         * Binds order texts
         */
        private fun bindTexts(order: OrderProductNew) {

            // Fills the labels, name, variant, price, count, image and estimated shipping text for
            // the product row.
            with(binding) {
                // Texts
                rateProduct.setText(
                    PzDataManager.pazaramaAppTextKeys.REVIEW_PRODUCT,
                    str(R.string.pz_btn_evaluate)
                )
                buyAgain.setText(
                    PzDataManager.pazaramaAppTextKeys.BUY_AGAIN,
                    str(R.string.pz_buy_again)
                )
                orderName.text = order.product?.name
                variantOptionText.showTextOrGone(order.product?.variantOptionDisplay)

                orderPrice.price = order.totalSalePrice
                // The label is built from the COUNT text key, with R.string.pz_count passed as its
                // argument, followed by ": " and the quantity. For example, a quantity of 2 ends
                // the text with ": 2".
                orderCount.text =
                    "${PzDataManager.pazaramaAppTextKeys.COUNT.getLocaleText(str(R.string.pz_count))}: ${order.quantity}"

                // Image
                orderImage.loadUrl(
                    imageUrl = order.product?.imageUrl, error = R.drawable.pz_home_broken_image
                )

                // Delivery Info
                orderEstimatedDeliverDate.text = order.estimatedShippingDate?.text
                // Only a present textColor changes the color. With no textColor, the TextView
                // keeps whatever color it already has.
                order.estimatedShippingDate?.textStyleInfo?.textColor?.let {
                    orderEstimatedDeliverDate.setTextColor(Color.parseColor(it))
                }

                // Replaces the plain text set above with a styled copy of the same text. Null is
                // passed when there is no shipping text.
                orderEstimatedDeliverDate.showTextOrGone(order.estimatedShippingDate?.text?.run {
                    SpannableString.valueOf(this).apply {
                        setStyle(
                            itemView.context, order.estimatedShippingDate?.styles
                        )
                    }
                })
            }

        }

        /**
         * Binds insurances button
         *
         * @param order order product
         */
        private fun bindInsuranceButton(order: OrderProductNew) {
            // The button is shown whenever the product has at least one insurance. It is enabled
            // only when orderItemOperation reports insuranceAvailable, and a null flag counts as
            // false.
            with(binding) {

                //insuranceButton show
                if ((order.insurances?.size ?: 0) > 0) {
                    binding.insuranceButton.isVisible = true
                } else {
                    binding.insuranceButton.isVisible = false
                }

                insuranceButton.isEnabled =
                    order.orderItemOperation?.insuranceAvailable.orFalse()
                //insuranceButton click listener
                insuranceButton.setOnSingleClickListener {
                    // Fetches the item when tapped instead of capturing order, matching the
                    // listeners set in init.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        navigateToInsuranceTransactions(getItem(bindingAdapterPosition) as OrderProductNew)
                    }
                }
            }
        }

        /**
         * Binds insurances
         *
         * @param order order product
         */
        private fun bindInsurances(order: OrderProductNew) {

            // Gives the nested insurance list its own adapter and layout manager on each bind that
            // has insurances, so a recycled row shows this product's entries. With no insurances
            // the list is only hidden and keeps whatever adapter it had.
            with(binding) {
                if (order.insurances.isNullOrEmpty().not()) {
                    // insurances adapter
                    val adapter = InsurancesOrderDetailAdapter()
                    insurances.layoutManager =
                        LinearLayoutManager(
                            insurances.context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    insurances.adapter = adapter
                    adapter.setItems(order.insurances)
                }

                // insurances table visible
                insurances.isVisible = order.insurances.isNullOrEmpty().not()
            }
        }

        /**
         * Binds buy back button
         *
         * @param order OrderProductNew
         */
        private fun bindBuyBack(order: OrderProductNew) {
            // Buy Back is shown only when buybackDetail exists and its visible flag is true; both
            // other cases hide it. The listener captures this bind's detail and still checks the
            // position so a tap on a detached row is dropped.
            with(binding) {
                // Buy Back
                order.buybackDetail?.let { buybackDetail ->
                    if (buybackDetail.visible) {
                        buyBack.isVisible = true

                        buyBack.text = buybackDetail.text
                        buyBack.setOnSingleClickListener {
                            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                                openUrlBuyBack(buybackDetail)
                            }
                        }
                    } else {
                        buyBack.isVisible = false
                    }
                } ?: run {
                    buyBack.isVisible = false
                }
            }
        }

        /**
         * Binds additional insurance info
         *
         * @param order OrderProductNew
         */
        private fun bindAdditionalInsurance(order: OrderProductNew) {
            // The card follows isAdditionalInsuranceAvailable, with null counted as false. Its
            // click passes the order captured at bind time, whereas the init listeners fetch the
            // item when tapped.
            with(binding) {
                insuranceInfoCard.isVisible =
                    order.orderItemOperation?.isAdditionalInsuranceAvailable.orFalse()
                insuranceInfoCard.setOnSingleClickListener { onAdditionalInsuranceClick(order) }

                insuranceInfoText.setText(
                    PzDataManager.pazaramaAppTextKeys.ORDER_TEXT_ADDITIONAL_INSURANCE,
                    str(OrdersR.string.pz_orders_additional_insurance_text)
                )
            }
        }

        /**
         * Hides buyAgain button for guest
         */
        private fun hideBuyAgainForGuest(isGuest: Boolean) {
            // Runs last in bind, so for guests it overrides the Buy Again visibility that
            // bindTagVisibility set. It only ever hides the button.
            if (isGuest) binding.buyAgain.isVisible = false
        }

        /**
         * Binds tag visibiltiy
         *
         * @param order OrderProductNew
         */
        private fun bindTagVisibility(order: OrderProductNew) {
            with(binding) {
                // A null or blank TAG hides both Rate and Buy Again. A non-blank TAG shows Rate
                // only for rateable products.
                if (TAG.isNotNullOrBlank()) {
                    // When TAG is set and the product can't be rated, Rate is hidden and Buy Again
                    // gets weight 2 so it fills the row alone; otherwise it keeps its own weight.
                    (buyAgain.layoutParams as LinearLayout.LayoutParams).weight =
                        if (order.rateable.not()) 2f else defaultBuyAgainWeight
                    // Writing the params back triggers a re-layout so the new weight takes effect.
                    buyAgain.layoutParams =
                        (buyAgain.layoutParams as LinearLayout.LayoutParams)
                    rateProduct.isVisible = order.rateable
                    // For delivery type 7, Buy Again keeps the visibility the view already has,
                    // possibly from a previous bind. Every other type shows it.
                    when (order.deliveryType) {
                        7 -> Unit
                        else -> buyAgain.isVisible = true
                    }
                } else {
                    rateProduct.isVisible = false
                    buyAgain.isVisible = false
                }
            }
        }

        /**
         * Updates dividers for product
         */
        private fun updateProductDividers() {
            // Hides the top divider only when a previous item exists and is neither a product nor
            // a seller header. For example, a product directly after an OrderProgress row has no
            // top divider, while the first row and rows after a product or header show it.
            with(binding) {
                ordersTopView.isVisible = !(
                    bindingAdapterPosition > 0 && getItem(bindingAdapterPosition - 1) !is OrderProductNew &&
                            getItem(bindingAdapterPosition - 1) !is OrderSeller
                )
            }
        }

        /**
         * sets insurance button text
         */
        private fun setInsuranceButtonText() = binding.insuranceButton.setText(
            PzDataManager.pazaramaAppTextKeys.INSURANCE_OPERATIONS,
            str(R.string.pz_insurance_operations)
        )

        /**
         * Binds order product
         *
         * @param order
         */
        fun bind(order: OrderProductNew) {
            // Order matters. bindTagVisibility runs before hideBuyAgainForGuest so the guest rule
            // wins, and updateProductDividers reads neighbours through bindingAdapterPosition,
            // which is valid during the bind.
            bindTexts(order)
            bindBuyBack(order)
            bindInsurances(order)
            bindInsuranceButton(order)
            bindAdditionalInsurance(order)
            bindTagVisibility(order)
            updateProductDividers()
            setInsuranceButtonText()
            hideBuyAgainForGuest(isGuest)
        }

    }

    /**
     * Order Status OtherViewHolder
     */
    inner class OrderStatusViewHolder(private val binding: PzOrdersStatusItemBinding) :
        ViewHolder(binding.root) {

        /**
         * Binds order status texts
         *
         * @param orderStatus
         */
        private fun bindOrderStatus(orderStatus: OrderProgress?): Unit? {
            // Leaves every view untouched and returns null when orderStatus is null. Otherwise it
            // returns the Unit from setView, which bind ignores.
            return with(binding) {
                orderStatus?.let {
                    // Fills the style's missing text and color in place before setStyle below
                    // reads the same object.
                    orderStatus.textWithStyle?.textStyleInfo?.let {
                        setColorWithTextColor(it, orderStatus.textWithStyle?.text.orEmpty())
                    }

                    cargoStatusTitle.text = orderStatus.textWithStyle?.text?.run {
                        SpannableString.valueOf(this).apply {
                            setStyle(
                                context = itemView.context,
                                style = orderStatus.textWithStyle?.textStyleInfo
                            )
                        }
                    }

                    // With a message, the message line shows only for enabled steps and the date
                    // is hidden. Without a message, the message line is hidden and the date shows
                    // for enabled steps.
                    orderStatus.message?.let { message ->

                        orderStatusMessage.isVisible = orderStatus.enabled == true

                        cargoInfoDate.isVisible = false
                        tvOrderStatusMessage.text = message.text?.let {
                            SpannableString.valueOf(it).apply {
                                setStyle(
                                    context = itemView.context,
                                    style = message.textStyleInfo
                                )
                            }
                        }

                        // Tints the message icon with the message text color, with
                        // pzColorPlaceHolder passed as the default.
                        icOrderStatusMessage.setDrawableColor(
                            colorString = message.textStyleInfo?.textColor,
                            defaultColor = R.color.pzColorPlaceHolder
                        )
                    } ?: run {
                        orderStatusMessage.isVisible = false
                        cargoInfoDate.isVisible = orderStatus.enabled == true
                        cargoInfoDate.text = orderStatus.dateString
                    }

                    // Runs after the texts are set and applies the enabled or disabled look:
                    // circle, divider, brand info, colors and content descriptions.
                    setView(
                        enabled = orderStatus.enabled,
                        info = orderStatus.info,
                        statusColor = orderStatus.statusColor
                    )
                }
            }
        }

        /**
         * Binds order status delivery tracking
         *
         * @param orderStatus
         */
        private fun bindDeliveryTracking(orderStatus: OrderProgress?) {
            // Resets the detail button to hidden; nothing else in the holder hides it.
            // bindRefundRequested and bindOrderAtDeliveryPoint run afterwards and only show it,
            // and their listener replaces this one when their condition also holds.
            binding.detailButton.isVisible = false
            if (orderStatus?.deliveryTracking.isNotNull() && orderStatus?.buttonName.isNotNullOrBlank()) {
                with(binding) {
                    detailButton.isVisible = true
                    detailButton.text = orderStatus?.buttonName
                    detailButton.setOnSingleClickListener {
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            // The flag sent along is isRefundRejectedShipment, with null counted
                            // as false.
                            navigateToCargoDetailAction(
                                getItem(bindingAdapterPosition) as OrderProgress,
                                orderStatus?.isRefundRejectedShipment.orFalse()
                            )
                        }
                    }
                }
            }
        }

        /**
         * Arranges cargo divider visibility
         */
        private fun arrangeCargoDividerVisibility() {
            // Hides the top divider on the last progress step of a group, meaning a step followed
            // by a non-progress item, or a step at the end of the list. For example, in [seller,
            // step A, step B, product], only B loses its divider. This method never shows the
            // divider; it runs after setView, so its hiding is final.
            with(binding) {

                if (bindingAdapterPosition != itemCount - 1) { /*this is not last cargo*/
                    if (getItem(bindingAdapterPosition + 1) !is OrderProgress) { /* this is last cargo in the group */
                        cargoDividerTop.isVisible = false
                    }
                } else {
                    // At the last position the item is this holder's own OrderProgress, so the
                    // divider is hidden.
                    if (getItem(bindingAdapterPosition) is OrderProgress) { /* this is last cargo in the group */
                        cargoDividerTop.isVisible = false
                    }
                }
            }
        }

        /**
         * Binds order status enabled refund
         *
         * @param orderStatus
         */
        private fun bindRefundRequested(orderStatus: OrderProgress?) {
            // Shows the detail button for an enabled REFUND_REQUESTED step that has a button name,
            // and routes the tap to navigateToCargoDetailAction like delivery tracking. Otherwise
            // it leaves the button as bindDeliveryTracking set it.
            with(binding) {
                if (orderStatus?.status == OrderItemStatus.REFUND_REQUESTED &&
                    orderStatus.enabled == true && orderStatus.buttonName.isNotNullOrBlank()
                ) {
                    detailButton.isVisible = true
                    detailButton.text = orderStatus.buttonName
                    detailButton.setOnSingleClickListener {
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            navigateToCargoDetailAction(
                                getItem(bindingAdapterPosition) as OrderProgress,
                                orderStatus.isRefundRejectedShipment.orFalse()
                            )
                        }
                    }
                }
            }
        }

        /**
         * Binds ask Seller data
         *
         * @param askSellerButtonVisible
         * @param askSellerButtonText
         * @param orderSeller
         */
        private fun bindAskSellerButton(
            askSellerButtonVisible: Boolean,
            askSellerButtonText: String?,
            orderSeller: OrderSeller?,
        ) {
            // The button is shown only when the flag is true and the text is non-blank. A tap does
            // nothing without an orderSeller, and passes true for Isrerouting, whereas the seller
            // header passes false.
            with(binding) {
                askSellerButton.isVisible =
                    askSellerButtonVisible && askSellerButtonText.isNotNullOrBlank()
                askSellerButton.text = askSellerButtonText
                askSellerButton.setOnSingleClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION && orderSeller != null) {
                        navigateOrderAskSeller(orderSeller, true)
                    }
                }
            }
        }

        /**
         * Sets order status view
         *
         * @param enabled
         * @param info
         * @param statusColor
         */
        private fun setView(enabled: Boolean?, info: StatusStyledMessage?, statusColor: String?) {
            // Enabled steps get a filled circle tinted with statusColor, a visible divider and
            // brand info. Disabled steps get an empty circle whose stroke uses statusColor.
            // Content descriptions switch between the true and false strings so screen readers
            // announce the state.
            with(binding) {
                if (enabled.orFalse()) {
                    statusCircle.setImageResource(OrdersR.drawable.pz_orders_status_circle)
                    statusColor?.let {
                        statusCircle.setDrawableColor(it)
                        cargoDividerTop.setDrawableColor(it)
                    } ?: run {
                        statusCircle.setImageResource(OrdersR.drawable.pz_orders_status_circle)
                    }

                    cargoDividerTop.isVisible = true
                    cargoBrandInfo.isVisible = true
                    cargoInfoDate.setTextColor(PzContextManager.getColor(R.color.pzColorPlaceHolder))

                    statusCircle.contentDescription =
                        PzContextManager.getString(OrdersR.string.pz_orders_content_description_status_circle_true)
                    cargoStatusTitle.contentDescription =
                        PzContextManager.getString(OrdersR.string.pz_orders_content_description_status_title_true)

                    // Brand info shows only when info exists. Its icon is tinted with the info
                    // text color, or with pzColorTextPrimary when there is no style.
                    info?.let {
                        cargoBrandInfo.isVisible = true

                        info.textStyleInfo?.run {
                            setColorWithTextColor(this, info.text ?: "")
                            binding.icCargoBrandInfo.setDrawableColor(
                                this.textColor,
                                defaultColor = R.color.pzColorTextPrimary
                            )
                        } ?: run {
                            binding.icCargoBrandInfo.setDrawableColor(
                                null,
                                defaultColor = R.color.pzColorTextPrimary
                            )
                        }

                        // Needed so the phone-number spans built below receive taps.
                        binding.tvCargoBrandInfo.movementMethod = LinkMovementMethod.getInstance()
                        binding.tvCargoBrandInfo.text = info.text?.run {
                            SpannableString.valueOf(this).apply {
                                // Only style entries that have a textColor become clickable spans.
                                // Tapping one calls onPhoneNumberClick when it carries a phone
                                // number.
                                info.styles?.forEachIndexed { index, spanStyle ->

                                    spanStyle.textColor?.run {
                                        val color = Color.parseColor(this)

                                        this@apply.addClickableText(
                                            context = PzContextManager.appContext,
                                            index = index,
                                            clickableText = spanStyle.subText,
                                            color = color,
                                            underline = spanStyle.underline == true,
                                            bold = spanStyle.bold == true,
                                        ) { _, _ ->
                                            if (spanStyle.phoneNumber != null) {
                                                onPhoneNumberClick(spanStyle.phoneNumber)
                                            }
                                        }
                                    }
                                }

                                setStyle(
                                    context = itemView.context,
                                    style = info.textStyleInfo
                                )
                            }
                        }
                    } ?: run {
                        cargoBrandInfo.isVisible = false
                    }
                } else {
                    // The empty circle is set as the background, not the image, so the
                    // GradientDrawable can be read back to recolor its stroke. The safe cast
                    // yields null for any other drawable type, and the stroke change is then
                    // skipped.
                    statusCircle.setBackgroundResource(OrdersR.drawable.pz_orders_status_circle_empty)
                    val gradientDrawable = statusCircle.background as? GradientDrawable
                    statusColor?.let {
                        // An unparseable statusColor falls back to pzColorPlaceHolder. For
                        // example, a malformed string gives a 1dp placeholder-colored stroke and
                        // divider line.
                        val colorInt = try {
                            Color.parseColor(it)
                        } catch (ex: Exception) {
                            PzContextManager.getColor(R.color.pzColorPlaceHolder)
                        }
                        gradientDrawable?.changeStroke(newColor = colorInt, newWidthDp = 1)
                        cargoDividerTop.setImageDrawable(
                            tintDrawable(
                                OrdersR.drawable.pz_orders_status_line, colorInt
                            )
                        )
                    }
                    cargoDividerTop.setDrawableColor(statusColor)
                    // Disabled steps show the date and the detail button text in the placeholder
                    // color.
                    cargoInfoDate.setTextColor(PzContextManager.getColor(R.color.pzColorPlaceHolder))
                    detailButton.setTextColor(PzContextManager.getColor(R.color.pzColorPlaceHolder))

                    statusCircle.contentDescription =
                        PzContextManager.getString(OrdersR.string.pz_orders_content_description_status_circle_false)
                    cargoStatusTitle.contentDescription =
                        PzContextManager.getString(OrdersR.string.pz_orders_content_description_status_title_false)
                }
            }
        }

        /**
         * Binds order status at delivery point
         *
         * @param orderStatus
         */
        private fun bindOrderAtDeliveryPoint(orderStatus: OrderProgress?) {
            // For an enabled DELIVERY_POINT step with a button name, the detail button routes to
            // navigateToDeliveryPointDetailAction. When the condition fails, the button is left as
            // the earlier binders set it.
            with(binding) {
                if (orderStatus?.status == OrderItemStatus.DELIVERY_POINT &&
                    orderStatus.enabled == true && orderStatus.buttonName.isNotNullOrBlank()
                ) {
                    detailButton.isVisible = true
                    detailButton.text = orderStatus.buttonName
                    detailButton.setOnSingleClickListener {
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            navigateToDeliveryPointDetailAction(getItem(bindingAdapterPosition) as OrderProgress)
                        }
                    }
                }
            }
        }

        /**
         * Binds order status ViewHolder
         *
         * @param orderStatus
         */
        fun bind(orderStatus: OrderProgress?) {
            // Status Circle
            with(binding) {
                // Marks the first step of a group: the first list item, or a step whose previous
                // item is not an OrderProgress. For other steps these views keep their current
                // visibility.
                if (bindingAdapterPosition == 0 || getItem(bindingAdapterPosition - 1) !is OrderProgress) {
                    statusView.isVisible = true
                    space.isVisible = true
                }

                if (bindingAdapterPosition != itemCount - 1 && /* this is not last cargo*/
                    getItem(bindingAdapterPosition + 1) !is OrderProgress /* this is last cargo in the group */
                ) {
                    cargoInfoDate.isVisible = false
                    cargoInfoDate.isVisible = false
                }
            }

            // Order matters. bindDeliveryTracking resets the detail button before the refund and
            // delivery-point binders may show it, and arrangeCargoDividerVisibility runs after
            // setView so its divider hiding sticks.
            bindOrderStatus(orderStatus)
            bindDeliveryTracking(orderStatus)
            bindAskSellerButton(
                askSellerButtonVisible = orderStatus?.askSellerButtonVisible.orFalse(),
                askSellerButtonText = orderStatus?.askSellerButtonText,
                orderSeller = orderStatus?.orderSeller
            )
            bindRefundRequested(orderStatus)
            bindOrderAtDeliveryPoint(orderStatus)
            arrangeCargoDividerVisibility()
        }
    }

    // Binds a DeliveryTracking row. The label comes from the DELIVERY_DETAIL key through
    // getStringFromLocale, with the resource name pz_delivery_detail, and the tap forwards the
    // bound DeliveryTracking.
    inner class EndStatusDeliveryDetailViewHolder(private val binding: PzOrdersItemEndStatusDeliveryDetailBinding) :
        ViewHolder(binding.root) {
        fun bind(endStatusDeliveryDetail: DeliveryTracking) {
            with(binding) {
                deliveryDetailButton.setOnSingleClickListener {
                    onEndStatusDeliveryDetailClick(endStatusDeliveryDetail)
                }
                tvDeliveryDetail.text = PzDataManager.pazaramaAppTextKeys.DELIVERY_DETAIL.getStringFromLocale(
                    null,
                    R.string::class.java,
                    "pz_delivery_detail",
                    null
                )
            }
        }
    }



    // Binds a SellerStoreDetail row. The label comes from the STORE_INFO key through
    // getStringFromLocale, with the resource name pz_seller_detail_about, and a tap on the whole
    // row forwards the bound detail.
    inner class SellerStoreDetailViewHolder(private val binding: PzOrdersItemSellerStoreDetailBinding) :
        ViewHolder(binding.root) {
        fun bind(sellerStoreDetail: SellerStoreDetail) {
            with(binding) {
                tvStoreDetail.text = PzDataManager.pazaramaAppTextKeys.STORE_INFO.getStringFromLocale(
                    null,
                    R.string::class.java,
                    "pz_seller_detail_about",
                    null
                )
                root.setOnSingleClickListener {
                    onSellerStoreDetailClick(sellerStoreDetail)
                }
            }
        }
    }

    companion object {
        /**
         * DiffUtil
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Any> =
            object : DiffUtil.ItemCallback<Any>() {
                // Identity is defined only for sellers, compared by seller, and for products,
                // compared by product. Every other pair, even two equal progress steps, counts as
                // different items, so DiffUtil removes and reinserts those rows on each update.
                override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                    return if (oldItem is OrderSeller && newItem is OrderSeller) {
                        oldItem.seller == newItem.seller
                    } else if (oldItem is OrderProductNew && newItem is OrderProductNew) {
                        oldItem.product == newItem.product
                    } else {
                        false
                    }
                }

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                    // Relies on the equals of each item class to decide whether a matched row
                    // needs rebinding.
                    return oldItem == newItem
                }
            }
    }
}
