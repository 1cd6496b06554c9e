/*
 * Feature codes sent in the check request; the numbers are explicit and have gaps.
 */
package com.mirabex.hub.ui.pazaramaMissingInformation

enum class PazaramaMissingInformationEnum(val value: Int) {
    none(-1),
    poas(1),
    opet(2),
    aytemiz(3),
    mastercard(5),
    cinemaximum(7)
}
