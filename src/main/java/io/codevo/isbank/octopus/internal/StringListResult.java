/*
 * ListPayload of strings that forwards the undetermined flag and the data list unchanged to its
 * parent.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;

public class StringListResult extends ListPayload<String> {
    public StringListResult(boolean undetermined, List<? extends JsonSerializable> data) {
        super(undetermined, data);
    }
}
