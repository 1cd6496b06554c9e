/*
 * Holds the values of one card application as LiveData for the detail screen's data binding. Each
 * field is a private MutableLiveData exposed through a read-only getter, except hasMessage, which
 * is exposed as mutable. populate copies the fields of an ApplicationDetail into them in one pass
 * and derives the display message and the has-message flag. Until populate is called, observers
 * see null values.
 */
package com.mirabex.parakod.fastCardOperations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mirabex.parakod.walletObjects.ApplicationDetail

class CardApplicationDetailViewModel : ViewModel() {

    private val referenceTypeData = MutableLiveData<String?>()
    private val referenceTypeDetailData = MutableLiveData<String?>()
    private val applicationStatusData = MutableLiveData<String?>()
    private val referralChannelData = MutableLiveData<String?>()
    private val orderDateData = MutableLiveData<String?>()
    private val applicationIdData = MutableLiveData<String?>()
    private val displayMessageData = MutableLiveData<String?>()
    private val hasMessageData = MutableLiveData<Boolean>()
    private val statusValueData = MutableLiveData<String?>()
    private val statusDetailData = MutableLiveData<String?>()

    val referenceType: LiveData<String?> get() = referenceTypeData
    val referenceTypeDetail: LiveData<String?> get() = referenceTypeDetailData
    val applicationStatus: LiveData<String?> get() = applicationStatusData
    val referralChannel: LiveData<String?> get() = referralChannelData
    val orderDate: LiveData<String?> get() = orderDateData
    val applicationId: LiveData<String?> get() = applicationIdData
    val displayMessage: LiveData<String?> get() = displayMessageData
    val statusValue: LiveData<String?> get() = statusValueData
    val hasMessage: MutableLiveData<Boolean> get() = hasMessageData

    /**
     * It sets values with LiveData.setValue, so it must be called on the main thread.
     */
    fun populate(applicationDetailData: ApplicationDetail) {
        referenceTypeData.value = applicationDetailData.referenceType
        referenceTypeDetailData.value = applicationDetailData.referenceTypeDetail
        applicationStatusData.value = applicationDetailData.applicationStatus
        referralChannelData.value = applicationDetailData.referralChannel
        orderDateData.value = applicationDetailData.orderDateStr
        applicationIdData.value = applicationDetailData.applicationId
        statusValueData.value = applicationDetailData.applicationStatusValue
        statusDetailData.value = applicationDetailData.applicationStatusDetail
        // Approved applications show the status detail, all others the response message
        displayMessageData.value = if (statusValueData.value!!.contains("Onaylandı")) applicationDetailData.applicationStatusDetail else applicationDetailData.responseMessage
        // The flag depends only on responseMessage, even when the display message came from the
        // status detail.
        hasMessageData.value = applicationDetailData.responseMessage.isNotEmpty()
    }


}
