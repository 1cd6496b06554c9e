package com.mirabex.parakod.notifications.settings.flow

import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.notifications.settings.data.ActivateNottifyDeviceReqObj
import com.mirabex.parakod.notifications.settings.data.GetCategorySubscriptionListResObj
import com.mirabex.parakod.notifications.settings.data.GetNottifyDeviceListResObj
import com.mirabex.parakod.notifications.settings.data.SetCategorySubscriptionReqObj
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * The notification settings' calls to the notification service (as the notifications list's):
 * the categories and the customer's choice for each, one category's choice, the devices that
 * notifications can go to, and the device chosen for them.
 */
class NotificationSettingsFlow : BaseFlow() {

    fun getCategories(listener: FaceLiftResponseListener<GetCategorySubscriptionListResObj>) {
        sendRequest(null, GetCategorySubscriptionListResObj::class.java, UrlConstants.getCategorySubscriptionList, SERVICE, listener)
    }

    fun setCategorySubscription(request: SetCategorySubscriptionReqObj, listener: FaceLiftResponseListener<BaseResponseObj>) {
        sendRequest(request, BaseResponseObj::class.java, UrlConstants.setCategorySubscription, SERVICE, listener)
    }

    fun getDevices(listener: FaceLiftResponseListener<GetNottifyDeviceListResObj>) {
        sendRequest(null, GetNottifyDeviceListResObj::class.java, UrlConstants.getNottifyDeviceList, SERVICE, listener)
    }

    fun activateDevice(request: ActivateNottifyDeviceReqObj, listener: FaceLiftResponseListener<BaseResponseObj>) {
        sendRequest(request, BaseResponseObj::class.java, UrlConstants.activateNottifyDevice, SERVICE, listener)
    }

    private companion object {
        const val SERVICE = "NOTIFICATION"
    }
}
