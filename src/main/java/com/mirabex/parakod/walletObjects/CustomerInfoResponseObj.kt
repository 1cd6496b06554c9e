package com.mirabex.parakod.walletObjects

import java.io.Serializable

/** The logged-in customer's details as the screens keep them (SlidingMenuFragment.customerInfo). */
class CustomerInfoResponseObj : Serializable {

    /**
     * Filled from the log-in answer's customer (Utility.copyCustomerInfo); the screens read the
     * identity number, names, phone and age from it.
     */
    class CustomerInfoBean : Serializable {
        var tckn: String? = null
        var name: String? = null
        var surname: String? = null
        var gender: String? = null
        var email: String? = null
        var phone: String? = null

        @JvmField
        var phoneCountryCode: String? = null
        var marsCardNumber: String? = null
        var marsCardPassword: String? = null
        var birthDate: String? = null
        var age: Int = 0

        /** "name surname". */
        val fullName: String
            get() = listOfNotNull(name, surname).joinToString(" ")

        /** The phone number with its country code in front ("90" + "5321234567"). */
        val fullPhone: String
            get() = (phoneCountryCode ?: "") + (phone ?: "")
    }
}
