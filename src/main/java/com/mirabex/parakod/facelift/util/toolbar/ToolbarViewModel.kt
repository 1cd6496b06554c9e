package com.mirabex.parakod.facelift.util.toolbar

import androidx.databinding.ObservableField

/**
 * What a facelift screen's toolbar shows: its title, up to two button images (or one icon on the
 * right) and what a tap on each does. A null image leaves that button out.
 */
class ToolbarViewModel(
    val title: String? = null,
    val firstButtonImage: ObservableField<Int>? = null,
    var secondButtonImage: ObservableField<Int>? = null,
    val rightIcon: ObservableField<Int>? = null,
    val onClickFirstButton: (() -> Unit)? = null,
    val onClickSecondButton: (() -> Unit)? = null,
    val rightIconAction: (() -> Unit)? = null,
)
