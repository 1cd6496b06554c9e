/*
 * Renders up to eight menu entries as one RecyclerView row, plus an expand toggle and a logo
 * button. The adapter reports a single item whenever its list has entries. Its view holder reads
 * the adapter's `menus` once, when the holder is constructed. It shows one slot per entry and
 * wires each visible slot to a click that navigates and logs. All binding happens in the holder's
 * constructor, and `onBindViewHolder` adds nothing.
 */
package com.mirabex.parakod.faceliftMMHome.homePage

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.MmMagentaMenuItemBinding
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.maximum_wallet.navigateToMaxiPazarama
import com.mirabex.parakod.utils.setOnSafeClickListener

class MMMagentaMenuAdapter(var menus: ArrayList<MaxiPazaramaMenuModel>?,
                           val onMenuClick: (() -> Unit)? = null) :
    RecyclerView.Adapter<MMMagentaMenuAdapter.HomeMaximumHeaderViewHolder>() {

  /**
   * Every position returns the same layout id, so only one holder type is ever created.
   */
  override fun getItemViewType(position: Int): Int {
    return R.layout.mm_magenta_menu_item
  }

  override fun onCreateViewHolder(
    parent: ViewGroup, viewType: Int
                                 ): HomeMaximumHeaderViewHolder {
    return HomeMaximumHeaderViewHolder(
        MmMagentaMenuItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
                                        )
                                      )
  }

  override fun onBindViewHolder(holder: HomeMaximumHeaderViewHolder, position: Int) {

  }

  /**
   * A null or empty list gives 0 rows. Five menus give 1 row that holds all five.
   */
  override fun getItemCount() = if (menus.isNullOrEmpty()) 0 else 1

  @SuppressLint("SetTextI18n")
  inner class HomeMaximumHeaderViewHolder(binding: MmMagentaMenuItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
      // A null list counts as zero, which hides all eight slots.
      val menuSize = menus?.size ?: 0
      binding.let { x ->
        x.mm1.visibility = if (menuSize > 0) View.VISIBLE else View.GONE
        x.mm2.visibility = if (menuSize > 1) View.VISIBLE else View.GONE
        x.mm3.visibility = if (menuSize > 2) View.VISIBLE else View.GONE
        x.mm4.visibility = if (menuSize > 3) View.VISIBLE else View.GONE
        x.mm5.visibility = if (menuSize > 4) View.VISIBLE else View.GONE
        x.mm6.visibility = if (menuSize > 5) View.VISIBLE else View.GONE
        x.mm7.visibility = if (menuSize > 6) View.VISIBLE else View.GONE
        x.mm8.visibility = if (menuSize > 7) View.VISIBLE else View.GONE

        // Each slot is bound only if it was made visible above. `getOrNull` still guards the
        // index.
        if (x.mm1.visibility == View.VISIBLE)
          menus?.getOrNull(0)?.let { x.mm1.bind(it) { handleMenuClick(it) } }
        if (x.mm2.visibility == View.VISIBLE)
          menus?.getOrNull(1)?.let { x.mm2.bind(it) { handleMenuClick(it) } }
        if (x.mm3.visibility == View.VISIBLE)
          menus?.getOrNull(2)?.let { x.mm3.bind(it) { handleMenuClick(it) } }
        if (x.mm4.visibility == View.VISIBLE)
          menus?.getOrNull(3)?.let { x.mm4.bind(it) { handleMenuClick(it) } }
        if (x.mm5.visibility == View.VISIBLE)
          menus?.getOrNull(4)?.let { x.mm5.bind(it) { handleMenuClick(it) } }
        if (x.mm6.visibility == View.VISIBLE)
          menus?.getOrNull(5)?.let { x.mm6.bind(it) { handleMenuClick(it) } }
        if (x.mm7.visibility == View.VISIBLE)
          menus?.getOrNull(6)?.let { x.mm7.bind(it) { handleMenuClick(it) } }
        if (x.mm8.visibility == View.VISIBLE)
          menus?.getOrNull(7)?.let { x.mm8.bind(it) { handleMenuClick(it) } }

        // Expands or collapses the second row of menu items
        x.menuExpandButton.setOnClickListener {
          // Flips the second row between shown and hidden on each tap.
          x.flow2.visibility = if (x.flow2.isVisible) View.GONE else View.VISIBLE
          // The arrow is chosen after the flip, so it shows up while the row is open and down
          // while it is closed.
          x.menuArrow.setImageResource(
              if (x.flow2.isVisible) R.drawable.pz_ic_arrow_up_white else R.drawable.pz_ic_arrow_down_white
                              )
        }

        // The tap does nothing when no callback was supplied.
        x.logoMenu.setOnSafeClickListener {
          onMenuClick?.invoke()
        }
      }

    }

    /**
     * Navigates first and then logs the tap. A null name is logged as an empty string, and the
     * second log argument is always empty.
     */
    private fun handleMenuClick(item: MaxiPazaramaMenuModel) {
      WalletApplication.getInstance().navigateToMaxiPazarama(item, true)
      WalletApplication.getInstance().logMenuClick(item.name ?: "", "")
    }
  }
}
