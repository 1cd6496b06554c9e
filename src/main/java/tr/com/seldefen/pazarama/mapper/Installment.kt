package tr.com.seldefen.pazarama.mapper

import tr.com.seldefen.pazarama.network.response.PzPrice

/**
 * One installment row of a Haso order. isSelectedInstallment is the user's pick on the screen and
 * is changed in place.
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
