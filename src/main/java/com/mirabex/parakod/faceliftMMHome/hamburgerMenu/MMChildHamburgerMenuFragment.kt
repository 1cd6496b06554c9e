package com.mirabex.parakod.faceliftMMHome.hamburgerMenu

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirabex.parakod.R
import com.mirabex.parakod.faceliftMMHome.homePage.ChildHeaderItem
import com.mirabex.parakod.faceliftMMHome.homePage.ChildMenu
import com.mirabex.parakod.faceliftMMHome.homePage.MaxiPazaramaDeepLinkModel
import com.mirabex.parakod.faceliftMMHome.homePage.MaxiPazaramaMenuModel
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.maximum_wallet.navigateToMaxiPazarama
import com.mirabex.parakod.maximum_wallet.new_base.fragment.HostBaseFragment

/**
 * The second level of the hamburger menu: the parent item's icon and name over its child items.
 * A tap opens the child's page or link as the parent menu does; the close icon goes back.
 */
class MMChildHamburgerMenuFragment :
    HostBaseFragment(R.layout.mm_child_hamburger_menu_fragment) {

    companion object {
        fun newInstance(
            childMenus: ArrayList<ChildMenu>,
            header: ChildHeaderItem,
        ): MMChildHamburgerMenuFragment {
            val fragment = MMChildHamburgerMenuFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("child_menus", childMenus)
                putSerializable("header", header)
            }
            return fragment
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val childMenus: ArrayList<ChildMenu>
        get() = arguments?.getSerializable("child_menus") as? ArrayList<ChildMenu> ?: arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val header = arguments?.getSerializable("header") as? ChildHeaderItem
        view.findViewById<TextView>(R.id.titleText).text = header?.itemTitle
        Glide.with(this).load(header?.imageUrl).into(view.findViewById<ImageView>(R.id.imageView))
        view.findViewById<View>(R.id.closeIcon).setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        val adapter = MMHamburgerMenuChildAdapter()
        adapter.setOnItemClickListener(object : MMHamburgerMenuChildAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val child = childMenus.getOrNull(position) ?: return
                WalletApplication.instance.navigateToMaxiPazarama(
                    MaxiPazaramaMenuModel(
                        deeplink = MaxiPazaramaDeepLinkModel(child.deeplink?.url, child.deeplink?.id),
                        name = child.name,
                        isPopupVisible = child.isPopupVisible,
                        popUpMessage = child.popUpMessage,
                    ),
                    false,
                )
                WalletApplication.instance.logMenuClick(child.name.orEmpty(), "")
            }
        })
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.submitList(childMenus)
    }
}
