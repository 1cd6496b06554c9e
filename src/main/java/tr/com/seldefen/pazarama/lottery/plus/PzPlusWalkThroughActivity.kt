package tr.com.seldefen.pazarama.lottery.plus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusWalkthroughActivityBinding
import tr.com.seldefen.pazarama.lottery.plus.adapters.PzPlusWalktroughItemAdapter
import tr.com.seldefen.pazarama.lottery.plus.viewModel.PlusHomeViewModel
import tr.com.seldefen.pazarama.network.response.CmsResponseModel
import tr.com.seldefen.pazarama.network.response.LotteryWalletArgs
import tr.com.seldefen.pazarama.network.response.PlusWalkTrough
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent

/**
 * The Plus walkthrough: the pages of the CMS content named contentName (a JSON list of
 * PlusWalkTrough), one per swipe, with a tab per page. Continue moves to the next page; on the
 * last page it closes the walkthrough.
 */
class PzPlusWalkThroughActivity : AppCompatActivity() {

    private lateinit var binding: PzPlusWalkthroughActivityBinding
    private val viewModel: PlusHomeViewModel by viewModel()
    private val walkThroughAdapter = PzPlusWalktroughItemAdapter()
    private val layoutManager by lazy(LazyThreadSafetyMode.NONE) {
        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PzPlusWalkthroughActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = walkThroughAdapter
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) showPage(layoutManager.findFirstCompletelyVisibleItemPosition())
            }
        })
        binding.btnContinue.setOnClickListener {
            val next = currentPage() + 1
            if (next < walkThroughAdapter.itemCount) {
                binding.recyclerView.smoothScrollToPosition(next)
                showPage(next)
            } else {
                finish()
            }
        }
        viewModel.cmsEvent.observeEvent(this) {
            if (it is Resource.Success) setPages(parsePages(it.data))
        }
        viewModel.getCmsData(intent.getStringExtra(KEY_CONTENT_NAME))
    }

    private fun currentPage() = binding.tabLayout.selectedTabPosition.coerceAtLeast(0)

    private fun setPages(pages: List<PlusWalkTrough>) {
        walkThroughAdapter.submitList(pages)
        binding.tabLayout.removeAllTabs()
        pages.forEach { _ -> binding.tabLayout.addTab(binding.tabLayout.newTab()) }
        showPage(0)
    }

    private fun showPage(position: Int) {
        if (position < 0 || position >= binding.tabLayout.tabCount) return
        binding.tabLayout.getTabAt(position)?.select()
        binding.btnContinueText.text = if (position == binding.tabLayout.tabCount - 1) {
            "START_SHOPPING".getLocaleText(getString(R.string.pz_start_shopping))
        } else {
            "CONTINUE".getLocaleText(getString(R.string.pz_continue_alt))
        }
    }

    companion object {
        private const val KEY_CONTENT_NAME = "KEY_CONTENT_NAME"
        private const val KEY_WALLET_ARGS = "KEY_WALLET_ARGS"

        /** The pages are the content's JSON list; malformed or missing JSON gives no pages. */
        fun parsePages(cmsResponse: CmsResponseModel?): List<PlusWalkTrough> = try {
            Gson().fromJson<List<PlusWalkTrough>>(
                cmsResponse?.cmsModel?.jsonContentRaw,
                object : TypeToken<List<PlusWalkTrough>>() {}.type
            ).orEmpty()
        } catch (e: Exception) {
            emptyList()
        }

        fun newInstance(args: LotteryWalletArgs?, context: Context, contentName: String?): Intent =
            Intent(context, PzPlusWalkThroughActivity::class.java)
                .putExtra(KEY_WALLET_ARGS, args)
                .putExtra(KEY_CONTENT_NAME, contentName)
    }
}
