/*
 * Mutable, nullable pair of an order number and its first unpaid installment date.
 */
package tr.com.seldefen.pazarama.mapper

data class OverdueInstallments(
    var orderNumber: String? = null,
    var firstUnPaidInstallmentDate: String? = null
)
