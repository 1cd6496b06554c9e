/*
 * Institution kinds, each with an integer code; the codes jump from 5 to 9, and the type is
 * Serializable.
 */
package com.mirabex.hub.enums

import java.io.Serializable

enum class InstitutionType(val value: Int) : Serializable {
    BAGIS(1),
    SGK(2),
    TAX(3),
    MTV(4),
    TRAFFIC(5),
    YURTDISI_HARC(9),
    HARC(10),
    HOE(11),
    HOT(12),
    POD(13),
    DEBT_PAYMENT_CANCEL(13),
    TNA_CANCEL(14),
    PAY_UNIVERSITY(15),
    PAY_HAT(16),
    FATURASİZ_HAT(17),
    PAY_BILL(18)
}
