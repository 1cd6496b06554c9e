/*
 * Integer codes for activity request and result handling, kept as companion-object properties so
 * callers can read them as ForResultCodes.name. The public codes cover payment cards, account
 * selection, the info web view, item lists, policy detail and the four airport pickers. The
 * private codes can be read only inside this class.
 */
package com.mirabex.hub.anadolusigorta.utils

class ForResultCodes {
    companion object {
        val resultCode1000 = 1000
        private val resultCode1033 = 1033
        val paymentCardRequestCode = 1025
        val resultCode1027 = 1027
        val selectAccountRequestCode = 1028
        val infoWebViewRequestCode = 1029
        val itemsListRequestCode = 1030
        val resultCode1031 = 1031
        val policyDetailRequestCode = 1032
        /**
         * The airport pickers use 1001 to 1005, with the private 1003 in between. Callers matching
         * on these values must keep them distinct from the 1025 to 1033 range.
         */
        val departureAirportRequestCode = 1001
        val landingAirportRequestCode = 1002
        private val resultCode1003 = 1003
        val returnDepartureAirportRequestCode = 1004
        val returnLandingAirportRequestCode = 1005
        private val resultCode1006 = 1006
        private val resultCode1009 = 1009
        private val resultCode1010 = 1010
        private val resultCode1011 = 1011
        private val resultCode1012 = 1012
        private val resultCode1013 = 1013
        private val resultCode1014 = 1014
        private val resultCode1015 = 1015
        private val resultCode1020 = 1020
        private val resultCode1021 = 1021
        private val resultCode1017 = 1017
        private val resultCode1022 = 1022
        private val resultCode1023 = 1023
        private val resultCode1024 = 1024
    }
}
