/*
 * Turns the order-detail response, invoice-link responses and an invoice-demand response into the
 * UI models that the order detail screen draws. toOrderDetailUIModel is the entry point: it runs
 * one mapper per screen section on the same DTO and gathers the results into a single
 * MarketOrderDetailUIModel. Nested sections may be null and are reached with safe calls. Some
 * mappers turn missing values into empty strings or fixed booleans, while others leave them null
 * for the UI to handle. Section titles come from getLocaleText, with either a literal or a string
 * resource passed as the fallback.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail

import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.orTrue
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.market.data.response.MarketInvoiceLinkDemandResponse
import tr.com.seldefen.pazarama.market.data.response.MarketInvoiceLinkResponse
import tr.com.seldefen.pazarama.market.data.response.MarketOrderDetailDTO
import tr.com.seldefen.pazarama.market.data.response.MarketOrderProduct
import tr.com.seldefen.pazarama.market.data.response.MarketOrderProgress
import tr.com.seldefen.pazarama.market.data.response.MarketOrderSeller
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet.MarketInvoiceLinkUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.addressBox.MarketAddressUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.bankProvisionInfo.MarketBankProvisionInfoUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardAll.MarketProductCardUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardInvoiceView.InvoiceUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardProduct.MarketOrderProductUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardSellerHeader.MarketOrderSellerUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardStepList.MarketOrderProgressUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.contractList.MarketContractsUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.creditCardDetail.MarketPaymentTypeUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderInfo.MarketOrderInfoUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderNote.MarketOrderNoteUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderOptions.MarketOrderOperationUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.paymentInfo.MarketOrderPriceUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.plusBadgeList.MarketPlusBannerUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.demandSuccess.MarketDemandUIModel
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.dateToDayAndMonthAndYear
import tr.com.seldefen.pazarama.utils.dateToTime

/**
 * The request subject and description become the demand screen's title and description as they
 * are, with no defaults.
 */
fun MarketInvoiceLinkDemandResponse.toSendInvoiceDemandUIModel() = MarketDemandUIModel(
    title = this.requestSubject,
    description = this.requestDescription,
)

/**
 * When invoiceParameter is absent, both buttonVisible and receiptUrl are null; no default is
 * chosen here.
 */
fun MarketOrderDetailDTO.toInVoiceUIModel(): InvoiceUIModel {
    return InvoiceUIModel(
        buttonVisible = this.invoiceParameter?.buttonVisible,
        receiptUrl = this.invoiceParameter?.receiptUrl
    )
}

fun List<MarketInvoiceLinkResponse>.toInvoiceLinkUIModels(): List<MarketInvoiceLinkUIModel> {
    // Keeps the input order and labels each link by its position, counting from 1. For example,
    // three links get the localized invoice word followed by " 1", " 2" and " 3".
    return mapIndexed { index, marketInvoiceLinkResponse ->
        val invoiceIndex = index + 1
        // The number comes from the list index, not from any invoice field, so reordering the
        // input list changes which link gets which label.
        val invoiceTitle = "ORDER_TEXT_INVOICE".getLocaleText("Fatura") + " $invoiceIndex"

        MarketInvoiceLinkUIModel(
            invoiceNumber = invoiceTitle,
            invoiceUrl = marketInvoiceLinkResponse.invoiceUrl,
            title = marketInvoiceLinkResponse.title,
            description = marketInvoiceLinkResponse.description,
        )
    }
}

/**
 * The order number and total price fall back to empty strings. The date is built from the date
 * part and the time part of the same orderDate, joined by one space.
 */
fun MarketOrderDetailDTO.toOrderInfoUIModel(): MarketOrderInfoUIModel {
    return MarketOrderInfoUIModel(
        orderNumber = this.orderInformation?.orderNumber.orEmpty(),
        orderDate = "${this.orderInformation?.orderDate.dateToDayAndMonthAndYear()} ${this.orderInformation?.orderDate.dateToTime()}",
        totalPrice = this.priceDetail?.orderAmount?.valueString.orEmpty(),
    )
}

/**
 * Returns null, not an empty list, when plusBanners is missing, so a caller can tell an absent
 * section from an empty one. bannnerText is read under its field name as spelled.
 */
fun MarketOrderDetailDTO.toPlusBannerUIModels(): List<MarketPlusBannerUIModel>? {
    return this.plusBanners?.map { plusBanner ->
        MarketPlusBannerUIModel(
            bannerText = plusBanner.bannnerText,
            buttonText = plusBanner.buttonText,
            bannerType = plusBanner.bannerType,
        )
    }
}

/**
 * Every field falls back to an empty string when addressDetail or deliveryAddress is missing, so
 * this always builds a complete address box. The title passes the pz_delivery_address resource as
 * the fallback text.
 */
fun MarketOrderDetailDTO.toDeliveryAddressUIModel(): MarketAddressUIModel {
    return MarketAddressUIModel(
        addressTitle = "DELIVERY_ADDRESS".getLocaleText(
            str(R.string.pz_delivery_address)
        ),
        boxTitle = this.addressDetail?.deliveryAddress?.title.orEmpty(),
        addressText = this.addressDetail?.deliveryAddress?.displayAddressText.orEmpty(),
        name = this.addressDetail?.deliveryAddress?.nameSurname.orEmpty(),
        phoneNumber = this.addressDetail?.deliveryAddress?.phoneNumber.orEmpty(),
        email = this.addressDetail?.deliveryAddress?.customerEmail.orEmpty()
    )
}

/**
 * Reads the same fields as the delivery mapper, but from billingAddress, so a change to one mapper
 * usually needs the same change in the other.
 */
fun MarketOrderDetailDTO.toBillingAddressUIModel(): MarketAddressUIModel {
    return MarketAddressUIModel(
        addressTitle = "BILLING_ADDRESS".getLocaleText(
            str(R.string.pz_billing_address)
        ),
        boxTitle = this.addressDetail?.billingAddress?.title.orEmpty(),
        addressText = this.addressDetail?.billingAddress?.displayAddressText.orEmpty(),
        name = this.addressDetail?.billingAddress?.nameSurname.orEmpty(),
        phoneNumber = this.addressDetail?.billingAddress?.phoneNumber.orEmpty(),
        email = this.addressDetail?.billingAddress?.customerEmail.orEmpty()
    )
}

/**
 * The title is localized with a resource fallback. The card and bank fields stay nullable and are
 * null when payment is missing.
 */
fun MarketOrderDetailDTO.toPaymentTypeUIModel(): MarketPaymentTypeUIModel {
    return MarketPaymentTypeUIModel(
        title = "PAYMENT_INFORMATION".getLocaleText(
            str(R.string.pz_payment_information)
        ),
        bankName = this.payment?.bankName,
        maskedCardNumber = this.payment?.maskedCardNumber,
        bankLogoUrl = this.payment?.bankLogoUrl,
        cardLogo = this.payment?.cardLogo,
    )
}

/**
 * Converts each product with the single-item toUIModel below, keeping list order.
 */
fun List<MarketOrderProduct>.toListUIModel() = map { it.toUIModel() }

fun MarketOrderProduct.toUIModel() = MarketOrderProductUIModel(
    productId = this.productId,
    imageUrl = this.imageUrl,
    price = this.price,
    productName = this.productName,
    stockId = this.stockId,
    quantity = this.quantity,
    statusText = this.statusText,
    statusIconUrl = this.statusIconUrl,
    productType = this.productType
)

/**
 * Has the same name as the single-progress toUIModel. Kotlin picks between the two by receiver
 * type, List versus MarketOrderProgress.
 */
fun List<MarketOrderProgress>.toUIModel() = map { it.toUIModel() }

fun MarketOrderProgress.toUIModel() = MarketOrderProgressUIModel(
    enabled = this.enabled,
    dateString = this.dateString,
    status = this.status,
    statusColor = this.statusColor,
    statusText = this.statusText,
    iconUrl = this.iconUrl,
    color = this.color,
    textWithStyle = this.textWithStyle
)

fun MarketOrderSeller.toUIModel() = MarketOrderSellerUIModel(
    sellerId = this.sellerId,
    sellerName = this.sellerName
)

/**
 * Returns null when contracts is missing. Otherwise each contract's key and value are copied in
 * order.
 */
fun MarketOrderDetailDTO.toContractsUIModels(): List<MarketContractsUIModel>? {
    return this.contracts?.map { contract ->
        MarketContractsUIModel(
            key = contract.key,
            value = contract.value
        )
    }
}

fun MarketOrderDetailDTO.toBankProvisionInfoUIModel(): MarketBankProvisionInfoUIModel {
    return MarketBankProvisionInfoUIModel(
        title = this.bankProvisionInfo?.title,
        description = this.bankProvisionInfo?.description,
        icon = this.bankProvisionInfo?.icon,
    )
}

/**
 * Cancel and return are treated as unavailable when the data is missing, but repeat is treated as
 * available, because orTrue is used on that flag alone.
 */
fun MarketOrderDetailDTO.toOrderOperationUIModel(): MarketOrderOperationUIModel {
    return MarketOrderOperationUIModel(
        cancelAvailable = this.orderOperation?.cancelAvailable.orFalse(),
        returnAvailable = this.orderOperation?.returnAvailable.orFalse(),
        repeatAvailable = this.orderOperation?.repeatAvailable.orTrue(),
    )
}

/**
 * The title is a fixed literal and is not looked up through getLocaleText as the other section
 * titles are. orderNote is passed through unchanged.
 */
fun MarketOrderDetailDTO.toOrderNoteUIModel(): MarketOrderNoteUIModel {
    return MarketOrderNoteUIModel(
        title = "Sipariş Notu",
        orderNote = this.orderNote
    )
}

/**
 * Builds one card per product group. Each card gets the order-level sellerInfo, not a per-group
 * seller, so two groups give two cards with the same seller. A missing productGroup yields an
 * empty list instead of null.
 */
fun MarketOrderDetailDTO.toProductCardUIModel(): List<MarketProductCardUIModel> {
    return this.productGroup?.map { productGroup ->
        MarketProductCardUIModel(
            seller = this.sellerInfo?.toUIModel(),
            productList = productGroup.marketOrderProduct?.toListUIModel(),
            progresses = productGroup.marketOrderProgress?.toUIModel(),
            refundDetails = productGroup.refundDetail
        )
    } ?: emptyList()
}

/**
 * Copies the price fields as nullable values. packageFee is renamed to bagFee and packageNumber to
 * bagAmount. paymentDetails comes from payment, not from priceDetail.
 */
fun MarketOrderDetailDTO.toOrderPriceUIModel(): MarketOrderPriceUIModel {
    return MarketOrderPriceUIModel(
        productsTotalListPrice = this.priceDetail?.productsTotalListPrice,
        totalSellerSaleDiscount = this.priceDetail?.totalSellerSaleDiscount,
        discounts = this.priceDetail?.discounts,
        plusDiscountInfo = this.priceDetail?.plusDiscountInfo,
        deliveryAmount = this.priceDetail?.deliveryAmount,
        deliveryAmountKey = this.priceDetail?.deliveryAmountKey,
        deliveryAmountString = this.priceDetail?.deliveryAmountString,
        orderAmount = this.priceDetail?.orderAmount,
        preAuthAmount = this.priceDetail?.preAuthAmount,
        postAuthAmount = this.priceDetail?.postAuthAmount,
        bagFee = this.priceDetail?.packageFee,
        bagAmount = this.priceDetail?.packageNumber,
        paymentDetails = this.payment?.paymentDetails,
    )
}

/**
 * Each section mapper reads only this DTO and shares no state with the others, so the order of the
 * calls does not affect the result. Sections with missing data arrive as empty-string,
 * default-flag, empty-list or null models, as each mapper above decides.
 */
fun MarketOrderDetailDTO.toOrderDetailUIModel(): MarketOrderDetailUIModel {
    return MarketOrderDetailUIModel(
        orderInfoUIModel = this.toOrderInfoUIModel(),
        orderOperationUIModel = this.toOrderOperationUIModel(),
        plusBannerUIModel = this.toPlusBannerUIModels(),
        deliveryAddressUIModel = this.toDeliveryAddressUIModel(),
        billingAddressUIModel = this.toBillingAddressUIModel(),
        orderNoteUIModel = this.toOrderNoteUIModel(),
        paymentTypeUIModel = this.toPaymentTypeUIModel(),
        bankProvisionInfoUIModel = this.toBankProvisionInfoUIModel(),
        contractsUIModel = this.toContractsUIModels(),
        productCardUIModel = this.toProductCardUIModel(),
        priceDetail = this.toOrderPriceUIModel(),
        invoiceParameter = this.toInVoiceUIModel(),
    )
}
