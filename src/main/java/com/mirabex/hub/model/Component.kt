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
    @SerializedName("Id") var id: Int? = null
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
    @SerializedName("MinLength") var minLength: Int = 0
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
    /** The service's mark that the component comes filled in. */
    @SerializedName("IsFilled") var filledByService: Boolean = false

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

    /** The nested components, items and texts that particular screens read. */
    @SerializedName("Components") var components: ArrayList<Component>? = null
    @SerializedName("SubComponents") var subComponents: ArrayList<Component>? = null
    @SerializedName("GroupComponents") var groupComponents: ArrayList<Component>? = null
    @SerializedName("GroupItems") var groupItems: ArrayList<Component>? = null
    @SerializedName("RenderItems") var renderItems: ArrayList<Component>? = null
    @SerializedName("Products") var products: ArrayList<Component>? = null
    @SerializedName("AmountComponent") var amountComponent: Component? = null
    @SerializedName("ListItems") var listItems: ArrayList<PHItem>? = null
    @SerializedName("Options") var options: ArrayList<PHItem>? = null
    @SerializedName("FhItems") var fhItems: ArrayList<PHItem>? = null
    @SerializedName("CardItems") var cardItems: ArrayList<CardItem>? = null
    @SerializedName("ListTitle") var listTitle: String? = null
    @SerializedName("RenderTitle") var renderTitle: String? = null
    @SerializedName("RenderSubtitle") var renderSubtitle: String? = null
    @SerializedName("DisplayText") var displayText: String? = null
    @SerializedName("NextService") var nextService: String? = null
    @SerializedName("NextMethod") var nextMethod: String? = null
    @SerializedName("ParamKey") var paramKey: String? = null
    @SerializedName("Code") var code: String? = null
    /** The tag of the component's view: the component views tag themselves with the id. */
    val viewTag: Int? get() = id
    @SerializedName("IsRenderList") var isRenderList: Boolean = false
    @SerializedName("IsDirectRender") var isDirectRender: Boolean = false

    /** A paged table's page (from 1) and its number of pages (refund and paid-debt lists). */
    @SerializedName("CurrentPage") var currentPage: Int = 0
    @SerializedName("TotalPages") var totalPages: Int = 0

    /** Names under which screens read fields above. */
    val componentType: ComponentType? get() = type
    val activityName: String? get() = activityClassName
    val rowView: android.view.View? get() = view
    var cardItem: CardItem?
        get() = selectedItem
        set(value) { selectedItem = value }

    /** More of what the user picked, kept for the next request (the picked id is the value sent). */
    var selectedId: String?
        get() = selectedValue
        set(value) { selectedValue = value }
    var selectedKey: String? = null
    var selectedData: Serializable? = null
    var cardKey: String? = null
    var cardValue: String? = null
    var item: PHItem? = null

    /** Filled in, by the one rule of [isFilled] (the university form asks it of typed amounts and picked cards). */
    fun isValid(): Boolean = isFilled

    /**
     * Filled in, as the screens ask before their button lets the user go on: marked so by the
     * service, typed into (its value), picked (a picked text, value, item or card), or a component
     * that takes no input (labels, groups, buttons).
     */
    val isFilled: Boolean
        get() = filledByService || when (type) {
            ComponentType.TEXT, ComponentType.AMOUNT, ComponentType.NUMERIC, ComponentType.QUANTITY -> !value.isNullOrEmpty()
            ComponentType.LIST, ComponentType.CARD, ComponentType.RADIO_GROUP, ComponentType.DATERANGEINPUT ->
                !selectedText.isNullOrEmpty() || !selectedValue.isNullOrEmpty() || selectedItem != null ||
                    selectedData != null || !cardValue.isNullOrEmpty() || item != null
            ComponentType.GROUPLABELLIST -> !isDirectRender || selectedData != null
            else -> true
        }

    /** No pick kept and no service mark yet (a label counts as empty): what Vodafone step 2's button asks. */
    val isEmpty: Boolean get() = !filledByService && selectedText.isNullOrEmpty() && selectedValue.isNullOrEmpty()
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
