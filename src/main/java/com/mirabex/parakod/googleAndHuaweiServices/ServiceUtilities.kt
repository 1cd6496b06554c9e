package com.mirabex.parakod.googleAndHuaweiServices

import android.content.Context

/**
 * Stand-in for the choice between Google and Huawei mobile services: this host has no Huawei
 * Mobile Services, so the Google module is the one in use.
 */
abstract class ServiceModule

/** Google Play services (the stand-in's device). */
class GoogleServiceModule : ServiceModule()

/** Huawei Mobile Services (AppGallery, HMS push). */
class HuaweiServiceModule : ServiceModule()

object ServiceUtilities {

    private val serviceModule: ServiceModule = GoogleServiceModule()

    fun getServiceModule(): ServiceModule = serviceModule

    /** True when the device's services are Huawei's (never on this host). */
    fun isHuaweiMobileServicesAvailable(context: Context): Boolean = serviceModule is HuaweiServiceModule
}
