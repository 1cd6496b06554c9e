package com.mirabex.parakod.leftMenu.settings

import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.ForgetDeviceReqObj
import com.mirabex.parakod.walletObjects.GetCustomerDeviceListReqObj
import com.mirabex.parakod.walletObjects.GetCustomerDeviceListResObj

/** The device list's calls: the customer's devices, and removing one of them. */
class DeviceListFlow : BaseFlow() {

    fun getDevices(request: GetCustomerDeviceListReqObj, listener: FaceLiftResponseListener<GetCustomerDeviceListResObj>) {
        sendRequest(request, GetCustomerDeviceListResObj::class.java, UrlConstants.getCustomerDeviceListV2, ApplicationConstants.V, listener)
    }

    fun forgetDevice(request: ForgetDeviceReqObj, listener: FaceLiftResponseListener<BaseResponseObj>) {
        sendRequest(request, BaseResponseObj::class.java, UrlConstants.forgetDeviceV2, ApplicationConstants.V, listener)
    }
}
