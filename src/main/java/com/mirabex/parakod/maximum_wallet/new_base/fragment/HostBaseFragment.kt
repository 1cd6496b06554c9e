package com.mirabex.parakod.maximum_wallet.new_base.fragment

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base of the home's fragments that inflate one layout ([layoutId]) and bind it themselves.
 */
open class HostBaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId)
