package com.mirabex.parakod.payAtCar.genericClasses.gasStationActivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.mirabex.parakod.flows.MMBanner
import tr.com.seldefen.pazarama.PzSDKContainer

/**
 * The pay-at-pump screen's data from the shop side: the gas-station banners, and whether the
 * Pazarama user has a vehicle for a station (the station type paired with the answer; null when
 * the check failed).
 */
class GasStationsViewModel : ViewModel() {

    private val banners = MutableLiveData<List<MMBanner?>?>()
    private val vehicleCheckResult = MutableLiveData<Pair<Int, Boolean?>>()

    fun getBanners(): LiveData<List<MMBanner?>?> = banners

    fun getVehicleCheckResult(): LiveData<Pair<Int, Boolean?>> = vehicleCheckResult

    /** The shop's gas-station banners, carried over to the bank's banner model by their JSON. */
    fun fetchBanners() {
        PzSDKContainer.getInstance().getBanners { list ->
            val gson = Gson()
            banners.postValue(list?.let { gson.fromJson(gson.toJson(it), Array<MMBanner>::class.java).toList() })
        }
    }

    fun checkPazaramaVehicles(companyType: Int) {
        PzSDKContainer.getInstance().checkVehicleFromMM(companyType) { hasVehicle ->
            vehicleCheckResult.postValue(Pair(companyType, hasVehicle))
        }
    }
}

class GasStationsViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = GasStationsViewModel() as T
}
