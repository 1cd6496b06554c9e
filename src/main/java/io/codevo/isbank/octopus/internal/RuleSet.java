/*
 * Holds a list of items and an AppVersionInfo profile behind getters. There are no setters and no
 * constructor here to assign them.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;

public class RuleSet {
    private List items;
    private AppVersionInfo profile;

    public List getItems() {
        return items;
    }

    public AppVersionInfo getProfile() {
        return profile;
    }
}
