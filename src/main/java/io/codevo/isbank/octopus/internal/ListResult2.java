package io.codevo.isbank.octopus.internal;

import java.util.List;

public class ListResult2<T> extends ListPayload<T> {
    public ListResult2(boolean status, List<? extends JsonSerializable> rawList) {
        super(status, rawList);
    }
}
