/*
 * Parcelable chatbot menu entry whose menuType Gson reads from the JSON key menu_type.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * menuType is a var, so it can be reassigned after parsing.
 */
@Keep
@Parcelize
data class PzChatbotMenu(
	val code: String? = null,
	val title: String? = null,
	val color: String? = null,
	@SerializedName(value = "menu_type")
	var menuType: PzChatbotMenuType? = null,
) : Parcelable
