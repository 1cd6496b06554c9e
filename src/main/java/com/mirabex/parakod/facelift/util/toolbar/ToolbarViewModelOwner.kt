package com.mirabex.parakod.facelift.util.toolbar

/** A view model whose screen has a facelift toolbar. */
interface ToolbarViewModelOwner {
    val toolbarViewModel: ToolbarViewModel
}
