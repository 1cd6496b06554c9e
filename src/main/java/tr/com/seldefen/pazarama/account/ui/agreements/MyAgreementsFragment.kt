/*
 * Shows the user's approved agreements in one list and grouped agreements in a second, opening a
 * detail screen when a row is tapped. setObservers drives the flow: once approved agreements
 * arrive it asks for updated ones, then processAgreements flags approved items that have an
 * update, moves the KVKAYDINLATMA item into the approved part and submits updated items followed
 * by approved ones. The approved, updated and kvkkAgreement fields are shared state written in
 * that order, and the row click reads kvkkAgreement afterwards. A fragment result under
 * KEY_UPDATED_AGREEMENTS reruns the whole chain.
 */
package tr.com.seldefen.pazarama.account.ui.agreements

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentMyAgreementsBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.network.response.AgreementLink
import tr.com.seldefen.pazarama.network.response.ApprovedLinksResponse
import tr.com.seldefen.pazarama.resources.R as PzResources
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class MyAgreementsFragment :
    PzBaseFragment(
        R.layout.pz_account_fragment_my_agreements,
        "myaccount_contracts",
        AnalyticsVerticalType.MarketPlace,
    ) {

    private val binding by viewBinding(PzAccountFragmentMyAgreementsBinding::bind)

    override fun getNavigationIcon(): Int = PzResources.drawable.pz_ic_arrow_left_gray

    private val viewModel by viewModel<MyAgreementsViewModel>()

    /**
     * Approved links from the latest response; its items may be flagged in place, and it may gain
     * the KVKAYDINLATMA copy at index 0.
     */
    private var approvedAgreemenList = mutableListOf<AgreementLink>()

    /**
     * Holds updated links, then after mergeAgreementLists also every approved item, and is what
     * listAdapter shows on success.
     */
    private var updatedAgreemenList = mutableListOf<AgreementLink>()

    /**
     * The updated item whose code is KVKAYDINLATMA, or null; set in markUpdatedAgreements.
     */
    private var kvkkAgreement: AgreementLink? = null

    private val listAdapter by lazy {
        MyAgreementsAdapter(
            onRowClick = { _, item ->
                if (item.code == ACIKRIZA && kvkkAgreement != null) {
                    navigationListener.navigate(
                        AgreementsListItemFragment.newInstance(
                            item,
                            externalAgreementId = kvkkAgreement?.id,
                        ),
                        addToBackStack = true,
                    )
                } else {
                    navigationListener.navigate(
                        AgreementsListItemFragment.newInstance(item),
                        addToBackStack = true,
                    )
                }
            },
        )
    }

    private val agreementsWithGroupParentAdapter by lazy {
        AgreementWithGroupParentAdapter(
            onRowClick = { _, item ->
                val detailFragment = AgreementDetailFragment.newInstance(item)
                navigationListener.navigate(detailFragment, addToBackStack = true)
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        val appBarLayout = binding.appbar
        initToolbar(appBarLayout.toolbar)
        setObservers()
    }

    private fun getUpdatedAgreements() {
        // Requested only after approved agreements arrive, so approvedAgreemenList is already set
        // for either branch.
        viewModel.getUpdatedAgreements().observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    // On failure the approved list is shown alone, without new-version flags.
                    listAdapter.submitList(approvedAgreemenList)
                }
                is Resource.Success -> {
                    it.data?.let { updatedList ->
                        processAgreements(updatedList)
                    }
                }
                else -> {}
            }
        }
    }

    private fun handleKvkkAgreement() {
        if (kvkkAgreement != null && updatedAgreemenList.contains(kvkkAgreement!!)) {
            // The copy differs only in id, so the displayed row loses the id while kvkkAgreement
            // keeps it for the ACIKRIZA click.
            val kvkkAgreementWithoutLink = kvkkAgreement!!.copy(id = "")
            approvedAgreemenList.add(0, kvkkAgreementWithoutLink)
            // Removing it from the updated part makes KVKAYDINLATMA appear once, as the first
            // approved row. E.g. updated [K, X] and approved [A] become updated [X] and approved
            // [K', A], merged as [X, K', A].
            updatedAgreemenList.remove(kvkkAgreement!!)
        }
    }

    private fun initView() = with(binding) {

        PzDataManager.pazaramaAppTextKeys
        setTitle(
            getStringFromLocale(
                "AGREEMENTS",
                R.string::class.java,
                null,
                "pz_account_my_agreements_title",
                null,
            ),
        )

        userAgreementsList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = listAdapter
        }

        agreementsWithGroup.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = agreementsWithGroupParentAdapter
        }

        // When a child screen reports updates, both observers are registered again so the lists
        // are rebuilt from new view model results.
        setFragmentResultListener(KEY_UPDATED_AGREEMENTS) { _, _ ->
            setObservers()
        }
    }

    private fun markUpdatedAgreements() {
        approvedAgreemenList.forEach { approvedAgreement ->
            if (updatedAgreemenList.isEmpty()) return@forEach
            for (updatedAgreement in updatedAgreemenList) {
                if (updatedAgreement.code == approvedAgreement.code) {
                    // Matching is by code and the first match ends the inner search; the flagged
                    // instance is the same one later placed in the merged list.
                    approvedAgreement.isHasNewVersion = true
                    break
                }
            }
        }
        kvkkAgreement = updatedAgreemenList.find { it.code == KVKAYDINLATMA }
    }

    private fun mergeAgreementLists() {
        updatedAgreemenList.addAll(approvedAgreemenList)
    }

    /**
     * Order matters: marking runs before the KVKAYDINLATMA copy is inserted, and removal runs
     * before merging so the item is not listed twice.
     */
    private fun processAgreements(agreementsResponse: ApprovedLinksResponse) {
        // A null link list becomes empty, which leaves approved items unflagged and kvkkAgreement
        // null.
        updatedAgreemenList = agreementsResponse.agreementLinks?.toMutableList() ?: mutableListOf()
        markUpdatedAgreements()
        handleKvkkAgreement()
        mergeAgreementLists()
        listAdapter.submitList(updatedAgreemenList)
    }

    private fun setObservers() {
        viewModel.getApprovedAgreements().observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.userAgreementsList.show()
                    it.data?.let { response ->
                        response.mainTitle?.let { mainTitle ->
                            if (mainTitle.isNotBlank()) {
                                setTitle(response.mainTitle)
                            }
                        }
                        response.description?.let { description ->
                            if (description.isNotBlank()) {
                                binding.textUserAgreementsDescription.text = response.description
                            }
                        }
                        // Replaced on every success, so a rerun starts from the new response
                        // rather than the earlier mutated list.
                        approvedAgreemenList =
                            response.agreementLinks?.toMutableList() ?: mutableListOf()
                        getUpdatedAgreements()
                    }
                }

                is Resource.Error -> {
                    // Failing to load approved agreements closes the screen after the alert, and
                    // updated agreements are then never requested.
                    showAlert(message = it.message) {
                        navigationListener.onBackPressed()
                    }
                }
                else -> {}
            }
        }

        viewModel.getAgreementsWithGroup().observeEvent(viewLifecycleOwner) {
            // Errors and other states are ignored, leaving the grouped list as it was.
            if (it is Resource.Success) {
                it.data?.let { children ->
                    binding.agreementsWithGroup.show()
                    agreementsWithGroupParentAdapter.submitList(children)
                }
            }
        }
    }

    companion object {
        const val KVKAYDINLATMA = "KVKAYDINLATMA"
        const val ACIKRIZA = "ACIKRIZA"
        const val KEY_UPDATED_AGREEMENTS = "key_updated_agreements"
        fun newInstance(): MyAgreementsFragment {
            return MyAgreementsFragment()
        }
    }
}
