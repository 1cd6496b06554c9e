/*
 * Gson maps chatbot menu_type codes to these constants.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class PzChatbotMenuType {
	/**
	 * Both 1 and 2 parse to ORDER_LIST; serializing writes 1.
	 */
	@SerializedName(value = "1", alternate = ["2"])
	ORDER_LIST,
	@SerializedName(value = "3")
	HELPED,
	@SerializedName(value = "4")
	NOT_HELPED,
	@SerializedName(value = "5")
	NEW_QUESTION
}
