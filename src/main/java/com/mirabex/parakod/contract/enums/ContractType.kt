/*
 * Lists contract types, and each one can give its declaration position as a Long.
 */
package com.mirabex.parakod.contract.enums

enum class ContractType {
    KREDI_KARTI_SOZ,
    KREDI_KARTI_KVKK,
    KREDI_KARTI_BILG_FORMU,
    KREDI_KARTI_MERCEDES_BILG_FORMU;

    /**
     * KREDI_KARTI_KVKK gives 1, and reordering the constants changes these values.
     */
    fun indexAsLong() = this.ordinal.toLong()
}
