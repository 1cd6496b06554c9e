/*
 * Screen that lists content pages for a banner location or a deep-link URL and opens a detail
 * screen for the tapped row. Both values go into the fragment arguments, are read lazily, and are
 * passed to the Koin-injected ContentListViewModel as constructor parameters, in the order
 * bannerLocationId, url. onViewCreated sets the title, the toolbar and the list, then observes the
 * view model. A loading state shows the progress bar. A success state fills the adapter, the
 * toolbar title and the item count, and tracks a screen view.
 */
package tr.com.seldefen.pazarama.content.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.content.R as ContentR
import tr.com.seldefen.pazarama.content.databinding.PzFragmentContentListBinding
import tr.com.seldefen.pazarama.content.ui.detail.ContentDetailFragment
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class ContentListFragment : PzBaseFragment(ContentR.layout.pz_fragment_content_list) {

    companion object {
        private const val KEY_BANNER_LOCATION_ID = "key_banner_location_id"
        private const val KEY_DEEPLINK_URL = "key_deeplink_url"

        /**
         * Either value may be null. The bundle stores the null, and the lazy readers below then
         * yield null as well.
         */
        fun newInstance(bannerLocationId: String?, url: String?): ContentListFragment {
            return ContentListFragment().apply {
                arguments = bundleOf(
                    KEY_BANNER_LOCATION_ID to bannerLocationId,
                    KEY_DEEPLINK_URL to url,
                )
            }
        }
    }

    /**
     * as? String gives null when the key is absent or holds some other type.
     */
    private val url by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(KEY_DEEPLINK_URL) as? String
    }

    private val bannerLocationId by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(KEY_BANNER_LOCATION_ID) as? String
    }

    private val binding by viewBinding(PzFragmentContentListBinding::bind)

    /**
     * The parameters lambda runs on first access, which happens in setupObservers, after the
     * arguments exist. Its order must match the view model constructor: bannerLocationId, then
     * url.
     */
    private val viewModel by inject<ContentListViewModel>(
        parameters = {
            parametersOf(
                bannerLocationId,
                url
            )
        }
    )

    /**
     * The adapter belongs to the fragment, not the view, so a recreated view reattaches the same
     * adapter with its last list. A tap opens the detail screen by seoName, with null as the
     * second argument.
     */
    private val contentListAdapter by lazy {
        ContentListAdapter(
            onRowClick = { item ->
                navigationListener.navigate(ContentDetailFragment.newInstance(item.seoName, null))
            }
        )
    }

    override fun getNavigationIcon(): Int = R.drawable.pz_ic_close_gray

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(ContentR.string.pz_content_list_title))
        setupUI()
        setupObservers()
    }

    private fun setupUI() {
        initToolbar(binding.appbar.toolbar)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = contentListAdapter
            setHasFixedSize(true)
        }
    }

    private fun setupObservers() {
        // The observer is bound to viewLifecycleOwner, so binding is only touched while a view
        // exists.
        viewModel.contentList.observeEvent(viewLifecycleOwner) { resource ->
            binding.progressBar.isVisible = resource is Resource.Loading
            // An Error only hides the progress bar. No message is shown.
            if (resource is Resource.Success) {
                contentListAdapter.setItems(resource.data?.data?.pageResponse)
                binding.appbar.toolbarTitle.text = resource.data?.data?.title
                // A missing list counts as 0. For example, 12 pages shows "(12)".
                binding.itemCount.text =
                    String.format("(%s)", (resource.data?.data?.pageResponse?.size ?: 0).toString())
                // A screen view is sent on every Success event the observer receives.
                TelnenixAnalyticsManager.getInstance().trackScreenView(activity, "petBlogList")
            }
        }
    }
}
