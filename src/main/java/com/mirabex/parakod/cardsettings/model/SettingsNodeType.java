package com.mirabex.parakod.cardsettings.model;

/**
 * What a card settings row does when tapped: NodeMenu opens its child menu, NodeSwitch toggles a
 * setting, NodeViewController opens the screen of its menu type.
 */
public enum SettingsNodeType {
    NodeMenu,
    NodeSwitch,
    NodeViewController
}
