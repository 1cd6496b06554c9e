/*
 * Groups the twelve section models of one order's detail into a single immutable value that can be
 * passed as a Parcelable, with only the banner list, payment type, contract list and invoice
 * allowed to be null.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.addressBox.MarketAddressUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.bankProvisionInfo.MarketBankProvisionInfoUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardAll.MarketProductCardUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardInvoiceView.InvoiceUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.contractList.MarketContractsUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.creditCardDetail.MarketPaymentTypeUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderInfo.MarketOrderInfoUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderNote.MarketOrderNoteUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderOptions.MarketOrderOperationUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.paymentInfo.MarketOrderPriceUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.plusBadgeList.MarketPlusBannerUIModel

/**
 * Parcelize generates writing and reading from the primary-constructor properties, so every
 * property type must itself be parcelable or the build fails. Keep stops code shrinking from
 * removing or renaming the class. Stable lets Compose skip recomposing when an equal instance
 * arrives, and data-class equality compares all twelve properties, including the lists.
 */
@Keep
@Stable
@Parcelize
data class MarketOrderDetailUIModel(
    val orderInfoUIModel: MarketOrderInfoUIModel,
    val orderOperationUIModel: MarketOrderOperationUIModel,
    val plusBannerUIModel: List<MarketPlusBannerUIModel>?,
    val deliveryAddressUIModel: MarketAddressUIModel,
    val billingAddressUIModel: MarketAddressUIModel,
    val orderNoteUIModel: MarketOrderNoteUIModel,
    val paymentTypeUIModel: MarketPaymentTypeUIModel?,
    val bankProvisionInfoUIModel: MarketBankProvisionInfoUIModel,
    val contractsUIModel: List<MarketContractsUIModel>?,
    val productCardUIModel: List<MarketProductCardUIModel>,
    val priceDetail: MarketOrderPriceUIModel,
    val invoiceParameter: InvoiceUIModel?
) : Parcelable
