package io.codevo.isbank.octopus.internal;

import java.util.List;

/**
 * Only forwards its arguments to ListPayload and adds nothing of its own.
 */
public class CheckOutcomeList<T> extends ListPayload<T> {
    public CheckOutcomeList(boolean enabled, List<? extends JsonSerializable> list) {
        super(enabled, list);
    }
}
