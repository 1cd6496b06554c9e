/*
 * Third step of bill payment. It shows form components that the host PayBillActivity builds inside
 * llMain, applies a card chosen on another screen to those components, and on continue runs the
 * payment named by the latest components response. State is split between per-instance lists,
 * which the host or the page listener replaces, and companion fields (instance, sharedData) that
 * outlive any one fragment. loadComponents does nothing until sharedData is set, either through
 * setSharedData or by a prior continue click. On a page change every list is cleared before the
 * components are reloaded.
 */
package com.mirabex.hub.ui.pays.billPayment.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.FragmentPayBillStep3Binding
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.enums.InstitutionType
import com.mirabex.hub.model.CardItem
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.GetExecutionPaymentRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.sealSDK.SealTransaction
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHBaseFragment
import com.mirabex.hub.ui.PHPaymentResultActivity
import com.mirabex.hub.ui.pays.billPayment.PayBillActivity
import com.mirabex.hub.util.ChangeViewPagerListener
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.localizedString
import com.mirabex.hub.util.hide
import com.mirabex.hub.util.show
import java.io.Serializable
import kotlin.LazyThreadSafetyMode

class PayBillStep3Fragment : PHBaseFragment() {

  private var binding: FragmentPayBillStep3Binding? = null
  /**
   * Resolved once, on first access, with no locking. If the host is not a PayBillActivity it stays
   * null, and every activaty?. call becomes a no-op.
   */
  private val activityLazy: PayBillActivity? by lazy(LazyThreadSafetyMode.NONE) {
    activity as? PayBillActivity
  }

  /**
   * Throws IllegalStateException when used before onCreateView or after onDestroyView, for example
   * if the page listener fires while no view exists.
   */
  private val bind get() = checkNotNull(binding) { "Trying to access the binding outside of the view lifecycle." }
  private val activaty get() = activityLazy

  private var components: MutableList<Component> = mutableListOf()
  private var componentsRes: GetComponentsRes? = null
  private var cardItems: ArrayList<Component> = arrayListOf()
  private var selectedComponent: Component? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate<FragmentPayBillStep3Binding>(
      layoutInflater,
      R.layout.fragment_pay_bill_step3,
      container,
      false
    )
    return bind.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onDestroy() {
    super.onDestroy()
    binding = null
    // SealTransaction is reset only when a confirmation handler is registered, so its cleanup is
    // tied to this fragment's destruction.
    if (SealTransaction.confirmationHandler != null) {
      SealTransaction.reset()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Published through the companion for getInstance. Nothing here clears it on destroy.
    instance = this
    listeners()
  }

  private fun listeners() {
    bind.btnContinue.setOnClickListener {
      // Values are read from the activity's components, not this fragment's list. With no
      // activity, data ends up null.
      val componentValues = activaty?.components?.map {
        PHItem(
          key = it?.key,
          value = it?.value
        )
      }
      val institutionItem = PHItem(
        key = "InstitutionType",
        value = InstitutionType.PAY_BILL.value.toString()
      )
      // Example: components A=1 and B=2 give [A=1, B=2, InstitutionType=PAY_BILL's value].
      val data = componentValues?.plus(institutionItem)
      // Kept in the companion, so a later loadComponents on any instance sends this data.
      sharedData = mapOf("KeyValue" to data) as? Serializable
      // Before any components response arrives, nextService is null and the loader is simply
      // dismissed.
      executePayment(componentsRes?.nextService)
    }
  }

  private fun executePayment(functionCode: String?) {

    showActivityLoading()

    // Every branch dismisses the loader: the else branch at once, the known code when its callback
    // returns.
    when (functionCode) {
      "GetExecutionPayment" -> {
        PaymentHubService.getExecutionPayment("",
          object : PaymentHubResponseHandler<GetExecutionPaymentRes> {
            override fun onResult(t: Throwable?, res: GetExecutionPaymentRes?) {
              // Dismissed before the isAdded check, so the loader cannot stay visible after
              // detach.
              dismissActivityLoading()
              if (!isAdded) return
              if (t == null) {
                // On success, res goes to the result screen with "GetReceipt" as its follow-up
                // step.
                startActivity(
                  PHPaymentResultActivity.createIntent(
                    requireContext(),
                    res,
                    "GetReceipt",
                    requireActivity().localizedString(R.string.pay_bill),
                    false,
                    false,
                    screenTag = "BillPayResult"
                  )
                )
              } else {
                // Closing the error dialog finishes the whole activity through onFailureDismiss.
                Utility.showErrorDialog(requireActivity(), t.message) { onFailureDismiss() }
              }
            }
          })
      }
      else -> dismissActivityLoading()
    }
  }

  private fun onFailureDismiss() {
    PaymentHubLogger.log(
      requireActivity().localizedString(R.string.error_desc)
    )
    activaty?.finish()
  }

  /**
   * The setters below replace state wholesale. setComponents keeps the caller's list, so adds in
   * loadComponents also change that list.
   */
  fun setCardItems(items: ArrayList<Component>) {
    cardItems = items
  }

  fun setComponentsRes(res: GetComponentsRes?) {
    componentsRes = res
  }

  fun setSelectedComponent(component: Component?) {
    selectedComponent = component
  }

  fun setComponents(components: MutableList<Component>) {
    this.components = components
  }

  @Suppress("DEPRECATION")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only an OK result with request code 202 applies a card. Any other result just refreshes the
    // button state below.
    if (resultCode == Activity.RESULT_OK && requestCode == CARD_ITEM_REQUEST_CODE) {
      data?.let {
        val cardItem = it.getSerializableExtra(PHBaseActivity.ext1Key) as? CardItem
        selectedComponent?.cardItem = cardItem
        // If no card came back, cardId.toString() yields the text "null" rather than null.
        selectedComponent?.cardValue = cardItem?.cardId.toString()
        // Apply the chosen card to the local components and the activity's matching ones
        components.forEachIndexed { index, component ->
          component.apply {
            this.cardItem = cardItem
            cardValue = cardItem?.cardId.toString()
          }
          // Pairing is by index, so both lists must share one order. getOrNull skips indices
          // missing from the activity's list.
          if ((activaty?.components?.size ?: 0) > 0) {
            activaty?.components?.getOrNull(index)?.cardItem = cardItem
            activaty?.components?.getOrNull(index)?.cardValue = cardItem?.cardId.toString()
          }
        }
        // Refresh the label of every card view
        componentsRes?.components?.forEach {
          if (it.type == ComponentType.CARD) {
            // Views are matched by the component's tag. A missing view fails the CardView check
            // and is skipped.
            bind.llMain.findViewWithTag<View>(it.tag).let { view ->
              if (view is CardView) {
                view.findViewById<TextView>(R.id.tvText2)?.text = cardItem?.displayName
              }
            }
          }
        }
      }
    }
    // Runs for every result, including cancelled ones.
    activaty?.updateButtonState()
  }

  fun loadComponents() {
    // Nothing loads while sharedData is null.
    sharedData?.let { sharedData ->
      activaty?.loadComponents(
        sharedData,
        bind.llMain,
        this
      ) { component, res ->
        selectedComponent = component
        res?.let {
          this.componentsRes = it
          // Components accumulate across callbacks. Only onPageChanged empties the list.
          it.components?.forEach { component -> components.add(component) }
          // The button follows the latest response, so it is hidden when there is no next page.
          if (componentsRes?.nextPage == true) {
            bind.btnContinue.show()
          } else {
            bind.btnContinue.hide()
          }
        }
      }
    }

  }

  companion object {
    private const val CARD_ITEM_REQUEST_CODE = 202
    private var instance: PayBillStep3Fragment? = null
    /**
     * Static, so it is shared by every instance and survives fragment recreation.
     */
    private var sharedData: Serializable? = null
    fun getInstance(): PayBillStep3Fragment? {
      return instance
    }

    fun setInstance(fragment: PayBillStep3Fragment?) {
      instance = fragment
    }

    fun setSharedData(data: Serializable?) {
      sharedData = data
    }
  }

  private val changeViewPagerListener: ChangeViewPagerListener = object : ChangeViewPagerListener {
    override fun onPageChanged() {
      // Views and all lists, both here and in the activity, are cleared first so the reload does
      // not append to stale components. The companion sharedData is kept and drives the reload.
      bind.llMain.removeAllViews()
      activaty?.components = arrayListOf()
      setComponents(mutableListOf())
      setSelectedComponent(null)
      setComponentsRes(null)
      setCardItems(arrayListOf())
      activaty?.selectedComponents = arrayListOf()
      loadComponents()
    }
  }

  /**
   * Gives the host a way to notify this fragment of page changes.
   */
  fun getChangeViewPagerListener(): ChangeViewPagerListener {
    return changeViewPagerListener
  }

}
