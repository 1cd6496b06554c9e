package com.mirabex.hub.ui.pays.billPayment.fragments

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.ui.PHBaseFragment

/**
 * The first page of the bill payment pager. Its layout binds no views, so it only shows the page
 * (PHBaseFragment inflates it).
 */
class PayBillStep1Fragment : PHBaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_pay_bill_step1
}
