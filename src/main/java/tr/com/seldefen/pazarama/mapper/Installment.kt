package tr.com.seldefen.pazarama.mapper

import tr.com.seldefen.pazarama.network.response.PzPrice

/**
 * One installment of a shopping-credit order as the installment list shows it: its number, label
 * ([row]) and due date, the amount ([cost]) and fee, whether it is paid, and whether the user has
 * ticked it for payment.
 */
data class Installment(
    val installmentCount: Int? = null,
    val orderNumber: String? = null,
    val row: String? = null,
    val date: String? = null,
    val cost: PzPrice? = null,
    val fee: PzPrice? = null,
    val isPaid: Boolean? = null,
    val paymentCode: String? = null,
    var isSelectedInstallment: Boolean = false
)
