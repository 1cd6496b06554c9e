package com.mirabex.hub.ui.pays.billPayment.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.FragmentPayBillStep1Binding
import com.mirabex.hub.enums.InstitutionType
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHBaseFragment
import com.mirabex.hub.ui.pays.billPayment.PayBillActivity
import com.mirabex.hub.util.extensions.viewBinding
import java.io.Serializable

/**
 * The first page of the bill payment pager: the institution pickers. The bill institutions
 * (PAY_BILL) are asked for first; each LIST card opens FHListActivity (request 101, started by
 * PayBillActivity from this fragment). A pick asks for the next components here while the answer
 * says no next page follows, else it becomes the request of step 2 under the answer's next service.
 */
class PayBillStep1Fragment : PHBaseFragment() {

    private val binding: FragmentPayBillStep1Binding by viewBinding(R.layout.fragment_pay_bill_step1)
    private val payBillActivity: PayBillActivity? get() = activity as? PayBillActivity
    private var selectedComponent: Component? = null
    private var componentsRes: GetComponentsRes? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadComponents(mapOf("KeyValue" to PHItem("InstitutionType", InstitutionType.PAY_BILL.value.toString())) as Serializable)
    }

    private fun loadComponents(req: Serializable) {
        payBillActivity?.loadComponents(req, binding.llMain, this) { component, res ->
            selectedComponent = component
            res?.let { componentsRes = it }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || requestCode != 101) return
        val item = data?.getSerializableExtra(PHBaseActivity.ext1Key) as? PHItem ?: return
        selectedComponent?.view?.findViewById<TextView>(R.id.tvText2)?.text = item.value
        val picked = mapOf("KeyValue" to PHItem(selectedComponent?.key, item.key)) as Serializable
        val activity = payBillActivity ?: return
        activity.endpoint = componentsRes?.nextService ?: activity.endpoint
        if (componentsRes?.nextPage == true) {
            PayBillStep2Fragment.setPendingData(picked)
            activity.binding.viewPager.currentItem = 1
            PayBillStep2Fragment.getInstance()?.pageChangeListener?.onPageChanged()
        } else {
            loadComponents(picked)
        }
    }
}
