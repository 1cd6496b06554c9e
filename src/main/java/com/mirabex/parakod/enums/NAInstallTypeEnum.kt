package com.mirabex.parakod.enums

/**
 * What a cash advance installment request does: make installments of a cash advance (1, the
 * process type the server marks such a transaction with) or cancel its installments. The cancel
 * code 2 is a choice: the source names only the first.
 */
enum class NAInstallTypeEnum(val value: Int) {
    None(0),
    Installment(1),
    CancelInstallment(2)
}
