package io.codevo.isbank.octopus.internal;

import java.util.List;

/**
 * What ScanResultMapper.mapBack makes of one result batch: the owner's name and type, and the
 * batch's items as token claims. Written from its one caller.
 */
public class ObservationSummary {
    private String name;
    private ResultType type;
    private List items;

    public void setName(String name) {
        this.name = name;
    }

    public void setType(ResultType type) {
        this.type = type;
    }

    public void setItems(List items) {
        this.items = items;
    }
}
