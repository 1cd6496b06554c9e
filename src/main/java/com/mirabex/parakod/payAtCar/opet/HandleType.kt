/*
 * Lists the kinds of payment request that the transparent pop-up handles; OPET is the only one.
 */
package com.mirabex.parakod.payAtCar.opet

enum class HandleType {
        OPET
    }
