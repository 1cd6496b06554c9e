/*
 * Gson type token that captures List<SearchHistoryDataModel> as a runtime type, so the current
 * search history can be read back as a typed list.
 */
package tr.com.seldefen.pazarama.search.dataManager

import com.google.gson.reflect.TypeToken
import tr.com.seldefen.pazarama.search.data.SearchHistoryDataModel

class SearchHistoryTypeToken : TypeToken<List<SearchHistoryDataModel>>()
