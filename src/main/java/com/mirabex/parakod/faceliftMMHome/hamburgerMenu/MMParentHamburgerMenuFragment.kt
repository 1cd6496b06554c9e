/*
 * Shows the top-level hamburger menu. It builds parent rows from a serialized menu list in the
 * fragment arguments, or from a static list when none is given, and displays them in a
 * RecyclerView. A tapped row opens its deeplink if it has one; otherwise it opens a child menu
 * fragment built from the same source list. The logout button's visibility is rechecked on every
 * resume. Logout sends a secure logout request on a main-thread coroutine and then clears the
 * local session whatever the result. `loadMenuItems` must run before `setListeners`, because the
 * row click listener is attached to the adapter created there.
 */
package com.mirabex.parakod.faceliftMMHome.hamburgerMenu

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylatix.mcbp.mirabex.CustomerSession
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.MmParentHamburgerMenuFragmentBinding
import com.mirabex.parakod.faceliftMMHome.homePage.ChildHeaderItem
import com.mirabex.parakod.faceliftMMHome.homePage.MaxiPazaramaDeepLinkModel
import com.mirabex.parakod.faceliftMMHome.homePage.MaxiPazaramaMenuModel
import com.mirabex.parakod.faceliftMMHome.homePage.MMStaticMenuModel
import com.mirabex.parakod.faceliftMMHome.homePage.MenuDetailList
import com.mirabex.parakod.faceliftMMHome.homePage.ParentMenu
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.flows.SecureLogoutFlow
import com.mirabex.parakod.hce.MyLifecycleHandler
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.maximum_wallet.navigateToMaxiPazarama
import com.mirabex.parakod.maximum_wallet.new_base.fragment.HostBaseFragment
import com.mirabex.parakod.sealSDK.SealSDKHelper
import com.mirabex.parakod.sealSDK.kgsLogin.loginStatus.LoginStatusImpl
import com.mirabex.parakod.sealSDK.kgsLogin.model.logout.LogoutRequestModel
import com.mirabex.parakod.sealSDK.kgsLogin.webService.KGSNetworkManager
import com.mirabex.parakod.sealSDK.kgsLogin.webService.NetworkState
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.NetworkUtil
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.setClickListener
import tr.com.seldefen.pazarama.utils.viewBinding
import com.mirabex.parakod.views.loadingDialog.LoadingManager
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import tr.com.seldefen.pazarama.PzSDKContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MMParentHamburgerMenuFragment :
    HostBaseFragment(R.layout.mm_parent_hamburger_menu_fragment) {
    /**
     * The binding is usable only while the fragment's view exists, so every access here happens
     * from `onViewCreated` or later.
     */
    private val binding by viewBinding(MmParentHamburgerMenuFragmentBinding::bind)

    /**
     * Stays null until `setupRecyclerView` runs. `setListeners` uses a safe call, so reversing the
     * order in `onViewCreated` would leave rows unclickable without any error.
     */
    private var adapter: MMHamburgerMenuParentAdapter? = null
    /**
     * The positions in this list match the adapter positions passed to `onItemClick`.
     */
    private var menuItems: ArrayList<ParentMenu> = arrayListOf()

    companion object {
        // Stores the list under "menu_items". A null list is stored as null, which makes
        // `drawerMenu` fall back to the static menu.
        fun newInstance(
            menuItems: ArrayList<MenuDetailList>?,
        ): MMParentHamburgerMenuFragment {
            val fragment = MMParentHamburgerMenuFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                "menu_items",
                menuItems,
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a login or logout that happened while this screen was paused is
        // reflected here.
        updateLogoutVisibility()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        loadMenuItems()
        setListeners()
    }

    private fun showLogoutDialog() {
        Utility.showTwoButtonDialogWithTexts(
            activity,
            "",
            getString(R.string.account_quit_description),
            getString(R.string.btn_quit),
            getString(R.string.text_vazgec_buyuk),
            1,
            {
                sendSecureLogout()
            },
            null,
        )
    }

    /**
     * Recomputed and deserialized on every access. If the argument is missing or not an
     * `ArrayList`, `MMStaticMenuModel.getMenuItems()` is used instead. Parent rows and child menus
     * both read from this, so they stay consistent.
     */
    private val drawerMenu: ArrayList<MenuDetailList>?
        get() {
            val bundleMenu = arguments?.getSerializable("menu_items")

            val parentItems = bundleMenu as? ArrayList<MenuDetailList>

            val menuItems = parentItems ?: MMStaticMenuModel.getMenuItems()
            return menuItems
        }

    private fun updateLogoutVisibility() {
        // The button appears only when the user is logged in and the Seal SDK flow is enabled. In
        // every other case it is `GONE` and takes no space.
        val shouldShowLogout =
            ApplicationConstants.userStatus.isLogin() &&
                SealSDKHelper.isSealSdkFlowEnabled()

        binding.logoutLayout.btnLogout.visibility =
            if (shouldShowLogout) View.VISIBLE else View.GONE
    }

    private fun setListeners() {
        val binding = binding

        setClickListener(binding.searchArea) {
            PzSDKContainer.getInstance().openSearchFragment(requireActivity())
        }

        adapter?.setOnItemClickListener(
            object : MMHamburgerMenuParentAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // `getOrNull` yields null for an out-of-range position. Null then takes the
                    // child-menu path with menu id 0 and null header fields, and the click is
                    // logged with an empty name.
                    val clickedItem = menuItems.getOrNull(position)
                    if (clickedItem?.deeplink == null) {
                        navigateToChildMenuFromFragment(clickedItem)
                    } else {
                        openDeeplink(clickedItem.deeplink?.url, clickedItem.deeplink?.id)
                    }

                    // Logged for every click, whichever branch ran.
                    WalletApplication.instance.logMenuClick(
                        clickedItem?.name.orEmpty(),
                        ""
                    )
                }
            },
        )

        setClickListener(binding.closeIcon) {
            PzSDKContainer.getInstance().navigateHome(requireActivity())
        }

        setClickListener(binding.notification) {
            // Uses the same MaxiPazarama navigation as menu deeplinks, with an empty url and a
            // fixed id.
            openDeeplink("", 145)
        }

        setClickListener(binding.logoutLayout.btnLogout) {
            showLogoutDialog()
        }
    }

    private fun openDeeplink(
        url: String?,
        id: Int?,
    ) {
        WalletApplication.instance.navigateToMaxiPazarama(
            MaxiPazaramaMenuModel(MaxiPazaramaDeepLinkModel(url, id)),
            false,
        )
    }

    private fun loadMenuItems() {
        // Converts the raw drawer list into the `ParentMenu` rows that the adapter and click
        // handler index into.
        menuItems = MMHamburgerMenuItemConverter.getParentMenus(drawerMenu)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        adapter = MMHamburgerMenuParentAdapter(menuItems)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified `this` is required because inside `apply`, a bare `adapter` would mean
            // the RecyclerView's own property.
            adapter = this@MMParentHamburgerMenuFragment.adapter
        }
    }

    private fun navigateToChildMenuFromFragment(menuItem: ParentMenu?) {
        val childMenu = MMChildHamburgerMenuFragment
            .newInstance(
                MMHamburgerMenuItemConverter.getChildMenus(menuItem?.menuId?.toInt() ?: 0, drawerMenu),
                ChildHeaderItem(
                    menuItem?.imageUrl, menuItem?.name, menuItem?.bannerImageUrl,
                    menuItem?.bannerDeeplinkUrl
                )
            )

        PzSDKContainer.getInstance().navigate(
            requireActivity(),
            childMenu,
        )
    }

    private fun sendSecureLogout() {
        // Uses the launch activity held in a weak reference. If it has already been released, the
        // method returns before any loading indicator is shown and no logout happens.
        val activity = MyLifecycleHandler.launchActivity?.get() ?: return
        val loadingManager = LoadingManager()
        loadingManager.showLoading(activity as AppCompatActivity)
        // Runs on the main dispatcher, so the loading-indicator calls after the request stay on
        // the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            val logoutRequestModel = LogoutRequestModel(
                clientId = "maximum-mobile",
                language = "tr-TR",
                customerNo = DeviceMatchingUtil.getCustomerNumber(WalletApplication.instance),
                source = "maximum-mobile",
                randNo = CustomerSession.randNo,
                sessionId = CustomerSession.sessionId,
            )
            val repo = LoginStatusImpl(KGSNetworkManager.getApiService())
            // Both outcomes hide the loading indicator and end with `Utility.logout()`. Only a
            // successful secure logout also notifies the MM backend.
            when (repo.secureLogout(logoutRequestModel)) {
                is NetworkState.Success -> {
                    loadingManager.hideLoading(activity as FragmentActivity)
                    logoutMMBackend()
                    // A 10 ms suspension separates starting the backend logout from the local
                    // logout.
                    delay(10L)
                    Utility.logout()
                }

                is NetworkState.Error -> {
                    loadingManager.hideLoading(activity as FragmentActivity)
                    Utility.logout()
                }
            }
        }
    }

    /**
     * Every callback is empty, so the result of this request is ignored. The local logout in
     * `sendSecureLogout` never waits for it or depends on it.
     */
    private fun logoutMMBackend() {
        val secureLogoutFlow = SecureLogoutFlow()
        secureLogoutFlow.logout(object :
            FaceLiftResponseListener<BaseResponseObj> {
            override fun onSuccess(response: BaseResponseObj) {
            }

            override fun onFail() {
            }

            override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
            }
        })
    }
}
