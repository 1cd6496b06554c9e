package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step2

import com.mirabex.hub.anadolusigorta.base.BaseViewModel

/**
 * The travel step-2 screen (traveller details) calls no service; its model only carries the base
 * loading flag and state.
 */
class YurtDisiSeyehatStep2ViewModel : BaseViewModel()
