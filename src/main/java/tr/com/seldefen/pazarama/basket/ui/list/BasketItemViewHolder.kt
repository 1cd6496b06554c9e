/*
 * Binds one basket product row of a RecyclerView. bind() takes a BasketItemItemModel and runs a
 * fixed sequence of private binders, which set the text, image, price, stock, quantity, delivery,
 * donation and insurance views and attach click handlers. User actions leave the holder through
 * the optional BasketListener, the refreshBasketAction callback, and the insuranceInfo callback,
 * which receives an InsuranceRequest built from the item. Several handlers write back into the
 * bound model. The quantity path also reads and writes the shared IncrementedBasketItem state, so
 * a change approved on one item can alter the quantity a later bind shows. Many binders assign
 * visibility from a condition instead of only showing views, so a recycled row takes on the new
 * item's state.
 */
package tr.com.seldefen.pazarama.basket.ui.list

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.SpannableString
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import tr.com.seldefen.pazarama.basket.databinding.PzBasketItemProductBinding
import tr.com.seldefen.pazarama.basket.model.BasketItemItemModel
import tr.com.seldefen.pazarama.basket.model.IncrementedBasketItem
import tr.com.seldefen.pazarama.basket.ui.BasketListener
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.QuantityView
import tr.com.seldefen.pazarama.extensions.ImageScaleType
import tr.com.seldefen.pazarama.extensions.bold
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.multiplyBy
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setCardBackgroundColor
import tr.com.seldefen.pazarama.extensions.setGradient
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.strikeThrough
import tr.com.seldefen.pazarama.extensions.toggleExpansion
import tr.com.seldefen.pazarama.network.request.InsuranceRequest
import tr.com.seldefen.pazarama.network.response.SelectType
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.PzContextManager

/**
 * @param binding [PzBasketItemProductBinding]
 * @param basketListener [BasketListener]
 */
class BasketItemViewHolder(
    private val binding: PzBasketItemProductBinding,
    private val basketListener: BasketListener?,
    private val refreshBasketAction: () -> Unit,
    private val insuranceInfo: (InsuranceRequest) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Expanded state of the description area, flipped by the arrow click. bind never resets it, so
     * it belongs to the holder rather than to the bound item.
     */
    private var isExpanded = false


    /**
     * Each click passes the current isExpanded, the arrow view, a dimension and the down/up arrow
     * drawables to toggleExpansion. It stores whatever toggleExpansion returns as the new state,
     * so the next click starts from that value.
     */
    private fun bindArrowDescription(binding: PzBasketItemProductBinding) {
        binding.arrowDescription.setOnClickListener {
            isExpanded = binding.descriptionLayout.toggleExpansion(
                isExpanded,
                binding.arrowDescription,
                R.dimen.pz_dimen_44,
                R.drawable.pz_avm_ic_arrow_down,
                R.drawable.pz_avm_ic_arrow_up
            )

        }
    }

    private fun bindBottomMessage(binding: PzBasketItemProductBinding, basketItem: BasketItemItemModel) {
        // Closing the message clears only bottomMessage and bottomMessageType on the model; no
        // view is hidden here. refreshBasketAction is called only when the item is out of stock.
        binding.bottomMessageClose.setOnClickListener {
            basketItem.bottomMessage = null
            basketItem.bottomMessageType = null
            if (basketItem.isOutOfStock) {
                refreshBasketAction()
            }
        }
    }

    private fun bindDeleteButton(binding: PzBasketItemProductBinding, basketItem: BasketItemItemModel) {
        // Deletion is sent as a quantity change. The swipe container is closed, then
        // onProductQuantityChanged receives a StateChangeRequest from the current quantity to 0,
        // for example from 3 to 0. This is the same listener method the quantity approval path
        // uses.
        binding.delete.setOnClickListener {
            binding.itemBasketSwipeContainer.close(true)
            basketListener?.onProductQuantityChanged(
                binding.quantity,
                basketItem,
                QuantityView.StateChangeRequest(binding.quantity.state.quantity, 0),
            )
        }
    }

    private fun bindDescriptionAndCargo(
        binding: PzBasketItemProductBinding,
        basketItem: BasketItemItemModel,
        showCargoName: Boolean
    ) {
        binding.description
            ?.showTextOrGone(basketItem.variantOptionDisplay)

        // Shipment text, when present, is wrapped in a SpannableString and styled with
        // shipmentTimeInfo.styles using the item view's context; a null text passes null to
        // showTextOrGone.
        binding.cargoInfo
            .showTextOrGone(
                basketItem.shipmentTimeInfo?.text?.let { text ->
                    SpannableString.valueOf(text).apply {
                        setStyle(this@BasketItemViewHolder.itemView.context, basketItem.shipmentTimeInfo.styles)
                    }
                }
            )

        // Takes the cargo firm from the first option detail of the first delivery option. It falls
        // back to an empty string when any link in that chain is null or the lists are empty.
        binding.cargoFirm.showTextOrGone(
            SpannableString.valueOf(
                basketItem.deliveryOptions?.allDeliveryOptions?.deliveryOptions?.firstOrNull()?.optionDetails?.firstOrNull()?.cargoFirm
                    ?: ""
            )
        )

        // This assignment runs after showTextOrGone, so showCargoName alone decides the final
        // visibility of cargoFirm.
        binding.cargoFirm
            .isVisible = showCargoName
    }

    /**
     * Tıklama listener'larını bağlar
     * Ürüne tıklandığında detay sayfasına yönlendirir
     */
    private fun bindDetailClickListeners(
        binding: PzBasketItemProductBinding,
        basketItem: BasketItemItemModel
    ) {
        // Paylaşımlı tıklama listener'ını oluştur
        val detailClickListener = View.OnClickListener {
            // Title and image share one listener, which checks shouldNavigateToDetail at click
            // time, so a tap on a row that fails the check does nothing.
            if (shouldNavigateToDetail(basketItem)) {
                basketListener?.onBasketItemDetailClick(basketItem)
            }
        }

        // Detail navigation için tıklama olayları
        binding.title?.setOnClickListener(detailClickListener)
        binding.image?.setOnClickListener(detailClickListener)
        // The insurance info row does not navigate. It hands the insuranceInfo callback an
        // InsuranceRequest built from the category, parent item, product and seller ids, with null
        // as the last argument.
        binding.insuranceInfoRl.setOnClickListener {
            insuranceInfo(
                InsuranceRequest(
                    basketItem.categoryId,
                    basketItem.parentItemId,
                    basketItem.productId,
                    basketItem.sellerId,
                    null
                )
            )
        }
    }

    // Detaya gitmek gerekip gerekmediğini kontrol eder
    private fun shouldNavigateToDetail(basketItem: BasketItemItemModel): Boolean {
        // Both conditions must hold: no donation detail text, and isStandaloneOrderInsurance
        // exactly false. A null flag is not equal to false, so an item whose flag is unset does
        // not navigate either.
        return basketItem.petDonationsDetailMessage?.text.isNull() &&
            basketItem.isStandaloneOrderInsurance == false
    }

    private fun bindDiscount(binding: PzBasketItemProductBinding, basketItem: BasketItemItemModel) {
        val totalDiscountValue = basketItem.totalDiscountAmount?.value

        binding.apply {
            // The earnings row shows only when valueString is non-empty and the numeric value is
            // not 0.0. A null value still passes the second check, so valueString "10" with value
            // null shows the row.
            earningLl.isVisible =
                !basketItem
                    .totalDiscountAmount
                    ?.valueString
                    .isNullOrEmpty() &&
                    totalDiscountValue != 0.0

            earningPrice
                .text = basketItem.totalDiscountAmount?.valueString

            earningLl
                .setOnClickListener {
                    // Tapping the earnings row forwards the whole item to
                    // onSelectDiscountsClickListener.
                    basketListener?.onSelectDiscountsClickListener(basketItem)
                }

            // The delete label is looked up with the key "DELETE", the R.string class and the
            // resource name pz_delete, and is set again on every bind.
            delete
                .setText(
                    getStringFromLocale(
                        "DELETE",
                        null,
                        R.string::class.java,
                        "pz_delete",
                        null,
                    ),
                )
        }
    }

    /**
     * Pet bağış bölümünü bağlar
     * Ürünün evcil hayvan bağışı detaylarını gösterir
     */
    private fun bindDonationSection(binding: PzBasketItemProductBinding, basketItem: BasketItemItemModel) {
        val donationDetailMessage = basketItem.petDonationsDetailMessage?.text

        // The description row and its text depend only on petDonationDescriptionMessage. The
        // detail message below drives two areas: cargoLl shows when it is null or blank, and petLl
        // is driven by isNotNullOrBlank on the same value, so donation text swaps the cargo area
        // for the donation message.
        binding.petDescriptionLl
            .isVisible = basketItem.petDonationDescriptionMessage.isNotNullOrBlank()

        binding.petDescription
            .text = basketItem.petDonationDescriptionMessage

        binding.cargoLl
            .isVisible = donationDetailMessage.isNullOrBlank()

        binding.petLl
            .isVisible = donationDetailMessage.isNotNullOrBlank()

        binding.petBasketMessage
            .text = donationDetailMessage
    }

    private fun bindHasoInfo(binding: PzBasketItemProductBinding, basketItem: BasketItemItemModel) {
        val hasoInfoMessages = binding.hasoInfoMessages
        // Visibility follows hasoAppliable, with null going through orFalse. The text and gradient
        // are set in every case, so a hidden view still holds the current item's values.
        hasoInfoMessages.isVisible = basketItem.hasoAppliable.orFalse()
        val hasoText = basketItem.hasoInfo?.text ?: ""
        hasoInfoMessages.text = hasoText
        // Fallback color: the white resource is masked to its RGB bits and printed as hex after a
        // '#'. For example, 0xFF112233 would mask to 0x112233 and become "#112233".
        val defaultColor = "#${PzContextManager.getColor(R.color.pz_white).and(0xFFFFFF).toString(16)}"
        // Start and end colors come from the first style only, and each falls back on its own. A
        // style with only a start color gives a gradient from that color to the fallback.
        val colorStart = basketItem.hasoInfo?.styles?.firstOrNull()?.backgroundColorStart
            ?: defaultColor
        val colorEnd = basketItem.hasoInfo?.styles?.firstOrNull()?.backgroundColorEnd
            ?: defaultColor
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so style
        // colors must use a form it accepts, such as "#RRGGBB".
        val gradientColorStart = Color.parseColor(colorStart)
        val gradientColorEnd = Color.parseColor(colorEnd)
        hasoInfoMessages.setGradient(gradientColorStart, gradientColorEnd)
    }

    /**
     * Ürün görselini bağlar
     * Stokta olmayan ürünler için grayscale efekti uygular
     */
    private fun bindImage(binding: PzBasketItemProductBinding, basketItem: BasketItemItemModel) {
        binding.apply {
            // Ürün görselini yükle
            image
                .loadUrl(
                    imageUrl = basketItem.productImageUrl,
                    imageScaleType = ImageScaleType.CENTER_INSIDE,
                    error = R.drawable.pz_ic_image_error,
                )

            // Stokta olmayan ürünler için grayscale uygula
            val colorMatrix =
                ColorMatrix().apply {
                    // Saturation 0 renders the image in grayscale for out-of-stock items. The
                    // in-stock branch sets 1 explicitly, so a recycled view does not keep the gray
                    // filter of a previous item.
                    setSaturation(if (basketItem.isOutOfStock) 0f else 1f)
                }
            image.colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
    }

    /**
     * Applies the standalone-insurance layout. It only ever hides quantity and priceView, relying
     * on bindQuantity and bindPrice, which run earlier in bind, to set their visibility for each
     * item.
     */
    private fun bindInsurance(basketItem: BasketItemItemModel?) {
        val isStandAlone = basketItem?.isStandaloneOrderInsurance.orFalse()
        binding.insurenceItemRl.isVisible = isStandAlone
        binding.insuranceTitleLl.isVisible = isStandAlone
        if (isStandAlone) binding.quantity.isVisible = false
        binding.recyclerInsurance.isVisible = !isStandAlone
        // Title truncation is lifted for every item, not only insurance ones: no ellipsis and an
        // unlimited line count.
        binding.title.setEllipsize(null)
        binding.title.setMaxLines(Int.MAX_VALUE)
        if (isStandAlone) binding.priceView.isVisible = false
        binding.insuranceSubText.apply {
            // The "+ " prefix is always written, but visibility depends on warrantyYearText
            // passing isNotNullOrBlank, so the prefixed text appears only when a warranty text
            // exists.
            text = "+ ${basketItem?.insuranceProductInfos?.firstOrNull()?.warrantyYearText}"
            isVisible =
                basketItem?.insuranceProductInfos?.firstOrNull()?.warrantyYearText.isNotNullOrBlank()
        }
        binding.insurancePriceText.apply {
            // The price, like the warranty text above, comes only from the first entry of
            // insuranceProductInfos.
            text = basketItem?.insuranceProductInfos?.firstOrNull()?.totalSalePrice?.valueString
        }
        binding.insuranceInfoDetail.apply {
            text = " ${basketItem?.parentOrderProductName}"
        }

    }

    // region price binds

    private fun bindPrice(binding: PzBasketItemProductBinding, basketItem: BasketItemItemModel) {
        // Eski fiyat gösterimi - stokta varsa orijinal fiyatı göster ve üstünü çiz
        if (basketItem.isOutOfStock) {
            // Out-of-stock items hide the old price entirely; the else branch applies the
            // strike-through style before setting the text.
            binding.priceStrikeThru.isVisible = false
        } else {
            binding.priceStrikeThru.strikeThrough()
            // With discounts, the struck price is originalSalePrice times the whole quantity, so a
            // quantity of 2 doubles it; a null quantity passes null. Without discounts, the list
            // price or an empty string is shown.
            binding.priceStrikeThru.showTextOrGone(
                if (basketItem.discounts.isNotNullOrEmpty()) basketItem.quantity?.toInt()
                    ?.let { quantity ->
                        basketItem.originalSalePrice?.multiplyBy(quantity)?.valueString
                    }
                else (basketItem.listPrice?.valueString.orEmpty())
            )
        }

        // Ana fiyat rengini stok durumuna göre belirle
        val priceColor = (if (basketItem
                    .isOutOfStock
            ) {
                R
                    .color
                    .pzColorPlaceHolder
            } else {
                R.color.pzColorTextPrimary
            }).color()

        // Out-of-stock items use the placeholder color and other items the primary text color. The
        // same color goes to both setPriceColor and setPriceFloatColor.
        binding.priceView.setPrice(basketItem.salePrice)
        binding.priceView.setPriceColor(priceColor)
        binding.priceView.setPriceFloatColor(priceColor)

        // "Artı" etiketini ayarla
        val plus = "${getStringFromLocale("PLUS", localTextFieldName = "pz_plus")} "
        // The plus label is the localized PLUS text followed by a space.
        binding
            .withPlus
            .setText(plus)

        // Plus fiyatı varsa plus fiyat görünümünü göster
        basketItem
            .plusPrice
            ?.value
            ?.let { plusPrice ->
                if (plusPrice > 0.0) {
                    // A positive plus price shows the plus container and makes priceView
                    // INVISIBLE, which keeps its layout space. A zero or negative plus price hides
                    // the container and makes priceView VISIBLE again.
                    binding.plusContainer.isVisible = true
                    binding
                        .plusPriceView
                        .setPrice(
                            basketItem.plusPrice,
                        )

                    binding.priceView.setVisibility(View.INVISIBLE)
                } else {
                    binding.plusContainer.isVisible = false
                    binding.priceView.setVisibility(View.VISIBLE)
                }
            } ?: run {
            // Reached when plusPrice or its value is null; the layout is the same as for a
            // non-positive plus price.
            binding.plusContainer.isVisible = false
            binding.priceView.setVisibility(View.VISIBLE)
        }
    }

    // endregion

    // region quantity binds

    private fun bindQuantity(
        binding: PzBasketItemProductBinding,
        basketItem: BasketItemItemModel,
        canQuantityUpdate: Boolean
    ) {
        // Visibility is set before the check below, so out-of-stock items skip all state and
        // listener setup for the quantity view.
        binding.quantity.isVisible = !basketItem.isOutOfStock

        // IncrementedBasketItem is state shared across holders. If the last item approved for a
        // change equals this item and shouldMinusOnequantity is set, the model's quantity is
        // replaced by totalItemCount before the view state is built.
        IncrementedBasketItem
            .lastIncrementedItem
            ?.let { lastItem ->
                if (lastItem == basketItem &&
                    IncrementedBasketItem
                        .shouldMinusOnequantity
                ) {
                    basketItem
                        .quantity = IncrementedBasketItem
                        .totalItemCount
                }
            }

        // QuantityView görünürse işlemleri yap
        if (binding.quantity.getVisibility() == View.VISIBLE) {
            // Miktar değerini ayarla
            val state =
                basketItem.quantity?.let {
                    // Both quantity fields of the state get the same integer, so a quantity of 2
                    // gives (2, 2, false). A null quantity leaves state null, and the view keeps
                    // the state it already had.
                    QuantityView.QuantityViewState(
                        it.toInt(),
                        it
                            .toInt(),
                        false,
                    )
                }

            state?.let { binding.quantity.setState(it) }

            // Miktar değişikliği olay işleyicisi
            binding.quantity
                .setButtonEnabled(
                    basketItem
                        .petDonationsDetailMessage
                        ?.text
                        .isNull(),
                    canQuantityUpdate,
                )

            // Changes are acted on only once waitingForApproval is false. A quantity above
            // stockCount, such as 6 with stock 5, shows the stock error and restores the state
            // captured at bind time. Otherwise the new quantity is written to the model. With a
            // null stockCount nothing is written, and every settled change clears
            // shouldMinusOnequantity.
            binding.quantity
                .setStateChangeListener { _, quantityGroup ->
                    if (!quantityGroup.waitingForApproval) {
                        val quantity = quantityGroup.quantity
                        val stockCount = basketItem.stockCount
                        if (stockCount != null) {
                            if (quantity > stockCount.toInt() &&
                                state !=
                                null
                            ) {
                                // The error text formats the module's stock error string with the
                                // raw stockCount value.
                                val errorMessage =
                                    PzContextManager.getString(
                                        tr.com.seldefen.pazarama.basket.R.string.pz_basket_item_stock_error,
                                        basketItem.stockCount,
                                    )
                                basketListener
                                    ?.onNotificationShow(
                                        NotificationType.ERROR,
                                        errorMessage,
                                    )

                                binding.quantity.setState(state)
                            } else {
                                basketItem.quantity = quantity
                            }
                        }
                        IncrementedBasketItem.shouldMinusOnequantity = false
                    }
                }

            // Approval closes the swipe menu and passes the quantity view, the item and the
            // requested change to onProductQuantityChanged. It then records this item as
            // lastIncrementedItem, which the next bind compares against above.
            binding
                .quantity
                .setStateChangeRequestApproval { quantity, quantityGroup ->
                    binding.itemBasketSwipeContainer.close(
                        true,
                    )

                    basketListener?.onProductQuantityChanged(
                        quantity,
                        basketItem,
                        quantityGroup,
                    )

                    IncrementedBasketItem.lastIncrementedItem = basketItem
                }
        }
    }

    private fun handlePetDonationQuantityView(
        binding: PzBasketItemProductBinding,
        basketItem: BasketItemItemModel
    ) {
        // Runs after bindQuantity, so setForPetItem is applied on top of the state and buttons
        // configured there; only items with donation detail text are changed.
        val donationDetailMessage = basketItem.petDonationsDetailMessage?.text

        if (donationDetailMessage.isNotNull()) {
            binding.quantity.setForPetItem()
        }
    }

    // endregion

    // region title binds

    /**
     * Ürün başlığını bağlar
     * Kalın metin efektini uygular ve stok durumuna göre renklendirir
     */
    private fun bindTitle(binding: PzBasketItemProductBinding, basketItem: BasketItemItemModel) {
        // When titleBold is not blank, the matching part of the title is made bold; a null title
        // sets the text to null.
        binding
            .title
            ?.text =
            basketItem
                .title
                ?.let { text ->
                    SpannableString
                        .valueOf(
                            text,
                        ).apply {
                            if (basketItem
                                    .titleBold
                                    .isNotBlank()
                            ) {
                                bold(
                                    itemView
                                        .context,
                                    basketItem
                                        .titleBold,
                                )
                            }
                        }
                }

        // Same stock-based color choice as the price: placeholder when out of stock, primary text
        // otherwise.
        val titleColor = if (basketItem.isOutOfStock) R.color.pzColorPlaceHolder else R.color.pzColorTextPrimary
        binding.title
            ?.setTextColor(titleColor.color())
    }

    // endregion

    // region stock binds

    /**
     * Stok bilgisini bağlar
     * Stokta olan/olmayan durumlar için farklı görünümler gösterir
     */
    private fun bindStockInfo(binding: PzBasketItemProductBinding, basketItem: BasketItemItemModel) {
        // The stock message is styled once, then routed to one of two areas depending on
        // isOutOfStock. Each branch hides the other area and shows its own only when the styled
        // text is non-empty. Both branches pass stockMessage.backgroundColor, which may be null,
        // to the card.
        val stockText = basketItem
            .stockMessage
            ?.text?.let { text ->
                SpannableString
                    .valueOf(
                        text,
                    ).apply {
                        setStyle(
                            itemView
                                .context,
                            basketItem
                                .stockMessage
                                .styles,
                        )
                    }
            }

        if (basketItem.isOutOfStock) {
            // Stokta olmayan ürünler için
            binding.stockArea.isVisible = false // Stok alanını gizle
            binding.outOfStockArea.isVisible = !stockText.isNullOrEmpty()
            binding.outOfStock
                .text =
                stockText // Stokta yok mesajını göster

            binding.outOfStockArea.setCardBackgroundColor(
                basketItem
                    .stockMessage
                    ?.backgroundColor
            )
        } else {
            binding.outOfStockArea.isVisible = false // Stokta yok alanını gizle
            binding.stockArea.isVisible = !stockText.isNullOrEmpty()
            binding.stock.text = stockText

            binding.stockArea.setCardBackgroundColor(
                basketItem
                    .stockMessage
                    ?.backgroundColor
            )
        }
    }

    // endregion

    // region swipe binds

    private fun bindSwipe(binding: PzBasketItemProductBinding, basketItem: BasketItemItemModel) {
        // Out-of-stock rows cannot be swiped open. The container is also closed on every bind, so
        // a recycled row does not appear with its menu pulled out.
        binding.itemBasketSwipeContainer.setSwipeEnabled(!basketItem.isOutOfStock)
        binding.itemBasketSwipeContainer.setShowMode(SwipeLayout.ShowMode.PullOut)
        binding.itemBasketSwipeContainer.close()
    }

    // endregion

    // region selection binds

    /**
     * Ürün seçim durumunu bağlar
     * Checkbox durumunu günceller ve tıklama olayını ayarlar
     */
    private fun bindSelection(binding: PzBasketItemProductBinding, basketItem: BasketItemItemModel) {
        // The box is checked only when isSelected is exactly true, so null shows as unchecked.
        binding.checkboxBtnItem.setChecked(basketItem.isSelected == true)

        binding.checkboxBtnItem.setOnSingleClickListener {
            // Checkbox durumunu değiştir ve değişikliği bildir
            binding.checkboxBtnItem.setChecked(binding.checkboxBtnItem.isChecked.not())
            basketItem.basketItemId?.let {
                basketListener?.onSelectedButtonClickListener(
                    SelectType.PRODUCT.type,
                    it,
                )
            }
        }
    }

    // endregion

    private fun setFirebasetext() {
        // Each label is resolved through getLocaleText on its key, with the basket module's string
        // resource passed as the argument.
        binding.earning.text = "EARNINGS".getLocaleText(
            str(
                tr.com.seldefen.pazarama.basket.R.string
                    .pz_basket_earning,
            )
        )
        binding.insuranceItemText.text = "BASKET_TEXT_CAN_BUY_INSURANCES".getLocaleText(
            str(
                tr.com.seldefen.pazarama.basket.R.string.pz_basket_insurance_text,
            )
        )
        binding.insuranceInfoText.text = "COMMON_TEXT_INSURANCE_ORDER".getLocaleText(
            str(
                tr.com.seldefen.pazarama.basket.R.string.pz_basket_insurance_order,
            )
        )
    }

    private fun setInsurance(basketItem: BasketItemItemModel) {
        // A new InsuranceAdapter is created and attached on every bind, fed with
        // insuranceProductInfos; bindInsurance later decides whether recyclerInsurance is shown.
        binding.insuranceInfoRl.isVisible = basketItem.showInsuranceInfo.orFalse()
        val insuranceAdapter = InsuranceAdapter(basketListener)
        insuranceAdapter.submitList(basketItem.insuranceProductInfos)
        binding.recyclerInsurance.adapter = insuranceAdapter
    }

    /**
     * DeliveryDetailView bileşenini yapılandırır
     * Teslimat detaylarını bileşene bağlar ve listener'ı ayarlar
     */
    private fun setupDeliveryDetailView(
        basketItem: BasketItemItemModel,
        listener: BasketListener?,
        showDeliveryNotSelected: Boolean
    ) {
        val deliveryOptions = basketItem.deliveryOptions

        // The detail view is visible only when showDetailed is true. It is bound and given the
        // listener only while visible with non-null options, so otherwise it keeps its previous
        // data and listener.
        binding.deliveryDetail.isVisible = deliveryOptions?.showDetailed.orFalse()

        binding.deliveryDetail.also { detailView ->
            if (detailView.getVisibility() == View.VISIBLE && deliveryOptions.isNotNull()
            ) {
                deliveryOptions?.let { binding.deliveryDetail.bind(it, showDeliveryNotSelected) }
                binding.deliveryDetail.basketListener = listener
            }
        }
    }

    /**
     * Verilen basket item için ana bind fonksiyonu
     */
    fun bind(
        basketItem: BasketItemItemModel,
        canQuantityUpdate: Boolean,
        showDeliveryNotSelected: Boolean,
        showCargoName: Boolean
    ) {
        // Order matters. bindInsurance runs after bindPrice and bindQuantity and hides priceView
        // and quantity for standalone insurance, so that is what is left on screen.
        bindSelection(binding, basketItem)
        bindSwipe(binding, basketItem)
        bindImage(binding, basketItem)
        bindTitle(binding, basketItem)
        bindDescriptionAndCargo(binding, basketItem, showCargoName)
        bindHasoInfo(binding, basketItem)
        bindPrice(binding, basketItem)
        bindStockInfo(binding, basketItem)
        bindQuantity(binding, basketItem, canQuantityUpdate)
        // Must follow bindQuantity, since it adjusts the quantity view that bindQuantity has just
        // configured.
        handlePetDonationQuantityView(binding, basketItem)
        setupDeliveryDetailView(basketItem, basketListener, showDeliveryNotSelected)
        bindDiscount(binding, basketItem)
        bindDonationSection(binding, basketItem)
        bindArrowDescription(binding)
        bindDeleteButton(binding, basketItem)
        bindBottomMessage(binding, basketItem)
        bindDetailClickListeners(binding, basketItem)
        // setInsurance attaches the insurance adapter before bindInsurance decides whether
        // recyclerInsurance is visible.
        setInsurance(basketItem)
        bindInsurance(basketItem)
        setFirebasetext()
    }
}
