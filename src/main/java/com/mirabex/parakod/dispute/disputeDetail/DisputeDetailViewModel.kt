/*
 * Carries the detail screen's state stream and the Summary that DisputeDetailActivity assigns from
 * its intent before building rows.
 */
package com.mirabex.parakod.dispute.disputeDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.parakod.dispute.disputeSummary.data.Summary

class DisputeDetailViewModel : ViewModel() {

       val stateLiveData = MutableLiveData<VMState>()

       lateinit var summary: Summary
}
