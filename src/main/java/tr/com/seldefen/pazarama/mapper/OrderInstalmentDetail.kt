package tr.com.seldefen.pazarama.mapper

import tr.com.seldefen.pazarama.network.response.PzPrice

/**
 * Installment detail of one Haso order; every field defaults to null.
 */
data class OrderInstalmentDetail(
    val orderId: String? = null,
    val firstUnPaidInstallmentDate: String? = null,
    val totalOrderAmount: PzPrice? = null,
    val totalInstallmentCount: Int? = null,
    val installmentList: List<Installment>? = null,
    val transactionCode: String? = null
)
