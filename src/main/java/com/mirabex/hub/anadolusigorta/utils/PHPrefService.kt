/*
 * Stores small values in the private "phub" SharedPreferences. The preferences are resolved once,
 * when the object is first accessed. If PaymentHubInit.context is null at that moment, every save
 * does nothing and getPhoneNumber returns null.
 */
package com.mirabex.hub.anadolusigorta.utils

import android.content.Context
import android.content.SharedPreferences
import com.mirabex.hub.network.PaymentHubInit

object PHPrefService {
    private val preferences: SharedPreferences? =
        PaymentHubInit.context?.getSharedPreferences("phub", Context.MODE_PRIVATE)


    /**
     * The key is "companyAgreement" followed by companyId, so each company keeps its own flag.
     */
    fun saveCompanyAgreement(companyId: String, isAccepted: Boolean) =
        preferences?.edit()?.putBoolean("companyAgreement$companyId", isAccepted)?.apply()

    /**
     * Returns an empty string when no number has been saved yet.
     */
    fun getPhoneNumber(): String? {
        return preferences?.getString("faturasizHatNumara", "")
    }
    fun savePhoneNumber(phoneNumber: String) = preferences?.let {
        val editor = it.edit()
        editor.putString("faturasizHatNumara", phoneNumber)
        editor.apply()
    }

}
