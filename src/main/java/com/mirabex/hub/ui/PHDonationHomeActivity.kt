/*
 * Runs a multi-step donation flow whose screens are built from server responses. Each step is a
 * new instance of this same activity, started with a step key and the key/value list gathered so
 * far. onCreate reads both and loadComponents picks the step: a component request, the
 * donor-information form, or the final payment call. Components are rendered into llContainer, and
 * list, card, country and city pickers are opened for result so onActivityResult can record
 * choices in requestList and refresh labels, buttons or the next components. A continue button
 * tagged with the next method key flushes pending text values and starts the next step, while
 * updateButtonState and updateSubmitState enable or grey it.
 */
package com.mirabex.hub.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityPhHomeBinding
import com.mirabex.hub.anadolusigorta.databinding.IncludeForMeBinding
import com.mirabex.hub.anadolusigorta.databinding.IncludeForSomeoneBinding
import com.mirabex.hub.anadolusigorta.databinding.IncludeSelectAddressBinding
import com.mirabex.hub.anadolusigorta.databinding.InformationLayoutBinding
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.model.Addresses
import com.mirabex.hub.model.CardItem
import com.mirabex.hub.model.CityObj
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.CountryObj
import com.mirabex.hub.model.GetCitiesRes
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.GetCountriesRes
import com.mirabex.hub.model.GetExecutionPaymentRes
import com.mirabex.hub.model.GetInfoComponentsRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.components.PHAgreementComponent
import com.mirabex.hub.ui.components.PHCardComponent
import com.mirabex.hub.ui.components.PHGroupLabelComponent
import com.mirabex.hub.ui.components.PHLabelComponent
import com.mirabex.hub.ui.components.PHTextComponent
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.hub.util.hide
import com.mirabex.hub.util.show

import java.util.ArrayList
import java.util.HashMap

/**
 * State is shared across network callbacks and picker results through the mutable fields below,
 * mostly requestList, so the order in which those events arrive decides what the next step
 * receives.
 */
class PHDonationHomeActivity : PHBaseActivity() {

  /**
   * Root binding. llContainer receives every server-built view, the continue buttons and, on the
   * information step, the information layout, so tag lookups through llContainer also reach
   * buttons nested in llInformation.
   */
  private val activityBinding by contentView<ActivityPhHomeBinding>(R.layout.activity_ph_home)
  /**
   * Resolved lazily because the toolbar views exist only after setupToolbar runs in onCreate.
   */
  private val toolbarTitle by lazy { findToolbarTitle() }
  private val toolbarBackButton by lazy { findBackButton() }


  /**
   * Address form for a new donor address. Being lazy, its EditTexts keep their text for the
   * activity's life; buildAddressGroup hides its root, and choosing the new-address option shows
   * it.
   */
  private val selectAddressBinding by lazy { createSelectAddressBinding() }


  /**
   * Inflated once and reused. populateInfoView adds its root to llInformation; re-adding it on a
   * later switch works only because the rbForMe branch calls removeAllViews first, since Android
   * rejects adding a view that still has a parent.
   */
  private val forMeBinding by lazy { createForMeBinding() }


  /**
   * Recipient form shown when rbForSomeone is chosen; as a single lazy instance it keeps its typed
   * values between switches.
   */
  private val forSomeoneBinding by lazy { createForSomeoneBinding() }
  /**
   * Holds the rbForMe/rbForSomeone group and llInformation; it is added to llContainer only on the
   * GetInfoComponents step.
   */
  private val informationBinding by lazy { createInformationBinding() }

  /**
   * Latest component response. It is assigned before the error check, so after a failed call it
   * holds whatever that call returned; onActivityResult dereferences it with !! for list and card
   * results.
   */
  private var componentsResponse: GetComponentsRes? = null
  /**
   * Component whose picker is open; set on click, or through setSelectedComponent for the
   * automatic money-type pick, and read when the picker result arrives.
   */
  private var selectedComponent: Component? = null
  /**
   * Reset whenever requestList is rebuilt; both updateButtonState and updateSubmitState require
   * it, so the agreement must be ticked again after such a reset.
   */
  private var agreementChecked = false
  /**
   * Set only by loadInfoComponents. Country results, the for-someone branch and appendAddressItems
   * read it, so they only work after the info response has arrived.
   */
  lateinit var infoResponse: GetInfoComponentsRes

  /**
   * Non-null once setupSomeoneWatchers has run; the for-someone branch uses it as the flag that
   * stops the recipient fields from getting a second watcher.
   */
  private var someoneWatcher: TextWatcher? = null
  private var addressWatcher: TextWatcher? = null

  /**
   * Request codes passed to startActivityForResult and matched in onActivityResult;
   * finishRequestCode is used for the payment result screen.
   */
  private val listRequestCode = 101
  private val cardRequestCode = 102
  private val countryRequestCode = 103
  private val cityRequestCode = 104
  private val someoneCountryRequestCode = 105
  private val someoneCityRequestCode = 106
  private val finishRequestCode = 200

  /**
   * Step key taken from the intent. After a list pick it is replaced by the selection, whose key
   * then decides the branch when loadComponents runs again.
   */
  lateinit var reqObjItem: PHItem
  /**
   * Every top-level component received across the loads of this instance; the component-2
   * reselection walks it to remove their views.
   */
  private val componentList: MutableList<Component> = mutableListOf()
  /**
   * Key/value pairs sent as "KeyValue" in the requests and handed to the next step; where a value
   * can change, old entries for that key are removed explicitly.
   */
  private var requestList: ArrayList<PHItem> = arrayListOf()
  /**
   * Maps a component id to the entry it put in requestList, so a second pick for the same
   * component replaces the old entry instead of adding another.
   */
  private var componentItemMap: HashMap<Int, PHItem> = hashMapOf()
  /**
   * Text components whose current value is non-empty; their values are copied into requestList
   * only when a continue button is pressed.
   */
  private val pendingComponents: ArrayList<Component> = arrayListOf()
  /**
   * Last segment of the component service path. It switches to GetValidatePayment on that step and
   * stays there for later loads of this instance.
   */
  private var serviceMethod = "GetComponents"
  /**
   * True until the first rbForMe check event. That event is fired from setupPaymentTypeListener
   * while populateInfoView is still running, so rebuilding the view then would recurse.
   */
  private var firstSelection = true

  /**
   * Empty until a country or city is picked; appendAddressItems sends these values as they are,
   * even when empty.
   */
  private var selectedCountry: CountryObj = CountryObj("", "")
  private var selectedCity: CityObj = CityObj("", "")

  /**
   * Starts at 1 and grows by one per top-level component received; updateButtonState compares it
   * with pendingComponents.size + requestList.size.
   */
  private var stepIndex = 1

  private fun findToolbarTitle(): TextView {

    return findViewById(R.id.tvBaseToolbar)
  }

  private fun findBackButton(): ImageView {

    return findViewById(R.id.ivBaseToolbar)
  }


  private fun createSelectAddressBinding(): IncludeSelectAddressBinding {
    return IncludeSelectAddressBinding.inflate(layoutInflater)
  }


  private fun createForMeBinding(): IncludeForMeBinding {
    return IncludeForMeBinding.inflate(layoutInflater)
  }


  private fun createForSomeoneBinding(): IncludeForSomeoneBinding {
    return IncludeForSomeoneBinding.inflate(layoutInflater)
  }

  private fun createInformationBinding(): InformationLayoutBinding {
    return InformationLayoutBinding.inflate(layoutInflater)
  }

  /**
   * Order matters: the extras must be read before loadComponents, which reads reqObjItem, and init
   * hides the progress image that loadComponents may show again.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setupToolbar(R.layout.toolbar_ph_steps_bagis)
    toolbarTitle.text = resources.getString(R.string.donation_title)
    activityBinding.tvSubtitle.text = resources.getString(R.string.donation_subtitle)

    supportActionBar?.show()

    // reqObjItem is lateinit, so an intent without "reqObj" makes loadComponents throw;
    // createIntent always supplies both extras.
    intent.getSerializableExtra("reqObj")?.let { reqObjItem = it as PHItem }
    intent.getSerializableExtra("requestList")?.let { requestList = it as ArrayList<PHItem> }

    init()
    loadComponents()
  }

  /**
   * Picks the progress drawable by the isMaximum flag and then hides it. Only the
   * component-request path of loadComponents makes it visible again, so the info and payment steps
   * keep it hidden.
   */
  fun init() {

    if (PaymentHubInit.isMaximum)
      activityBinding.ivProgress.setImageResource(R.drawable.progress_3_1)
    else
      activityBinding.ivProgress.setImageResource(R.drawable.ic_progress_isyerim_3_1)

    activityBinding.ivProgress.visibility = View.GONE

    // Sends toolbar back through onBackPressed, so the toolbar button and the system back key
    // behave the same.
    toolbarBackButton.setOnClickListener {
      onBackPressed()
    }
  }

  /**
   * Turns one server component into views in llContainer, recursing into the children of COMPLEX,
   * GROUPLABEL and GROUPLABELLIST. Nested calls do not change stepIndex, because only
   * loadComponents increments it, for top-level components. Types not listed add nothing.
   */
  fun addComponentView(component: Component) {

    when (component.type) {
      ComponentType.LIST -> {

        // Tapping opens the item list for result under listRequestCode, and isMaximum decides
        // which list screen opens. selectedComponent is set first so onActivityResult knows which
        // component the chosen item belongs to.
        activityBinding.llContainer.addView(PHCardComponent(this, component).apply {
          setOnClickListener {
            selectedComponent = component
            if (PaymentHubInit.isMaximum)
              this@PHDonationHomeActivity.startActivityForResult(PHListActivity.createIntent(applicationContext, component.items, component.title
                ?: ""), listRequestCode)
            else
              this@PHDonationHomeActivity.startActivityForResult(PHSearchListActivity.createIntent(applicationContext, component.items, component.title
                ?: ""), listRequestCode)
          }

          // A money type with exactly one item cannot be changed by tapping; loadComponents picks
          // that item automatically instead.
          if (component.key == "MoneyType" && component.items?.size == 1) {
            isEnabled = false
            isClickable = false
          }
        })
      }
      ComponentType.TEXT -> {

        activityBinding.llContainer.addView(PHTextComponent(this, component).apply {
          // Keeps pendingComponents in step with the field: the first non-empty value adds the
          // component once, and clearing the field removes it. Typing "5" adds it; deleting back
          // to "" removes it, so the count compared in updateButtonState drops by one.
          valueChanged = {
            if (!pendingComponents.contains(component))
              pendingComponents.add(component)
            if (it.isEmpty())
              pendingComponents.remove(component)

            componentsResponse?.nextMethod?.let { nextMethod -> updateButtonState(nextMethod) }
          }
        })
      }
      ComponentType.AMOUNT -> {
        activityBinding.llContainer.addView(PHTextComponent(this, component).apply {
          // Same pending bookkeeping as the TEXT branch; the button is refreshed only while a
          // response with a next method exists.
          valueChanged = {
            if (!pendingComponents.contains(component))
              pendingComponents.add(component)
            if (it.isEmpty())
              pendingComponents.remove(component)
            componentsResponse?.nextMethod?.let { nextMethod -> updateButtonState(nextMethod) }
          }
        })
      }
      ComponentType.QUANTITY -> {

        activityBinding.llContainer.addView(PHTextComponent(this, component).apply {
          valueChanged = {
            if (!pendingComponents.contains(component))
              pendingComponents.add(component)
            if (it.isEmpty())
              pendingComponents.remove(component)
            componentsResponse?.nextMethod?.let { nextMethod -> updateButtonState(nextMethod) }
          }
        })
      }
      ComponentType.RADIO_GROUP -> {
        // The group is tagged with the component id and each button with its item index, starting
        // at 0.
        activityBinding.llContainer.addView(buildRadioGroup(component))
      }
      ComponentType.CARD -> {
        activityBinding.llContainer.addView(PHCardComponent(this, component).apply {
          // The card picker opens only when the component has at least one card. With none, or a
          // null list, the error dialog is shown and closing it finishes the activity.
          setOnClickListener {
            selectedComponent = component
            if ((component.cards?.size ?: 0) > 0) {
              if (PaymentHubInit.isMaximum)
                this@PHDonationHomeActivity.startActivityForResult(
                  PHListActivity.createIntent(applicationContext, component.cards,
                    resources.getString(R.string.donation_card_title)),
                  cardRequestCode)
              else {
                this@PHDonationHomeActivity.startActivityForResult(
                  PHSearchListActivity.createIntent(applicationContext, component.cards,
                    resources.getString(R.string.donation_card_title)),
                  cardRequestCode)
              }
            } else {
              Utility.showErrorDialog(selfActivity, resources.getString(R.string.error_desc)) {
                PaymentHubLogger.d(resources.getString(R.string.error_desc))
                finish()
              }
            }
          }
        })
      }
      ComponentType.COMPLEX -> {
        // The !! throws if a COMPLEX component arrives without children; each child is rendered as
        // if it were top-level.
        component.components!!.forEach {
          addComponentView(it)
        }
      }
      ComponentType.GROUPLABEL -> {
        // The header is added first, then its children, so they appear under it in the container.
        activityBinding.llContainer.addView(PHGroupLabelComponent(this, component))
        component.components!!.forEach {
          addComponentView(it)
        }
      }
      ComponentType.GROUPLABELLIST -> {
        // Children of GROUPLABELLIST come from groupComponents rather than components.
        activityBinding.llContainer.addView(PHLabelComponent(this, component))
        component.groupComponents!!.forEach {
          addComponentView(it)
        }
      }
      ComponentType.LABEL -> {
        activityBinding.llContainer.addView(PHLabelComponent(this, component))
      }
      else -> {
      }
    }
  }

  /**
   * Final step. requestList and the agreement flag are cleared before the map is built, so the
   * call is posted with an empty KeyValue list. On success it opens the result screen for
   * finishRequestCode, passing "GetVoucher" or "GetReceipt" by isMaximum; an unsuccessful response
   * finishes this step; a null response without an error only closes the loading dialog.
   */
  private fun requestExecutionPayment() {
    showDialogSafely()

    requestList.clear()
    agreementChecked = false
    val postMap = mapOf("KeyValue" to requestList)
    PaymentHubService.getExecutionPayment(postMap,
      object : PaymentHubResponseHandler<GetExecutionPaymentRes?> {
        override fun onResponse(e: Throwable?, res: GetExecutionPaymentRes?) {
          dismissLoading()
          if (e == null) {
            if (res != null) {
              if (res.success) {
                startActivityForResult(PHPaymentResultActivity.createIntent(applicationContext, res,
                  if (PaymentHubInit.isMaximum)
                    "GetVoucher"
                  else
                    "GetReceipt", resources.getString(R.string.donation_title), false, false, null, "PHDonationHomeResult"),
                  getFinishRequestCode())



              } else {
                finish()
              }

            }
          } else {
            // Error path used by the service calls here. The server message is shown when present.
            // If res or its message is null, the !! throws and the catch shows the generic error
            // text instead. Dismissing either dialog finishes the activity.
            try {
              Utility.showErrorDialog(selfActivity, res?.rError?.message!!) {
                PaymentHubLogger.d(resources.getString(R.string.error_desc))
                finish()
              }
            } catch (e: Exception) {
              Utility.showErrorDialog(selfActivity, resources.getString(R.string.error_desc)) {
                PaymentHubLogger.d(resources.getString(R.string.error_desc))
                finish()
              }
            }
          }
        }
      })
  }

  /**
   * Chooses the step from reqObjItem.key. GetValidatePayment posts requestList to that service,
   * GetInfoComponents builds the donor form, and GetExecutionPayment runs the payment. Any other
   * key, including a just-picked list item, posts reqObjItem itself to serviceMethod. Responses
   * append views to llContainer, so callers wanting a fresh screen remove the old views first.
   */
  private fun loadComponents() {
    showDialogSafely()
    val postMap: Map<String, Any>
    // Besides choosing the payload, this step switches serviceMethod and the subtitle; the -100 px
    // top margin pulls the container 100 pixels upward.
    if (reqObjItem.key.equals("GetValidatePayment")) {
      postMap = mapOf("KeyValue" to requestList)
      serviceMethod = "GetValidatePayment"
      activityBinding.ivProgress.setImageResource(R.drawable.progress_3_3)
      activityBinding.tvSubtitle.text = resources.getString(R.string.donation_last_title)
      val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
      layoutParams.setMargins(0, -100, 0, 0)
      activityBinding.llContainer.layoutParams = layoutParams
    } else {
      postMap = mapOf("KeyValue" to reqObjItem)
    }

    if (reqObjItem.key.equals("GetInfoComponents")) {
      // The donor step's own layout: populateInfoView fills it (the donor's details go inside it).
      activityBinding.llContainer.addView(informationBinding.root)
      // Both options get the same checkbox drawable here, whatever the isMaximum flag.
      informationBinding.rbForMe.setButtonDrawable(resources.getDrawable(R.drawable.selector_checkbox))
      informationBinding.rbForSomeone.setButtonDrawable(resources.getDrawable(R.drawable.selector_checkbox))
      // Returns before the component request, so this step never reaches the progress visibility
      // change at the end.
      loadInfoComponents()
      return
    }

    if (reqObjItem.key.equals("GetExecutionPayment")) {
      requestExecutionPayment()
      return
    }

    // The full service path is used when isMaximum is set and a relative hub path otherwise; both
    // end in serviceMethod.
    PaymentHubService.postComponents(postMap, if (PaymentHubInit.isMaximum)
      "/Maximum/Hub/Service.svc/$serviceMethod"
    else
      "hub/$serviceMethod", object : PaymentHubResponseHandler<GetComponentsRes?> {
      override fun onResponse(e: Throwable?, res: GetComponentsRes?) {
        dismissLoading()
        componentsResponse = res
        if (e == null) {
          // The !! throws when a response without an error carries no components list.
          res?.components!!.forEach {
            stepIndex += 1
            componentList.add(it)
            addComponentView(it)
          }

          // Only a completed response gets a continue button, tagged with the next method so
          // updateButtonState can find it. The GetInfoComponents button is greyed at once until
          // every component is answered; the GetExecutionPayment button keeps the active look and
          // stays clickable.
          if (res!!.isCompleted == true && res.nextMethod == "GetInfoComponents") {
            activityBinding.llContainer.addView(buildActionButton("GetInfoComponents", false, false))
            updateButtonState("GetInfoComponents")
          } else if (res.isCompleted == true && res.nextMethod == "GetExecutionPayment") {
            activityBinding.llContainer.addView(buildActionButton("GetExecutionPayment", false, false))
          }

          // A money type list with a single option is selected automatically
          res.components?.forEach {
            if (it.type?.name == "LIST" && it.key == "MoneyType") {
              if (it.items != null && it.items!!.size == 1) {
                setSelectedComponent(it)
                // The automatic pick goes through onActivityResult as if the list screen had
                // returned the only item, so it is stored and shown exactly like a manual choice.
                onActivityResult(listRequestCode, Activity.RESULT_OK, Intent().putExtra(ext1Key, it.items?.get(0)))

              }
            }

          }

        } else {
          // Same fallback as in requestExecutionPayment: a missing server message ends in the
          // generic error dialog, and both dialogs finish the activity.
          try {
            Utility.showErrorDialog(selfActivity, res?.rError?.message!!) {
              PaymentHubLogger.d(resources.getString(R.string.error_desc))
              finish()
            }
          } catch (e: Exception) {
            Utility.showErrorDialog(selfActivity, resources.getString(R.string.error_desc)) {
              PaymentHubLogger.d(resources.getString(R.string.error_desc))
              finish()
            }
          }

        }
      }
    })

    // Runs right after the request is queued, not in the callback, so the progress image appears
    // before the response arrives.
    activityBinding.ivProgress.visibility = View.VISIBLE


  }

  /**
   * Fetches the donor's contact data, addresses and agreement texts. res!! throws on a missing
   * body; infoResponse is set before populateInfoView because later handlers read the field rather
   * than the argument.
   */
  private fun loadInfoComponents() {
    showDialogSafely()
    val postMap = mapOf("KeyValue" to requestList)
    PaymentHubService.getInfoComponents(postMap, object : PaymentHubResponseHandler<GetInfoComponentsRes?> {
      override fun onResponse(e: Throwable?, res: GetInfoComponentsRes?) {
        dismissLoading()
        if (e == null) {
          infoResponse = res!!

          populateInfoView(res)
        } else {
          try {
            Utility.showErrorDialog(selfActivity, res?.rError?.message!!) {
              PaymentHubLogger.d(resources.getString(R.string.error_desc))
              finish()
            }
          } catch (e: Exception) {
            Utility.showErrorDialog(selfActivity, resources.getString(R.string.error_desc)) {
              PaymentHubLogger.d(resources.getString(R.string.error_desc))
              finish()
            }
          }
        }
      }
    })
  }

  /**
   * Only RESULT_OK results are handled, so a cancelled picker leaves all state unchanged; each
   * request code maps to one branch below.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == Activity.RESULT_OK && requestCode == listRequestCode) {
      // The cast throws if the list screen returns no item under ext1Key.
      val item = data?.getSerializableExtra(ext1Key) as PHItem
      // The stored key is the component's paramKey when that is non-empty, otherwise its key; the
      // value is the chosen item's key. For example, paramKey "X" and item key "7" give
      // PHItem("X", "7").
      reqObjItem =
          if (!selectedComponent?.paramKey.isNullOrEmpty()) PHItem(selectedComponent?.paramKey, item.key) else PHItem(
            selectedComponent?.key,
            item.key)
      // A component picked before: its old entry is swapped for the new one, and then components 1
      // and 2 restart the flow from that point.
      if (componentItemMap.containsKey(selectedComponent?.id)) {
        requestList.remove(componentItemMap[selectedComponent?.id])
        selectedComponent?.id?.let {
          componentItemMap.put(it, reqObjItem)
        }
        requestList.add(reqObjItem)

        // Changing component 1 discards every later answer. requestList keeps only this pick,
        // stepIndex returns to 1, and the screen is rebuilt from this component alone before the
        // next components are requested. Example: [A, B, C] with A picked again as A' becomes
        // [A'].
        if (selectedComponent?.id == 1) {
          requestList.clear()
          requestList.add(reqObjItem)
          pendingComponents.clear()
          stepIndex = 1
          activityBinding.llContainer.removeAllViews()
          addComponentView(selectedComponent!!)
          // The view rendered for a component is looked up by its id tag and cast to CardView;
          // tvText1 gets the title and tvText2 the picked item's text.
          val changedComponent = activityBinding.llContainer.findViewWithTag<View>(selectedComponent?.id) as CardView
          changedComponent.findViewById<TextView>(R.id.tvText1).text = selectedComponent?.title
          changedComponent.findViewById<TextView>(R.id.tvText2).text = item.value

          loadComponents()
        } else if (selectedComponent?.id == 2) {
          pendingComponents.clear()
          stepIndex = 2
          // Read before the clear below; requestList[0] is whichever entry is first after the swap
          // above.
          val reqItem = PHItem(requestList[0].key, requestList[0].value)
          requestList.clear()
          requestList.add(reqItem)
          requestList.add(reqObjItem)
          componentList.forEach {
            if (it.id != 1) {
              activityBinding.llContainer.removeView(activityBinding.llContainer.findViewWithTag(it.id))
            }
          }

          activityBinding.llContainer.removeView(activityBinding.llContainer.findViewWithTag("GetInfoComponents"))

          addComponentView(selectedComponent!!)
          val changedComponent = activityBinding.llContainer.findViewWithTag<View>(selectedComponent?.id) as CardView
          changedComponent.findViewById<TextView>(R.id.tvText1).text = selectedComponent?.title
          changedComponent.findViewById<TextView>(R.id.tvText2).text = item.value

          loadComponents()
        } else {
          // Other components only refresh their label and re-check the GetInfoComponents button,
          // and updateButtonState expects a view with that tag in the container.
          updateButtonState("GetInfoComponents")
          if (selectedComponent?.type == ComponentType.LIST) {
            val changedComponent = activityBinding.llContainer.findViewWithTag<View>(selectedComponent?.id) as CardView
            changedComponent.findViewById<TextView>(R.id.tvText1).text = selectedComponent?.title
            changedComponent.findViewById<TextView>(R.id.tvText2).text = item.value
          }
        }
      } else {
        // First pick for this component: it is recorded, shown on its card, and then either the
        // next components are requested or, when the response was completed, the continue button
        // is re-checked.
        selectedComponent?.id?.let {
          componentItemMap.put(it, reqObjItem)
        }
        requestList.add(reqObjItem)

        componentsResponse!!.components.forEach { component ->
          if (component.type == ComponentType.LIST && component.id == selectedComponent?.id) {
            val changedComponent = activityBinding.llContainer.findViewWithTag<View>(component.id) as CardView
            changedComponent.findViewById<TextView>(R.id.tvText1).text = component.title
            changedComponent.findViewById<TextView>(R.id.tvText2).text = item.value
          }
        }

        // Only an explicit false triggers the next load; a null isCompleted goes to the button
        // check.
        if (componentsResponse?.isCompleted == false) {
          loadComponents()
        } else {
          updateButtonState("GetInfoComponents")
        }
      }
    } else if (resultCode == Activity.RESULT_OK && requestCode == cardRequestCode) {
      // Card result: every CARD component in the response shows the picked card's number, balance
      // and limit, and requestList keeps a single entry for it.
      data?.let {
        val item = it.getSerializableExtra(ext1Key) as CardItem

        componentsResponse!!.components.forEach { component ->
          if (component.type == ComponentType.CARD) {
            val changedComponent = activityBinding.llContainer.findViewWithTag<View>(component.id) as CardView
            changedComponent.findViewById<TextView>(R.id.tvText1).text = component.title
            // Html.fromHtml turns the <br> into a line break; the highlight colour is chosen by
            // isMaximum.
            changedComponent.findViewById<TextView>(R.id.tvText2).text = Html.fromHtml(item.cardNumber + "<br>" +
              (if (PaymentHubInit.isMaximum)
                "<font color=\"#cb1876\"><bold> BAKİYE "
              else
                " <font color=\"#1ca5cc\"><bold> BAKİYE ") + "${item.balance}</bold></font> K.LİMİT: ${item.limit}")
            // When this component was picked before, entries with the literal key "Card" are
            // dropped; the new card id is then stored under the component's key and mapped by its
            // id.
            val tempList = arrayListOf<PHItem>()
            if (componentItemMap.containsKey(component.id)) {
              requestList.forEach { req ->
                if (req.key.equals("Card")) {
                  tempList.add(req)
                  componentItemMap.remove(component.id)
                }
              }
            }

            requestList.removeAll(tempList)

            componentItemMap.put(component.id!!, PHItem(component.key, item.cardId))
            requestList.add(PHItem(component.key, item.cardId))

          }
        }
        // The continue button is re-checked against the response's next method after the card
        // changes.
        componentsResponse?.nextMethod?.let { nextMethod -> updateButtonState(nextMethod) }
      }
    } else if (resultCode == Activity.RESULT_OK && requestCode == countryRequestCode) {
      // Country pick for the donor's new address. The city list is offered only for code "TR" with
      // isCityListEnabled; otherwise a free-text province field is shown. The old city and
      // province text are cleared because they belonged to the previous country.
      val item = data?.getSerializableExtra(ext1Key) as PHItem
      selectedCountry = CountryObj(item.key!!, item.value!!)
      selectAddressBinding.etCountry.setText(selectedCountry.name)
      if (infoResponse.isCityListEnabled && selectedCountry.code == "TR") {
        selectAddressBinding.llCity.visibility = View.VISIBLE
        selectAddressBinding.llProvince.visibility = View.GONE
      } else {
        selectAddressBinding.llCity.visibility = View.GONE
        selectAddressBinding.llProvince.visibility = View.VISIBLE
      }

      selectedCity = CityObj("", "")
      selectAddressBinding.etProvince.setText("")
      selectAddressBinding.etCity.setText("")
    } else if (resultCode == Activity.RESULT_OK && requestCode == cityRequestCode) {
      val item = data?.getSerializableExtra(ext1Key) as PHItem
      // item.value is passed first and item.key second, the reverse of the country branch;
      // requestCities builds its items as (code, name).
      selectedCity = CityObj(item.value!!, item.key!!)
      selectAddressBinding.etProvince.setText(selectedCity.name)
      selectAddressBinding.etCity.setText(selectedCity.name)
    } else if (resultCode == Activity.RESULT_OK && requestCode == someoneCountryRequestCode) {
      // Same as the donor country branch but for the recipient form. selectedCountry and
      // selectedCity are shared by both forms, so a pick in one replaces the other's.
      val item = data?.getSerializableExtra(ext1Key) as PHItem
      selectedCountry = CountryObj(item.key!!, item.value!!)
      forSomeoneBinding.etCountry.setText(selectedCountry.name)

      if (infoResponse.isCityListEnabled && selectedCountry.code == "TR") {
        forSomeoneBinding.llCity.visibility = View.VISIBLE
        forSomeoneBinding.llProvince.visibility = View.GONE
      } else {
        forSomeoneBinding.llCity.visibility = View.GONE
        forSomeoneBinding.llProvince.visibility = View.VISIBLE
      }

      selectedCity = CityObj("", "")
      forSomeoneBinding.etProvince.setText("")
      forSomeoneBinding.etCity.setText("")
    } else if (resultCode == Activity.RESULT_OK && requestCode == someoneCityRequestCode) {
      val item = data?.getSerializableExtra(ext1Key) as PHItem
      selectedCity = CityObj(item.value!!, item.key!!)
      forSomeoneBinding.etProvince.setText(selectedCity.name)
      forSomeoneBinding.etCity.setText(selectedCity.name)
    } else if (resultCode == Activity.RESULT_OK && requestCode == finishRequestCode) {
      // The payment result screen returned OK, so this step reports RESULT_OK to whatever started
      // it for result and closes.
      setResult(Activity.RESULT_OK)
      finish()
    }
  }

  /**
   * Enables or greys the button tagged with key; a greyed button is also non-clickable, so its
   * click listener does not fire. The cast throws if no view with that tag is in llContainer.
   */
  fun updateButtonState(key: String) {

    val button = activityBinding.llContainer.findViewWithTag<View>(key) as Button
    // The GetInfoComponents button opens once stepIndex equals the answered entries plus the
    // pending text values. Example: stepIndex 1 plus three components gives 4; two picks in
    // requestList and two pending texts also make 4, so the button enables.
    if (key == "GetInfoComponents" && stepIndex == (pendingComponents.size + requestList.size)) {
      if (PaymentHubInit.isMaximum)
        button.setBackgroundResource(R.drawable.base_button_regular_pink)
      else
        button.setBackgroundResource(R.drawable.rounded_blue_background)
      button.isClickable = true
    } else if (key == "GetValidatePayment" && agreementChecked && hasSelectedAddress()) {
      requestList.removeAll { it.key == "OnBehalfOf" }
      if (informationBinding.rbForMe.isChecked)
        requestList.add(PHItem("OnBehalfOf", "K"))
      else
        requestList.add(PHItem("OnBehalfOf", "B"))

      if (PaymentHubInit.isMaximum)
        button.setBackgroundResource(R.drawable.base_button_regular_pink)
      else
        button.setBackgroundResource(R.drawable.rounded_blue_background)
      button.isClickable = true
    } else {
      button.setBackgroundResource(R.drawable.base_button_donation)
      button.isClickable = false
    }
  }

  /**
   * Builds a continue button tagged with the next step's key. On click, address fields are
   * appended first when shouldAppend is set, then each pending text component's value is added. A
   * new instance of this activity is then started with PHItem(key, "") and the whole requestList,
   * while this instance stays on the back stack.
   */
  fun buildActionButton(key: String, shouldAppend: Boolean, hasForSomeoneLayout: Boolean): Button {
    val button = Button(applicationContext)
    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    // setMargins takes raw pixels, so the 20 is not scaled for screen density.
    layoutParams.setMargins(20, 20, 20, 20)
    button.layoutParams = layoutParams
    button.text = "DEVAM"
    button.tag = key
    if (PaymentHubInit.isMaximum)
      button.setBackgroundResource(R.drawable.base_button_regular_pink)
    else
      button.setBackgroundResource(R.drawable.rounded_blue_background)
    button.setTextColor(resources.getColor(R.color.white))
    button.setOnClickListener {
      if (shouldAppend)
        appendAddressItems(hasForSomeoneLayout)
      // Values are read from the components at click time, and the pending list is then emptied so
      // each one is added once per press.
      pendingComponents.forEach {
        requestList.add(PHItem(it.key, it.value))
      }
      pendingComponents.clear()

      startActivity(createIntent(
        this,
        PHItem(key, ""),
        requestList))
    }

    return button
  }

  /**
   * Makes a group for a RADIO_GROUP component with one button per item, tagged 0, 1, 2 in item
   * order; component.items!! throws when the list is null.
   */
  fun buildRadioGroup(component: Component): RadioGroup {

    val radioGroup = RadioGroup(applicationContext)
    radioGroup.tag = component.id
    var index = 0
    component.items!!.forEach() { item ->
      val radioButton = RadioButton(applicationContext)
      if (PaymentHubInit.isMaximum)
        radioButton.setButtonDrawable(resources.getDrawable(R.drawable.selector_checkbox))
      else
        radioButton.setButtonDrawable(resources.getDrawable(R.drawable.checkbox_selector_isyerim))
      radioButton.tag = index
      radioButton.text = item.value

      radioGroup.addView(radioButton)

      ++index
    }

    return radioGroup
  }

  /**
   * Returns the live list, not a copy, so a caller that changes it changes this activity's state.
   */
  fun getComponentList(): MutableList<Component> {
    return componentList
  }

  /**
   * Builds the donor's address choice: one option per saved address, tagged with its addressId,
   * plus a final option for entering a new address. Picking a saved address hides the new-address
   * form and stores its id; picking the new option rebuilds the agreement and submit button around
   * the form.
   */
  fun buildAddressGroup(addresses: Array<Addresses>): RadioGroup {
    val radioGroup = RadioGroup(applicationContext)

    val lp = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT)
    lp.setMargins(15, 15, 15, 15)
    addresses.forEach { address ->
      val radioButton = RadioButton(applicationContext)
      radioButton.text = address.addressText
      radioButton.setTextColor(resources.getColor(R.color.regular_gray))
      radioButton.tag = address.addressId
      radioButton.setPadding(26, 10, 10, 10)
      if (PaymentHubInit.isMaximum)
        radioButton.setButtonDrawable(resources.getDrawable(R.drawable.selector_checkbox))
      else
        radioButton.setButtonDrawable(resources.getDrawable(R.drawable.checkbox_selector_isyerim))

      radioGroup.addView(radioButton, lp)
    }

    // The new-address form stays hidden until its option is checked.
    selectAddressBinding.root.hide()

    val newAddressButton = RadioButton(applicationContext)
    newAddressButton.text = "Yeni Adres girmek istiyorum"
    newAddressButton.setTextColor(resources.getColor(R.color.regular_gray))
    if (PaymentHubInit.isMaximum)
      newAddressButton.setButtonDrawable(resources.getDrawable(R.drawable.selector_checkbox))
    else
      newAddressButton.setButtonDrawable(resources.getDrawable(R.drawable.checkbox_selector_isyerim))
    newAddressButton.setPadding(26, 10, 10, 10)

    // The listener returns early when the option is unchecked by picking a saved address.
    newAddressButton.setOnCheckedChangeListener { _, isChecked ->
      if (!isChecked) return@setOnCheckedChangeListener

      // Choosing a new address resets requestList to just SelectedAddressId "New" and OnBehalfOf
      // "K", and the agreement must be ticked again.
      requestList.clear()
      agreementChecked = false

      // The old submit button and the view tagged 101 are removed from llInformation before new
      // ones are added; the !! throws if either is missing.
      informationBinding.llInformation.removeView(activityBinding.llContainer.findViewWithTag<View>("GetValidatePayment")!!)

      informationBinding.llInformation.removeView(activityBinding.llContainer.findViewWithTag<View>(101)!!)

      selectAddressBinding.root.show()

      val tempList = arrayListOf<PHItem>()
      requestList.forEach { req ->
        if (req.key.equals("SelectedAddressId")) {
          tempList.add(req)
        }
      }

      requestList.add(PHItem("SelectedAddressId", "New"))
      requestList.add(PHItem("OnBehalfOf", "K"))

      // Every change to the agreement, ticked or unticked, re-checks the new-address form and
      // opens the agreement page in the browser screen.
      informationBinding.llInformation.addView(PHAgreementComponent(applicationContext, infoResponse.agreementText
        ?: "", infoResponse.agreementTitle ?: "", infoResponse.linkStartIndex, infoResponse.linkEndIndex).apply {
        setChecked { isChecked ->
          agreementChecked = isChecked
          updateSubmitState(false)
          startActivity(PHBrowserActivity.createIntent(applicationContext, infoResponse.agreementTitle
            ?: "", infoResponse.agreementUrl ?: ""))
        }
      })

      // shouldAppend true makes this button append the typed address before moving on.
      informationBinding.llInformation.addView(buildActionButton("GetValidatePayment", true, false))

      // The pickers for this form use the donor request codes, because isSomeone is false.
      selectAddressBinding.etCountry.setOnClickListener {
        requestCountries(false)
      }

      selectAddressBinding.llCountry.setOnClickListener {
        requestCountries(false)
      }

      selectAddressBinding.etCity.setOnClickListener {
        requestCities(false)
      }

      selectAddressBinding.llCity.setOnClickListener {
        requestCities(false)
      }

      updateSubmitState(false)
    }
    activityBinding.llContainer.requestLayout()
    radioGroup.addView(newAddressButton, lp)

    // RadioGroup assigns generated ids to children added without one, which is why the checked id
    // can be resolved with findViewById.
    radioGroup.setOnCheckedChangeListener { group, checkedId ->
      val selected = findViewById<View>(checkedId) as RadioButton
      // Matching uses the addressId tag. The old SelectedAddressId entry is removed first,
      // including a "New" one from the new-address option, so at most one stays in requestList.
      addresses.forEach { address ->
        if (address.addressId == selected.tag && selected.isChecked) {

          val tempList = arrayListOf<PHItem>()
          requestList.forEach { req ->
            if (req.key.equals("SelectedAddressId")) {
              tempList.add(req)
            }
          }

          requestList.removeAll(tempList)
          requestList.add(PHItem("SelectedAddressId", address.addressId))
          selectAddressBinding.root.hide()
          updateButtonState("GetValidatePayment")
        }
      }
    }
    return radioGroup
  }

  /**
   * Wires the for-me / for-someone switch and then checks rbForMe, which fires the listener at
   * setup. Each switch clears llInformation and requestList, resets the agreement and seeds
   * OnBehalfOf with "K" or "B".
   */
  fun setupPaymentTypeListener(res: GetInfoComponentsRes?) {
    informationBinding.rgDonationType.setOnCheckedChangeListener { rGroup, checkedId ->

      if (checkedId == R.id.rbForMe) {
        informationBinding.llInformation.removeAllViews()
        val tempList = arrayListOf<PHItem>()
        requestList.forEach { req ->
          if (req.key.equals("OnBehalfOf")) {
            tempList.add(req)
          }
        }
        // The removeAll is followed by clear, so the list ends up holding only the new OnBehalfOf
        // entry.
        requestList.removeAll(tempList)
        requestList.clear()

        agreementChecked = false

        requestList.add(PHItem("OnBehalfOf", "K"))

        // The first check comes from populateInfoView itself, so the form is not rebuilt then.
        // populateInfoView clears requestList again afterwards, removing this OnBehalfOf entry
        // until updateButtonState adds it back.
        if (!firstSelection)
          populateInfoView(res)

        firstSelection = false
      }

      if (checkedId == R.id.rbForSomeone) {
        informationBinding.llInformation.removeAllViews()

        val tempList = arrayListOf<PHItem>()
        requestList.forEach { req ->
          if (req.key.equals("OnBehalfOf")) {
            tempList.add(req)
          }
        }
        requestList.removeAll(tempList)
        requestList.clear()

        agreementChecked = false

        requestList.add(PHItem("OnBehalfOf", "B"))

        // The recipient form, its agreement and a submit button replace the donor views; that
        // button appends the recipient's typed fields.
        informationBinding.llInformation.addView(forSomeoneBinding.root)

        informationBinding.llInformation.addView(PHAgreementComponent(applicationContext, infoResponse.agreementText
          ?: "", infoResponse.agreementTitle ?: "", infoResponse.linkStartIndex, infoResponse.linkEndIndex).apply {
          setChecked { isChecked ->
            agreementChecked = isChecked
            updateSubmitState(true)
            startActivity(PHBrowserActivity.createIntent(applicationContext, infoResponse.agreementTitle
              ?: "", infoResponse.agreementUrl ?: ""))
          }
        })

        informationBinding.llInformation.addView(buildActionButton("GetValidatePayment", true, true))

        // forSomeoneBinding is created only once, so its watcher is attached only on the first
        // switch to rbForSomeone.
        if (someoneWatcher == null) setupSomeoneWatchers()
        updateSubmitState(true)

        // Here the city list visibility depends only on isCityListEnabled; a later country pick
        // also checks for code "TR".
        if (infoResponse.isCityListEnabled) {
          forSomeoneBinding.llCity.visibility = View.VISIBLE
          forSomeoneBinding.llProvince.visibility = View.GONE
        } else {
          forSomeoneBinding.llCity.visibility = View.GONE
          forSomeoneBinding.llProvince.visibility = View.VISIBLE
        }

        forSomeoneBinding.etCountry.setOnClickListener {
          requestCountries(true)
        }

        forSomeoneBinding.llCountry.setOnClickListener {
          requestCountries(true)
        }

        forSomeoneBinding.llCity.setOnClickListener {
          requestCities(true)
        }

        forSomeoneBinding.etCity.setOnClickListener {
          requestCities(true)
        }

        forSomeoneBinding.etName.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        forSomeoneBinding.etSurname.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        forSomeoneBinding.etEmail.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
      }
    }

    // Fires the listener above only when rbForMe was not already checked, since setting an
    // unchanged checked state raises no event.
    informationBinding.rbForMe.isChecked = true
  }

  /**
   * Re-evaluates the new-address submit state after any edit in the donor address fields,
   * including text set by the city picker; it is called from populateInfoView.
   */
  fun setupAddressWatchers() {
    addressWatcher = object : TextWatcher {
      override fun afterTextChanged(s: Editable) {

        updateSubmitState(false)
      }

      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      }
    }

    selectAddressBinding.etAddress.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    selectAddressBinding.etProvince.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    selectAddressBinding.etDistrict.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    selectAddressBinding.etQuarter.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    selectAddressBinding.etAddress.addTextChangedListener(addressWatcher)
    selectAddressBinding.etProvince.addTextChangedListener(addressWatcher)
    selectAddressBinding.etDistrict.addTextChangedListener(addressWatcher)
    selectAddressBinding.etQuarter.addTextChangedListener(addressWatcher)
    selectAddressBinding.etPostalCode.addTextChangedListener(addressWatcher)
  }

  /**
   * Re-evaluates the recipient submit state after any edit in the recipient form, including text
   * written by the country and city pickers.
   */
  fun setupSomeoneWatchers() {
    someoneWatcher = object : TextWatcher {
      override fun afterTextChanged(s: Editable) {
        updateSubmitState(true)
      }

      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      }
    }

    forSomeoneBinding.etAddress.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    forSomeoneBinding.etCountry.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    forSomeoneBinding.etProvince.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    forSomeoneBinding.etQuarter.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    forSomeoneBinding.etName.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    forSomeoneBinding.etSurname.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    forSomeoneBinding.etEmail.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

    forSomeoneBinding.etAddress.addTextChangedListener(someoneWatcher)
    forSomeoneBinding.etCountry.addTextChangedListener(someoneWatcher)
    forSomeoneBinding.etProvince.addTextChangedListener(someoneWatcher)
    forSomeoneBinding.etDistrict.addTextChangedListener(someoneWatcher)
    forSomeoneBinding.etQuarter.addTextChangedListener(someoneWatcher)
    forSomeoneBinding.etPostalCode.addTextChangedListener(someoneWatcher)
    forSomeoneBinding.etName.addTextChangedListener(someoneWatcher)
    forSomeoneBinding.etSurname.addTextChangedListener(someoneWatcher)
    forSomeoneBinding.etEmail.addTextChangedListener(someoneWatcher)
    forSomeoneBinding.etPhone.addTextChangedListener(someoneWatcher)
  }

  /**
   * Loads countries with the current requestList and opens them as a (code, name) list. isSomeone
   * chooses the request code so onActivityResult fills the right form, and isMaximum chooses the
   * list screen.
   */
  private fun requestCountries(isSomeone: Boolean) {
    showDialogSafely()
    val postMap = mapOf("KeyValue" to requestList)
    PaymentHubService.getCountries(postMap, object : PaymentHubResponseHandler<GetCountriesRes?> {
      override fun onResponse(e: Throwable?, res: GetCountriesRes?) {
        dismissLoading()
        if (e == null) {
          val items = arrayListOf<PHItem>()
          // The !! throws when a response without an error has no countries.
          res?.countries!!.forEach { country ->
            items.add(PHItem(country.code, country.name))
          }
          if (PaymentHubInit.isMaximum) {
            if (isSomeone)
              startActivityForResult(PHListActivity.createIntent(applicationContext, items, resources.getString(R.string.donation_title)), someoneCountryRequestCode)
            else
              startActivityForResult(PHListActivity.createIntent(applicationContext, items, resources.getString(R.string.donation_title)), countryRequestCode)
          } else {
            if (isSomeone)
              startActivityForResult(PHSearchListActivity.createIntent(applicationContext, items, resources.getString(R.string.donation_title)), someoneCountryRequestCode)
            else
              startActivityForResult(PHSearchListActivity.createIntent(applicationContext, items, resources.getString(R.string.donation_title)), countryRequestCode)
          }
        } else {
          try {
            Utility.showErrorDialog(selfActivity, res?.rError?.message!!) {
              PaymentHubLogger.d(resources.getString(R.string.error_desc))
              finish()
            }
          } catch (e: Exception) {
            Utility.showErrorDialog(selfActivity, resources.getString(R.string.error_desc)) {
              PaymentHubLogger.d(resources.getString(R.string.error_desc))
              finish()
            }
          }
        }
      }
    })
  }

  /**
   * The ("Code", "90") entry is added only to a copy of requestList sent with the city lookup, so
   * later requests do not carry it.
   */
  private fun requestCities(isSomeone: Boolean) {
    showDialogSafely()
    val cityRequestList = ArrayList(requestList)
    cityRequestList.add(PHItem("Code", "90"))
    val postMap = mapOf("KeyValue" to cityRequestList)
    PaymentHubService.getCitiesV2(postMap, object : PaymentHubResponseHandler<GetCitiesRes?> {
      override fun onResponse(e: Throwable?, res: GetCitiesRes?) {
        dismissLoading()
        if (e == null) {
          val items = arrayListOf<PHItem>()
          // Items are built as (code, name), and the city branches of onActivityResult read them
          // back in that order.
          res?.lCity!!.forEach { city ->
            items.add(PHItem(city.code, city.name))
          }
          if (PaymentHubInit.isMaximum) {
            if (isSomeone)
              startActivityForResult(PHListActivity.createIntent(applicationContext, items, resources.getString(R.string.donation_title)), someoneCityRequestCode)
            else
              startActivityForResult(PHListActivity.createIntent(applicationContext, items, resources.getString(R.string.donation_title)), cityRequestCode)
          } else {
            if (isSomeone)
              startActivityForResult(PHSearchListActivity.createIntent(applicationContext, items, resources.getString(R.string.donation_title)), someoneCityRequestCode)
            else
              startActivityForResult(PHSearchListActivity.createIntent(applicationContext, items, resources.getString(R.string.donation_title)), cityRequestCode)
          }
        } else {
          // Same fallback as in requestExecutionPayment: a missing message ends in the generic
          // dialog, and both dialogs finish the activity.
          try {
            Utility.showErrorDialog(selfActivity, res?.rError?.message!!) {
              PaymentHubLogger.d(resources.getString(R.string.error_desc))
              finish()
            }
          } catch (e: Exception) {
            Utility.showErrorDialog(selfActivity, resources.getString(R.string.error_desc)) {
              PaymentHubLogger.d(resources.getString(R.string.error_desc))
              finish()
            }
          }
        }
      }
    })
  }

  /**
   * Adds the address and contact entries for the form in use. The recipient form sends the typed
   * name, surname, email and phone; the donor form sends those four from infoResponse. Province
   * and ProvinceCode come from the picked city when the country code is "TR" and the city list is
   * enabled; otherwise they come from the typed province with code "0".
   */
  fun appendAddressItems(hasForSomeoneLayout: Boolean) {
    if (hasForSomeoneLayout) {
      requestList.add(PHItem("AddressText", forSomeoneBinding.etAddress.text.toString()))
      requestList.add(PHItem("Country", selectedCountry.name))
      requestList.add(PHItem("CountryCode", selectedCountry.code))

      if (selectedCountry.code == "TR" && infoResponse.isCityListEnabled) {
        requestList.add(PHItem("Province", selectedCity.name))
        requestList.add(PHItem("ProvinceCode", selectedCity.code))
      } else {
        requestList.add(PHItem("Province", forSomeoneBinding.etProvince.text.toString()))
        requestList.add(PHItem("ProvinceCode", "0"))
      }

      requestList.add(PHItem("District", forSomeoneBinding.etDistrict.text.toString()))
      requestList.add(PHItem("Quarter", forSomeoneBinding.etQuarter.text.toString()))
      requestList.add(PHItem("PostalCode", forSomeoneBinding.etPostalCode.text.toString()))
      requestList.add(PHItem("Name", forSomeoneBinding.etName.text.toString()))
      requestList.add(PHItem("Surname", forSomeoneBinding.etSurname.text.toString()))
      requestList.add(PHItem("Email", forSomeoneBinding.etEmail.text.toString()))
      requestList.add(PHItem("Phone", forSomeoneBinding.etPhone.text.toString()))
    } else {
      requestList.add(PHItem("AddressText", selectAddressBinding.etAddress.text.toString()))
      requestList.add(PHItem("Country", selectedCountry.name))
      requestList.add(PHItem("CountryCode", selectedCountry.code))

      if (selectedCountry.code == "TR" && infoResponse.isCityListEnabled) {
        requestList.add(PHItem("Province", selectedCity.name))
        requestList.add(PHItem("ProvinceCode", selectedCity.code))
      } else {
        requestList.add(PHItem("Province", selectAddressBinding.etProvince.text.toString()))
        requestList.add(PHItem("ProvinceCode", "0"))
      }

      requestList.add(PHItem("District", selectAddressBinding.etDistrict.text.toString()))
      requestList.add(PHItem("Quarter", selectAddressBinding.etQuarter.text.toString()))
      requestList.add(PHItem("PostalCode", selectAddressBinding.etPostalCode.text.toString()))
      requestList.add(PHItem("Name", infoResponse.name))
      requestList.add(PHItem("Surname", infoResponse.surname))
      requestList.add(PHItem("Email", infoResponse.email))
      requestList.add(PHItem("Phone", infoResponse.phone))
    }
  }

  /**
   * Enables the GetValidatePayment button only when the agreement is ticked and every required
   * field of the chosen form is non-empty. A recipient needs name, surname, email, phone, address,
   * province, district, quarter and postal code; the donor's new address needs address, province,
   * district, quarter and postal code. The cast throws if no such button is on screen.
   */
  fun updateSubmitState(hasForSomeoneLayout: Boolean) {
    var shouldActivate = false

    // Example: a recipient with every field filled but an empty postal code leaves shouldActivate
    // false, so the button stays grey even with the agreement ticked.
    if (hasForSomeoneLayout) {
      shouldActivate = !forSomeoneBinding.etName.text.isNullOrEmpty()
      if (forSomeoneBinding.etSurname.text.isNullOrEmpty())
        shouldActivate = false
      if (forSomeoneBinding.etEmail.text.isNullOrEmpty())
        shouldActivate = false
      if (forSomeoneBinding.etPhone.text.isNullOrEmpty())
        shouldActivate = false
      if (forSomeoneBinding.etAddress.text.isNullOrEmpty())
        shouldActivate = false
      if (forSomeoneBinding.etProvince.text.isNullOrEmpty())
        shouldActivate = false
      if (forSomeoneBinding.etDistrict.text.isNullOrEmpty())
        shouldActivate = false
      if (forSomeoneBinding.etQuarter.text.isNullOrEmpty())
        shouldActivate = false
      if (forSomeoneBinding.etPostalCode.text.isNullOrEmpty())
        shouldActivate = false
    } else {
      shouldActivate = !selectAddressBinding.etAddress.text.isNullOrEmpty()
      if (selectAddressBinding.etProvince.text.isNullOrEmpty())
        shouldActivate = false
      if (selectAddressBinding.etDistrict.text.isNullOrEmpty())
        shouldActivate = false
      if (selectAddressBinding.etQuarter.text.isNullOrEmpty())
        shouldActivate = false
      if (selectAddressBinding.etPostalCode.text.isNullOrEmpty())
        shouldActivate = false
    }

    val button = activityBinding.llContainer.findViewWithTag<View>("GetValidatePayment") as Button

    if (shouldActivate && agreementChecked) {
      if (PaymentHubInit.isMaximum)
        button.setBackgroundResource(R.drawable.base_button_regular_pink)
      else
        button.setBackgroundResource(R.drawable.rounded_blue_background)

      button.isClickable = true
    } else {
      button.setBackgroundResource(R.drawable.base_button_donation)
      button.isClickable = false
    }
  }

  /**
   * True when requestList holds any SelectedAddressId entry, whether a saved address id or "New".
   */
  fun hasSelectedAddress(): Boolean {
    requestList.forEach { req ->
      if (req.key.equals("SelectedAddressId")) {
        return true
      }
    }

    return false
  }

  /**
   * Builds the donor view inside llInformation: contact details, the saved-address group with its
   * hidden new-address form, the agreement and a GetValidatePayment button. requestList is cleared
   * both before and after setupPaymentTypeListener, so the OnBehalfOf entry seeded by its first
   * check event does not survive and the step starts empty.
   */
  private fun populateInfoView(res: GetInfoComponentsRes?) {
    requestList.clear()
    agreementChecked = false

    forMeBinding.tvEmail.text = res?.email
    forMeBinding.tvPhone.text = res?.phone
    activityBinding.ivProgress.setImageResource(R.drawable.progress_3_2)

    setupPaymentTypeListener(res)

    requestList.clear()

    informationBinding.llInformation.addView(forMeBinding.root)
    // The !! applies to both res and addresses, so the info response must carry an address array;
    // when it is empty, only the new-address option is offered.
    informationBinding.llInformation.addView(buildAddressGroup(res!!.addresses!!))
    setupAddressWatchers()
    informationBinding.llInformation.setFadingEdgeLength(0)

    informationBinding.llInformation.addView(PHAgreementComponent(applicationContext, res.agreementText
      ?: "", res.agreementTitle ?: "", res.linkStartIndex, res.linkEndIndex).apply {
      // Ticking or unticking the agreement re-checks the saved-address button state and opens the
      // agreement page.
      setChecked { isChecked ->
        agreementChecked = isChecked

        updateButtonState("GetValidatePayment")
        startActivity(PHBrowserActivity.createIntent(applicationContext, res.agreementTitle ?: "", res.agreementUrl
          ?: ""))
      }
    })
    informationBinding.llInformation.addView(buildActionButton("GetValidatePayment", false, false))

    // buildActionButton gives the button its active look, so here it is greyed and blocked until
    // an address is chosen and the agreement is ticked.
    val button = activityBinding.llContainer.findViewWithTag<View>("GetValidatePayment") as Button
    button.setBackgroundResource(R.drawable.base_button_donation)
    button.isClickable = false
  }

  fun setComponentsResponse(res: GetComponentsRes?) {
    componentsResponse = res
  }

  fun setSelectedComponent(component: Component?) {
    selectedComponent = component
  }

  fun getListRequestCode(): Int {
    return listRequestCode
  }

  fun getCountryRequestCode(): Int {
    return countryRequestCode
  }

  fun getSomeoneCountryRequestCode(): Int {
    return someoneCountryRequestCode
  }

  fun getFinishRequestCode(): Int {
    return finishRequestCode
  }

  fun getStepIndex(): Int {
    return stepIndex
  }

  /**
   * Overwrites the counter that updateButtonState compares; a mismatched value keeps the
   * GetInfoComponents button greyed or enables it before every component is answered.
   */
  fun setStepIndex(step: Int) {
    stepIndex = step
  }

  companion object {
    /**
     * Builds the intent for one step: reqObj is the step key item and requestList holds the
     * entries gathered so far, and onCreate reads both extras back under the same names.
     */
    @JvmStatic
    fun createIntent(context: Context, reqObj: PHItem, requestList: ArrayList<PHItem>): Intent {
      return Intent(context, PHDonationHomeActivity::class.java).putExtra("reqObj", reqObj).putExtra("requestList", requestList)
    }
  }
}
