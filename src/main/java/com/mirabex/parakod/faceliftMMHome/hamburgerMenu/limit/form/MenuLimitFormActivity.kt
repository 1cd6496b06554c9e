/*
 * Declares an activity with no members of its own beyond what BaseWalletActivity supplies.
 */
package com.mirabex.parakod.faceliftMMHome.hamburgerMenu.limit.form

import com.mirabex.parakod.maximum_wallet.BaseWalletActivity

class MenuLimitFormActivity:BaseWalletActivity() {

}
