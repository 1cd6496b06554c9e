package com.mirabex.hub.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.enums.InputType
import java.io.Serializable

/**
 * One element of a server-driven hub screen (GetComponentsRes): its type says which view shows
 * it; the other fields are that view's content. Nested components come in children.
 */
class Component : Serializable {
    @SerializedName("Id") var id: String? = null
    @SerializedName("Type") var type: ComponentType? = null
    @SerializedName("Key") var key: String? = null
    @SerializedName("Name") var name: String? = null
    @SerializedName("Title") var title: String? = null
    @SerializedName("Description") var description: String? = null
    @SerializedName("Text") var text: String? = null
    @SerializedName("Value") var value: String? = null
    @SerializedName("Tag") var tag: String? = null
    @SerializedName("ClassName") var className: String? = null
    @SerializedName("InputType") var inputType: InputType? = null
    @SerializedName("MaxLength") var maxLength: Int = 0
    @SerializedName("Max") var max: Int = 0
    @SerializedName("Subtitle") var subtitle: String? = null
    @SerializedName("Label") var label: String? = null
    @SerializedName("Regex") var regex: String? = null
    @SerializedName("Format") var format: String? = null
    @SerializedName("Orientation") var orientation: String? = null
    @SerializedName("ImageUrl") var imageUrl: String? = null
    @SerializedName("HeaderTitle") var headerTitle: String? = null
    @SerializedName("SubHeader") var subHeader: String? = null
    @SerializedName("ActivityClassName") var activityClassName: String? = null
    @SerializedName("ListUrl") var listUrl: String? = null
    @SerializedName("IsCollapsible") var isCollapsible: Boolean = false
    @SerializedName("IsFilled") var isFilled: Boolean = false

    /** The view that shows this component on the screen, once it is built. */
    @Transient var view: android.view.View? = null

    fun attachTo(view: android.view.View) {
        this.view = view
    }

    /** What the user picked in this component, kept for the next request. */
    var selectedText: String? = null
    var selectedValue: String? = null
    var selectedItem: CardItem? = null

    @SerializedName("Items") var items: ArrayList<PHItem>? = null
    @SerializedName("Cards") var cards: ArrayList<CardItem>? = null
    @SerializedName("Children") var children: ArrayList<Component>? = null
    @SerializedName("DateRangeParameters") var dateRangeParameters: DateRangeParameters? = null
}

/**
 * The bounds and format of a date component's picker.
 */
class DateRangeParameters : Serializable {
    @SerializedName("Format") var format: String? = null
    @SerializedName("MinDate") var minDate: String? = null
    @SerializedName("MaxDate") var maxDate: String? = null
    @SerializedName("DateRange") var dateRange: String? = null
    @SerializedName("StartDate") var startDate: String? = null
    @SerializedName("EndDate") var endDate: String? = null
}
