/*
 * Shows the user's policies in a list and opens a detail screen for a tapped policy. On setup it
 * asks the view model to load policies, or, with no session, starts the login screen from this
 * fragment. A successful login triggers the load, and any other login result finishes the main
 * activity. The adapter is built over the fragment's policies list, and a tap passes the row's
 * progress value on to the detail screen. One instance is kept in the companion object and reused
 * while the view model stays the same.
 */
package com.mirabex.hub.anadolusigorta.ui.main.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseFragment
import com.mirabex.hub.anadolusigorta.listeners.RowClickListener
import com.mirabex.hub.anadolusigorta.ui.main.AnadoluSigortaMainActivity
import com.mirabex.hub.anadolusigorta.ui.main.AnadoluSigortaMainViewModel
import com.mirabex.hub.anadolusigorta.ui.main.adapter.MyPolicyAdapter
import com.mirabex.hub.anadolusigorta.ui.main.model.PoliciesModel
import com.mirabex.hub.anadolusigorta.ui.policyDetail.PolicyDetailActivity
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.ui.PHBaseActivity

class MyPolicyFragment(private var viewModel: AnadoluSigortaMainViewModel?) : BaseFragment() {


    private var adapter: MyPolicyAdapter? = null
    private var policies: ArrayList<PoliciesModel> = arrayListOf()
    private var selectedPolicy: PoliciesModel? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_policy
    }

    override fun initView() {
        checkSessionAndRefresh()

        listener()
        setAdapter()
    }


    companion object {
        private var INSTANCE: MyPolicyFragment? = null

        /**
         * Returns one shared fragment. A new instance is made when the model differs from the one
         * the existing instance holds; otherwise the existing instance is returned.
         */
        fun getInstance(model: AnadoluSigortaMainViewModel?): MyPolicyFragment? {
            // The check is by reference identity, so only a different view model object replaces
            // the instance.
            if (INSTANCE == null || INSTANCE?.viewModel !== model) {
                INSTANCE = MyPolicyFragment(model)
            }
            return INSTANCE
        }
    }

    private fun checkSessionAndRefresh() {
        val loggedIn = PaymentHubInit.isUserLoggedIn()
        // The !! throws if the login state comes back null.
        if (loggedIn!!) {
            viewModel?.loadPolicies()
        } else {
            // When not logged in, login is started from this fragment, so its result arrives in
            // onActivityResult below; the main activity is finished there if login does not succeed.
            val intent = Intent(
                requireContext(),
                PaymentHubInit.loginActivityClass
            )
            startActivityForResult(
                intent.putExtra(
                    PHBaseActivity.getExt1Key(),
                    true
                ),
                PHBaseActivity.requestCodeFirst
            )
        }
    }

    private fun listener() {

    }

    /**
     * Replaces the field only: an adapter already built keeps the list it was given, while one
     * built later by setAdapter uses this one.
     */
    fun setPolicies(policies: ArrayList<PoliciesModel>) {
        this.policies = policies
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK && requestCode == PHBaseActivity.requestCodeFirst -> {
                viewModel?.loadPolicies()
            }
            requestCode == PHBaseActivity.requestCodeFirst -> {
                val parentInstance = AnadoluSigortaMainActivity.getInstance()
                parentInstance?.finish()
            }
        }
    }

    fun setAdapter() {
        // context!! throws if the fragment is not attached when this runs.
        adapter = MyPolicyAdapter(context!!, policies, object : RowClickListener<PoliciesModel> {
            override fun onRowClick(model: PoliciesModel, position: Int, view: View?) {
                //PolicyDetail
                selectedPolicy = model

                // The progress is read back from the tapped row's bar, which holds the same value
                // the adapter passes as position. A null view or a missing bar makes the !! throw.
                val pb = view?.findViewById<ProgressBar>(R.id.pbValue)
                startActivityForResult(
                    PolicyDetailActivity.createIntent(context!!,model,pb?.progress!!),
                    ForResultCodes.policyDetailRequestCode
                )
            }
        })
        // The adapter is attached only if the fragment's view already exists and holds rvMyPolicy;
        // otherwise it is built but not shown.
        this@MyPolicyFragment.view?.findViewById<RecyclerView>(R.id.rvMyPolicy)?.adapter = adapter
    }


}
