/*
 * Declares four callbacks with no implementation, of which only fragmentList returns a value, an
 * ArrayList of fragments.
 */
package tr.com.seldefen.pazarama.checkout.ui

import androidx.fragment.app.Fragment

internal interface BasePaymentSummaryListener {
    fun checkRequiredFields()
    fun goToResultFragment()
    fun actionClickValidation()
    fun fragmentList(): ArrayList<Fragment>
}
