package com.mirabex.parakod.facelift.loading

import androidx.lifecycle.LifecycleOwner
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity

/** Shows and hides [activity]'s loading dialog as an owner's loading state changes. */
class LoadingDialogObserver(private val activity: BaseWalletActivity) {
    fun observe(lifecycleOwner: LifecycleOwner, owner: LoadingOwner) {
        owner.loading.observe(lifecycleOwner) { loading ->
            if (loading == true) activity.showMdialog() else activity.dismissMdialog()
        }
    }
}
