package com.mirabex.parakod.cardsettings.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of the card settings menus (GetCardSettingsV4, GetCardOperationSettings): its texts,
 * kind (nodeType), setting type (menuType), the ids SetCardSettings takes (settingId, restId),
 * its switch state (isActive, which the permission screen reads by that name) and, for
 * permissions, its key and sub settings.
 */
public class CsMenuItem implements Serializable {
    private String title;
    private String headerTitle;
    private String detail;
    private String message;
    private String settingId;
    private String restId;
    private String settingCode;
    private String customSetting;
    private CardSettingMenuType menuType;
    private SettingsNodeType nodeType;

    public String akilKey;
    public boolean isActive;
    public String akil_cardToken;
    public String code;
    public String name;
    public ArrayList<SubSettingItem> subSettings;

    /** Set by the list when the row itself, not its switch, was tapped. */
    public transient boolean isSwitchRootClicked;

    public String getTitle() {
        return title;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getDetail() {
        return detail;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSettingId() {
        return settingId;
    }

    public String getRestId() {
        return restId;
    }

    public void setSettingCode(String settingCode) {
        this.settingCode = settingCode;
    }

    public String getCustomSetting() {
        return customSetting;
    }

    public boolean isChecked() {
        return isActive;
    }

    public void setChecked(boolean checked) {
        this.isActive = checked;
    }

    public CardSettingMenuType getMenuType() {
        return menuType;
    }

    public SettingsNodeType getNodeType() {
        return nodeType;
    }
}
