/*
 * Lists insurance products and, when one is tapped, opens the first step of that product's
 * purchase flow, going through login first when there is no session. The tapped item is kept in
 * selectedProduct so the flow can open once login returns to this fragment's onActivityResult with
 * RESULT_OK; any other login result does nothing. The flow activities are started from the host
 * activity, so their results go to it, not to this fragment. The companion keeps the first
 * instance made and returns it for every later call.
 */
package com.mirabex.hub.anadolusigorta.ui.main.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseFragment
import com.mirabex.hub.anadolusigorta.listeners.RowClickListener
import com.mirabex.hub.anadolusigorta.ui.greenCard.step1.GreenCardStep1Activity
import com.mirabex.hub.anadolusigorta.ui.kasko.step1.KaskoStep1Activity
import com.mirabex.hub.anadolusigorta.ui.main.AnadoluSigortaMainActivity
import com.mirabex.hub.anadolusigorta.ui.main.AnadoluSigortaMainViewModel
import com.mirabex.hub.anadolusigorta.ui.main.adapter.ListOfProductAdapter
import com.mirabex.hub.anadolusigorta.ui.main.model.ListOfProductsListModel
import com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep1.TrafficStep1Activity
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step1.UcusumGuvendeStep1Activity
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step1.YurtDisiSeyahatStep1Activity
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.ui.PHBaseActivity

class NewInsuranceFragment(private var viewModel: AnadoluSigortaMainViewModel?) : BaseFragment() {

    /**
     * Set only by a row tap; reading it before any tap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedProduct: ListOfProductsListModel

    private var adapter: ListOfProductAdapter? = null
    /**
     * The same list the adapter shows. Items added to it appear only after a notify call
     * on the adapter.
     */
    var products: ArrayList<ListOfProductsListModel> = arrayListOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_insurance
    }

    override fun initView() {
        listener()
        setAdapter()
    }


    companion object {
        private var INSTANCE: NewInsuranceFragment? = null

        fun getInstance(viewModel: AnadoluSigortaMainViewModel?): NewInsuranceFragment? {
            // A later call with another view model still gets the first instance, which keeps its
            // original view model.
            if (INSTANCE == null) {
                INSTANCE = NewInsuranceFragment(viewModel)
            }
            return INSTANCE
        }
    }

    private fun listener() {

    }


    private fun checkSessionAndProceed() {
        val loggedIn = PaymentHubInit.isUserLoggedIn()
        if (loggedIn!!) {
            openProductFlow(selectedProduct);
        } else {
            val intent = Intent(
                requireContext(),
                PaymentHubInit.loginActivityClass
            )
            // Started from the fragment itself so the login result comes back to this fragment's
            // onActivityResult under requestCodeFirst.
            startActivityForResult(
                intent.putExtra(
                    PHBaseActivity.getExt1Key(),
                    true
                ), PHBaseActivity.requestCodeFirst
            )
        }
    }

    private fun openProductFlow(selectedProduct: ListOfProductsListModel){
        // Each id from 1 to 5 opens a different step-one activity with the same request code. Any
        // other id, or a missing host activity, does nothing.
        when (selectedProduct.navigation_Id) {
            1 -> {
                this.activity?.startActivityForResult(
                    UcusumGuvendeStep1Activity.createIntent(context!!),
                    ForResultCodes.resultCode1000
                );
            }
            2 -> {
                this.activity?.startActivityForResult(
                    YurtDisiSeyahatStep1Activity.createIntent(context!!),
                    ForResultCodes.resultCode1000
                );
            }
            3 -> {
                this.activity?.startActivityForResult(
                    GreenCardStep1Activity.createIntent(context!!),
                    ForResultCodes.resultCode1000
                );
            }
            4 -> {
                this.activity?.startActivityForResult(
                    TrafficStep1Activity.createIntent(context!!),
                    ForResultCodes.resultCode1000
                );
            }
            5 -> {
                this.activity?.startActivityForResult(
                    KaskoStep1Activity.createIntent(context!!),
                    ForResultCodes.resultCode1000
                );
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // selectedProduct still holds the item from the tap that started login, so that same
            // product's flow opens.
            resultCode == Activity.RESULT_OK && requestCode == PHBaseActivity.requestCodeFirst -> {
                openProductFlow(selectedProduct)
            }
        }
    }

    fun setAdapter() {
        // context!! throws if the fragment is not attached. The adapter is set on rvListOfProduct
        // only when the fragment's view exists.
        adapter = ListOfProductAdapter(context!!,products, object: RowClickListener<ListOfProductsListModel> {
            override fun onRowClick(model: ListOfProductsListModel, position: Int, view: View?) {
                selectedProduct = model
                checkSessionAndProceed()
            }
        })
        this@NewInsuranceFragment.view?.findViewById<RecyclerView>(R.id.rvListOfProduct)?.adapter = adapter
    }

}
