/*
 * Shows one level of the limit menu and drills down by starting itself again. onCreate reads an
 * optional LimitMenuItem extra; when it is present, that entry's sublist fills the list, otherwise
 * a built-in sample tree is shown. Tapping a row opens a deep link if the entry has a deeplinkId.
 * If it has only a sublist, a new instance of this activity starts with that entry through
 * createIntent. Entries with neither do nothing.
 */
package com.mirabex.parakod.faceliftMMHome.hamburgerMenu.limit.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirabex.hub.util.extensions.viewBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityMenuLimitListBinding
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.splash.DeepLinkManager
import com.mirabex.parakod.utils.setOnClick

class MenuLimitListActivity : BaseWalletActivity() {

    /**
     * The entry whose children this screen lists; it is null when the activity was started without
     * SUB_ITEM_EXT.
     */
    private var subItem: LimitMenuItem? = null
    private var adapter: MenuLimitAdapter? = null

    private val binding: ActivityMenuLimitListBinding by viewBinding(R.layout.activity_menu_limit_list)
    private val viewModel: MenuLimitListViewModel by lazy { createViewModel(this) }

    /**
     * Builds a fresh adapter for list and takes the toolbar title from the first entry's
     * pageTitle, so list must not be empty. Opened with the sample "Kart İşlem Limitleri" entry,
     * the title comes from its first child, "Kart İşlem Limitleri", not from the parent itself.
     */
    private fun setupMenu(list: List<LimitMenuItem>) {
        adapter = MenuLimitAdapter(list)
        binding.toolbar.toolbarTitle.text = list[0].pageTitle
        binding.toolbar.toolbarWatchBackButton.setOnClick { onBackClicked(this) }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(ctx)
        // This runs inside onCreate, before the first layout pass creates any ViewHolder, so every
        // holder captures this listener.
        adapter?.setOnItemClickListener { onItemSelected(list, this, it) }
    }

    private fun onBackClicked(activity: MenuLimitListActivity) {
        activity.onBackPressed()
    }

    /**
     * deeplinkId takes priority, so an entry with both a deeplinkId and a sublist opens the deep
     * link. For example, tapping "Nakit Avans Limiti" (deeplinkId "175", key "CASH_ADVANCE") opens
     * a deep link and starts no new list screen.
     */
    private fun onItemSelected(list: List<LimitMenuItem>, activity: MenuLimitListActivity, index: Int) {
        val item = list[index]

        if (item.deeplinkId != null) {
            activity.openDeepLink(item)
        } else if (item.sublist != null) {
            activity.ctx.startActivity(createIntent(activity.ctx, item))
        }
    }

    /**
     * The id goes onto the application-wide WalletApplication instance, while DeepLinkManager
     * receives only the activity and item.key. Setting it first ensures it is in place before
     * navigation starts.
     */
    private fun openDeepLink(item: LimitMenuItem) {
        WalletApplication.getInstance().deepLinkId = item.deeplinkId
        DeepLinkManager(this, item.key).navigateToDeepLink()
    }

    /**
     * ViewModelProvider scoped to the activity returns the same instance across configuration
     * changes. The factory runs only the first time, so later calls discard the flow created here.
     */
    private fun createViewModel(activity: MenuLimitListActivity): MenuLimitListViewModel {
        val flow = MenuLimitListFlow()
        val factory = MenuLimitListViewModel.MenuLimitListViewModelFactory(flow)
        return ViewModelProvider(activity, factory)[MenuLimitListViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getParcelableExtra yields null when the extra is absent, and null selects the
        // sample-data branch below.
        subItem = intent.getParcelableExtra(SUB_ITEM_EXT)

        if (subItem != null) {
            setupMenu(subItem!!.sublist ?: emptyList())
        }


        /**
         * MOCK DATA
         */
        else {
            // Two-level sample tree: the single top entry has no deeplinkId but has a sublist, so
            // tapping it restarts this activity with its two children, each of which opens a deep
            // link.
            val mockItemList = LimitMenuResponse(
                list = listOf(
                    LimitMenuItem(
                        text = "Kart İşlem Limitleri",
                        iconUrl = R.drawable.kart_basvuru_yap,
                        deeplinkId = null,
                        key = "",
                        pageTitle = "Para Aktarma Limitleri",
                        sublist = listOf(
                            LimitMenuItem(
                                text = "Karttan Karta Para Gönderme Limiti",
                                iconUrl = R.drawable.para_gonder,
                                deeplinkId = "175",
                                key = "KKPT",
                                pageTitle = "Kart İşlem Limitleri",
                                sublist = null
                            ),
                            LimitMenuItem(
                                text = "Nakit Avans Limiti",
                                iconUrl = R.drawable.odemeler,
                                deeplinkId = "175",
                                key = "CASH_ADVANCE",
                                pageTitle = "Nakit Avans Limiti",
                                sublist = null
                            )


                        )
                    )


                )
            )


            val mockList = mockItemList.list

            setupMenu(mockList)
        }

    }


    companion object {
        private const val SUB_ITEM_EXT = "SUB_ITEM_EXT"

        /**
         * The whole item, including its nested sublist, is parcelled into the extra, so each
         * deeper level is built from the Intent alone.
         */
        fun createIntent(context: Context, subItem: LimitMenuItem): Intent {
            return Intent(context, MenuLimitListActivity::class.java).apply {
                putExtra(SUB_ITEM_EXT, subItem)
            }
        }
    }
}
