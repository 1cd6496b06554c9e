/*
 * Keeps search history in two shared-preference slots: the current history and a saved previous
 * history. saveSearchHistory records the logged-in user id, copies the current list into the
 * previous slot and empties the current one. restorePreviousSearchHistory moves the saved list
 * back. clearPreviousSearchHistory empties both slots.
 */
package tr.com.seldefen.pazarama.search.dataManager

import org.koin.java.KoinJavaComponent.inject
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.datamanager.SharedPrefHelper
import tr.com.seldefen.pazarama.search.data.SearchHistoryDataModel

object SearchDataManager {

    private val prefHelper: SharedPrefHelper by inject(SharedPrefHelper::class.java)

    /**
     * A missing or null stored value falls back to an empty list through the nullable cast and the
     * elvis, so callers never get null.
     */
    fun getPreviousSearchHistory(): List<SearchHistoryDataModel> =
        prefHelper.getObject(
            KEY_PREVIOUS_SEARCH_HISTORY,
            PreviousSearchHistoryTypeToken().type,
            true
        ) as List<SearchHistoryDataModel>?
            ?: listOf()

    private fun setPreviousSearchHistory(value: List<SearchHistoryDataModel>) =
        prefHelper.saveObject(true, KEY_PREVIOUS_SEARCH_HISTORY, value)

    fun clearPreviousSearchHistory() {
        setSearchHistory(listOf())
        setPreviousSearchHistory(listOf())
    }

    fun getSearchHistory(): List<SearchHistoryDataModel> =
        prefHelper.getObject(
            KEY_SEARCH_HISTORY,
            SearchHistoryTypeToken().type,
            true
        ) as List<SearchHistoryDataModel>?
            ?: listOf()

    /**
     * The order matters: the current list must be copied into the previous slot before the current
     * slot is emptied, or the history would be lost.
     */
    fun saveSearchHistory() {
        PzLoginManager.run {
            setPreviousLoginUserId(userId)
        }
        setPreviousSearchHistory(getSearchHistory())
        setSearchHistory(listOf())
    }

    fun setSearchHistory(value: List<SearchHistoryDataModel>) =
        prefHelper.saveObject(true, KEY_SEARCH_HISTORY, value)

    /**
     * Restores only when something was saved, so an empty previous slot never wipes the current
     * history. For example, previous [a, b] and current [c] become current [a, b] and previous [].
     */
    fun restorePreviousSearchHistory() {
        if (getPreviousSearchHistory().isNotEmpty()) {
            setSearchHistory(getPreviousSearchHistory())
            setPreviousSearchHistory(listOf())
        }
    }

    private const val KEY_SEARCH_HISTORY = "KEY_SEARCH_HISTORY"
    private const val KEY_PREVIOUS_SEARCH_HISTORY = "KEY_PREVIOUS_SEARCH_HISTORY"
}
