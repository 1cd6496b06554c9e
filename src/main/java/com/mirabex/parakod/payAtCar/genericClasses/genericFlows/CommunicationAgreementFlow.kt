package com.mirabex.parakod.payAtCar.genericClasses.genericFlows

/**
 * The communication agreement that the plate screen offers beside the plate: the id that the
 * shop's SDK reported for it and whether the customer ticked it. On saving, an accepted agreement
 * is approved through the SDK under this id.
 */
class CommunicationAgreementFlow {
    var agreementId: String = ""
    var accepted: Boolean = false
}
