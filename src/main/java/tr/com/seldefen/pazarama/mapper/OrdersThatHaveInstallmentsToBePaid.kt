/*
 * Holds one order's installment summary with every field nullable and defaulting to null;
 * WalletHasoMapper fills it from a CustomerTransaction and can copy it into an
 * OrderInstalmentDetail.
 */
package tr.com.seldefen.pazarama.mapper

import tr.com.seldefen.pazarama.network.response.PzPrice

data class OrdersThatHaveInstallmentsToBePaid(
    val orderId: String? = null,
    val firstUnPaidInstallmentDate: String? = null,
    val isThereOverdueInstallmentInOrder: Boolean? = null,
    val transactionCode: String? = null,
    val totalAmount: PzPrice? = null,
    val totalInstallmentCount: Int? = null,
    val installmentList: List<Installment>? = null
)
