/*
 * ListPayload subtype that passes the undetermined flag and the entry list straight to its parent.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;

public class BooleanListResult<T> extends ListPayload<T> {

    public BooleanListResult(boolean undetermined, List<? extends JsonSerializable> data) {
        super(undetermined, data);
    }
}
