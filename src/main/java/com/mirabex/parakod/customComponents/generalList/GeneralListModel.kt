/*
 * Holds the settings for a generic list screen: row layout, title, texts, the items, the selected
 * index, and flags for row checks, the button, header text and search.
 */
package com.mirabex.parakod.customComponents.generalList

import androidx.annotation.LayoutRes
import com.mirabex.parakod.R
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.utils.getContextString
import java.io.Serializable

open class GeneralListModel<T : Any> : Serializable {
    @LayoutRes
    var rowLayout: Int = R.layout.row_general_list
    /**
     * Read from WalletApplication when the model is built, so the application instance must
     * already exist.
     */
    var screenTitle: String = WalletApplication.getInstance().getContextString(R.string.app_real_name)
    var infoText: String = ""
    var buttonText: String = ""
    var items: ArrayList<T> = ArrayList<T>()
    /**
     * Starts at -1, which is outside every valid index of items.
     */
    var selectedItemIndex: Int = -1
    var showRowChecks: Boolean = true
    var showButton: Boolean = true
    var showHeaderInfoText: Boolean = false
    var searchable: Boolean = false


    companion object {
        /**
         * Lives in the companion, so one callback is shared by every model.
         */
        @JvmStatic
        var globalCallback: ((Any?) -> String)? = null
    }
}
