/*
 * Shows a card's transaction permission settings as a grouped list, lets the user toggle them and
 * sends only the changed ones to the server. onCreate reads the card and the chosen menu item from
 * the intent, sets up the toolbar, button and list, then fetches the settings. On success the
 * items are grouped under their headers and their loaded states are kept as a baseline. Each
 * toggle reported through handleCustomSetting is compared with that baseline to keep
 * selectedSettings as the set of changes, and the continue button is enabled only while that set
 * is non-empty. Pressing the button posts the set through SetCardSettingsV2Flow.
 */
package com.mirabex.parakod.cardsettings.transactionpermission

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.cardsettings.CsBaseActivity
import com.mirabex.parakod.cardsettings.adapter.CsMenuHeaderAdapter
import com.mirabex.parakod.cardsettings.model.CardSettingMenuType
import com.mirabex.parakod.cardsettings.model.CsMenuItem
import com.mirabex.parakod.customComponents.MaksimumRoundedButton
import com.mirabex.parakod.customviews.SimpleDividerItemDecoration
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.flows.CardOperationSettingsFlow
import com.mirabex.parakod.flows.SetCardSettingsV2Flow
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.CardSettingsModel
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.SetCardSettingsV2Request

class CardTransactionPermissionActivity() : CsBaseActivity() {

    private var recyclerView: RecyclerView? = null
    private var adapter: CsMenuHeaderAdapter<*>? = null
    /**
     * Filled in each fetch callback by appending, so a second load would add to the earlier items
     * rather than replace them.
     */
    val menuItems: MutableList<CsMenuItem> = mutableListOf()
    var initialSettings: MutableList<CardSettingsModel> = mutableListOf()
    private var continueButton: MaksimumRoundedButton? = null
    /**
     * Pending changes, holding one entry per touched key with the new state of an item that
     * differs from its baseline. This is the list sent on continue.
     */
    private var selectedSettings: MutableList<CardSettingsModel> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction_permission)
        creditCardObj = intent.getSerializableExtra("creditCardObj") as CreditCardObj?
        val selectedItem = intent.getSerializableExtra("SelectedMenuItem") as CsMenuItem?

        setupViews(selectedItem!!.title)
        loadCardSettings(creditCardObj, CardSettingMenuType.NONE)
    }

    private fun saveCardSettings(creditCard: CreditCardObj, request: List<CardSettingsModel>) {
        showMdialog()
        val flow = SetCardSettingsV2Flow()
        flow.setRequest(
            SetCardSettingsV2Request(
                cardToken = creditCard.akil_cardToken,
                cardSettingsItemList = request
            )
        )

        // Every callback dismisses the progress dialog first. Success and the generic failure both
        // close the screen through finishRunnable, while an authorization failure only shows the
        // header error.
        flow.updateCardSettings(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                Utility.showInfoDialog(
                    ctx,
                    "",
                    "İşleminiz başarılı şekilde tamamlanarak güncellemeler yapılmıştır.",
                    finishRunnable
                )
            }

            override fun unAuthorized() {
                dismissMdialog()
                Utility.showHeaderError(ctx, flow.getErrorResponse())
            }

            override fun Exception() {
                dismissMdialog()
                Utility.showSimpleError(
                    ctx,
                    "",
                    "İşleminizi şu an gerçekleştiremiyoruz. Lütfen daha sonra tekrar deneyiniz.",
                    finishRunnable
                )
            }
        })
    }

    private fun loadCardSettings(creditCard: CreditCardObj, settingType: CardSettingMenuType) {
        showMdialog()

        val flow = CardOperationSettingsFlow()

        flow.fetchCardSettings(
            creditCard,
            settingType,
            object : CustomWalletResponseStatusListener() {
                override fun Success() {
                    dismissMdialog()
                    // Items are added even when the response is not marked successful, and a null
                    // entry in the list would throw here.
                    flow.menuResponse?.itemList?.forEach { menuItems.add(it!!) }

                    // A null response, or one with isSuccess false, falls to the elvis branch,
                    // which shows the server's error description and then closes the screen. The
                    // let block ends with addAll, which returns a non-null Boolean, so the error
                    // branch never runs after a successful bind.
                    flow.menuResponse
                        ?.takeIf { it.isSuccess }
                        ?.let {
                            bindGroupedItems(menuItems)

                            // Sub settings of the telecom permission are tracked as separate entries
                            val unpSettings =
                                menuItems
                                    .firstOrNull { it.akilKey == "AUTH_TELEKOMINIKASYON" && it.subSettings.isNotEmpty() }
                                    ?.subSettings
                                    ?.map { sub ->
                                        CardSettingsModel(sub.Value, sub.IsSwitchOn)
                                    }

                            // Baseline for handleCustomSetting: one entry per menu item holding its
                            // state as loaded, replacing any earlier snapshot.
                            initialSettings =
                                (
                                        menuItems.map {
                                            CardSettingsModel(
                                                it.akilKey,
                                                it.isActive
                                            )
                                        }.toMutableList()
                                        )

                            // Sub settings share this list with the top-level items, so
                            // handleCustomSetting can find a baseline for them by key as well.
                            initialSettings.addAll(unpSettings ?: emptyList())

                        }
                        ?: Utility.showErrorMessage(
                            ctx,
                            flow.menuResponse?.rError?.description,
                            finishRunnable
                        )
                }

                override fun unAuthorized() {
                    dismissMdialog()
                    Utility.showHeaderError(ctx, flow.errorResponse)
                }

                override fun Exception() {
                    dismissMdialog()
                    Utility.showErrorMessage(ctx, "", null)
                }
            }
        )
    }

    private fun bindGroupedItems(menuList: List<CsMenuItem>) {
        // LinkedHashMap keeps headers in first-seen order and items in list order within each
        // header. For example, headers A, B, A give A with items 1 and 3, then B with item 2.
        val groupedMenus = LinkedHashMap<String, MutableList<CsMenuItem>>()
        for (item in menuList) {
            if (groupedMenus.containsKey(item.headerTitle)) {
                groupedMenus[item.headerTitle]!!.add(item)
                continue
            }
            val group = ArrayList<CsMenuItem>()
            group.add(item)
            groupedMenus[item.headerTitle] = group
        }
        // Each call builds a new adapter, which replaces the one already on the list.
        adapter = CsMenuHeaderAdapter(ctx, groupedMenus, this)
        recyclerView!!.adapter = adapter
    }

    private fun setupViews(title: String) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_transaction_permission)
        setSupportActionBar(toolbar)
        setToolBar(LoginStatusEnum.SearchTransaction, title, "", toolbar)

        continueButton = findViewById(R.id.btnLoginContinue)
        continueButton?.setOnClickListener {
            onContinueClicked(this@CardTransactionPermissionActivity, it)
        }

        recyclerView = findViewById(R.id.recycler_view)
        recyclerView?.apply {
            // Vertical, non-reversed list with a divider decoration in wallet_light_gray.
            layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                SimpleDividerItemDecoration(
                    ctx,
                    ColorDrawable(ContextCompat.getColor(ctx, R.color.wallet_light_gray)),
                    1, 72
                )
            )
        }
    }

    override fun onCloseCardResult(closeCardItem: CsMenuItem) {
        // adapter is set only after a successful load, so these callbacks throw if they arrive
        // earlier.
        adapter!!.updateItem(closeCardItem)
    }

    override fun notifyItemChanged(index: Int) {
        adapter!!.notifyItemChanged(index)
    }

    override fun handleCustomSetting(menuItem: CsMenuItem) {
        val item = initialSettings.firstOrNull { it.akilKey == menuItem.akilKey }

        // True only when a baseline exists for the key and the item is back at that baseline
        // state. With no baseline, the change is always recorded.
        val isMirrorSaved = item?.value?.let { it == menuItem.isActive } == true

        // The telecom check reads the list as it stood before this change. If an earlier call
        // recorded AUTH_TELEKOMINIKASYON as true, any pending AUTH_TL_LOAD and AUTH_BILL_PAYMENT
        // entries are dropped. Both branches build a fresh list.
        selectedSettings = if (selectedSettings.any {
                it.akilKey == "AUTH_TELEKOMINIKASYON" && it.value
            }) {
            selectedSettings.filter {
                it.akilKey != "AUTH_TL_LOAD" &&
                        it.akilKey != "AUTH_BILL_PAYMENT"

            }.toMutableList()
        } else {
            selectedSettings.toMutableList()
        }

        // Example: with baseline X true, switching X off stores X false and enables the button.
        // Switching it back on matches the baseline and removes X, and with nothing else pending
        // the button is disabled again.
        if (isMirrorSaved) {
            selectedSettings.removeAll { compareWithKey(menuItem, it) }
        } else {
            // Removing by key before adding keeps a single entry per key, holding the latest
            // state.
            selectedSettings.removeAll { compareWithValue(menuItem, it) }
            selectedSettings.add(CardSettingsModel(menuItem.akilKey, menuItem.isActive))
        }

        continueButton?.setEnabledCustom(selectedSettings.isNotEmpty())
    }

    private fun onContinueClicked(activity: CardTransactionPermissionActivity, view: View) {
        // Only the pending changes are sent, not the full settings list.
        activity.saveCardSettings(activity.creditCardObj, activity.selectedSettings)
    }

    private fun compareWithKey(menuItem: CsMenuItem, model: CardSettingsModel) =
        (model.akilKey == menuItem.akilKey)

    /**
     * Matches on the key alone and does not compare the stored value.
     */
    private fun compareWithValue(menuItem: CsMenuItem, model: CardSettingsModel): Boolean {
        if (model.akilKey == menuItem.akilKey) {
            return true
        }
        return false
    }
}
