package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step2

import com.mirabex.hub.anadolusigorta.base.BaseViewModel

/** The customer form of step 2 makes no calls: its screen keeps the entries itself. */
class UcusumGuvendeStep2ViewModel : BaseViewModel()
