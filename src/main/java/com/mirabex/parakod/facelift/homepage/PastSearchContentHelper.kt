package com.mirabex.parakod.facelift.homepage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirabex.parakod.facelift.homepage.model.SearchResultUIModel
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.utils.PreferenceConnector

/**
 * The home page search's past results, newest first, kept in the preferences as JSON. A result
 * tapped again moves to the top; at most MAX_ITEMS are kept.
 */
object PastSearchContentHelper {

    private const val KEY = "facelift_past_searches"
    private const val MAX_ITEMS = 10
    private val gson = Gson()

    private val items = MutableLiveData(read())

    val pastSearches: LiveData<ArrayList<SearchResultUIModel>>
        get() = items

    fun save(model: SearchResultUIModel) {
        val list = ArrayList(items.value.orEmpty())
        list.remove(model)
        list.add(0, model)
        while (list.size > MAX_ITEMS) list.removeAt(list.size - 1)
        write(list)
    }

    fun clear() {
        write(ArrayList())
    }

    private fun write(list: ArrayList<SearchResultUIModel>) {
        PreferenceConnector.writeString(WalletApplication.getInstance(), KEY, gson.toJson(list))
        items.value = list
    }

    private fun read(): ArrayList<SearchResultUIModel> {
        val json = PreferenceConnector.readString(WalletApplication.getInstance(), KEY, null)
        if (json.isNullOrEmpty()) return ArrayList()
        return gson.fromJson(json, object : TypeToken<ArrayList<SearchResultUIModel>>() {}.type) ?: ArrayList()
    }
}
