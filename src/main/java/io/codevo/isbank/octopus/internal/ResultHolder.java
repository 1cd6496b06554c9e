package io.codevo.isbank.octopus.internal;

import java.util.List;

/**
 * One risky-app rule: the kind of match (config) and the values it matches against (items).
 * Both start null.
 */
public class ResultHolder {

    private ManifestTags config;
    private List items;

    public ManifestTags getConfig() {
        return config;
    }

    public void setConfig(ManifestTags config) {
        this.config = config;
    }

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
    }
}
