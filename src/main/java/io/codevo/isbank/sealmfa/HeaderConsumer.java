package io.codevo.isbank.sealmfa;

import java.util.List;
import java.util.Map;

/**
 * Takes what it needs from the headers of a server response.
 */
public interface HeaderConsumer {

    void loadFromHeaders(Map<String, List<String>> headers);
}
