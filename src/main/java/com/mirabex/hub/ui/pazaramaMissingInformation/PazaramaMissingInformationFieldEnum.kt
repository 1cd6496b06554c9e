/*
 * Field type codes matched in the response and sent back with entered values.
 */
package com.mirabex.hub.ui.pazaramaMissingInformation

enum class PazaramaMissingInformationFieldEnum(val value: Int) {
    phoneNumber(0),
    tcknYkn(1),
}
