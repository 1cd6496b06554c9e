package tr.com.seldefen.pazarama.checkout.ui

import tr.com.seldefen.pazarama.components.styledtextadapter.StyledTextKeyValueModel
import tr.com.seldefen.pazarama.network.response.PaymentPriceDetails

/**
 * The checkout's price details as breakdown rows, one list per group; empty groups are dropped.
 */
fun List<List<PaymentPriceDetails>>?.convertToStyledKeyValueModel(): List<List<StyledTextKeyValueModel>> =
    orEmpty().map { group -> group.map { StyledTextKeyValueModel(it.key, it.value) } }
        .filter { it.isNotEmpty() }

@JvmName("convertPricesToStyledKeyValueModel")
fun convertToStyledKeyValueModel(prices: List<List<PaymentPriceDetails>>): List<List<StyledTextKeyValueModel>> =
    prices.convertToStyledKeyValueModel()
