package tr.com.seldefen.pazarama.mapper

import tr.com.seldefen.pazarama.network.response.PzPrice

/**
 * A shopping-credit order with its installments, as the installment detail screen shows it.
 */
data class OrderInstalmentDetail(
    val orderId: String? = null,
    val firstUnPaidInstallmentDate: String? = null,
    val totalOrderAmount: PzPrice? = null,
    val totalInstallmentCount: Int? = null,
    val installmentList: List<Installment>? = null,
    val transactionCode: String? = null
)
