/*
 * Fluent contract for assembling a ParamsMap from string keys and values: remove, put and putAll
 * each return a ParamsBuilder so calls chain, and build produces the result.
 */
package io.codevo.isbank.sealmfa;

import java.util.Map;

public interface ParamsBuilder {

    ParamsBuilder remove(String key);

    ParamsBuilder put(String key, String value);

    ParamsBuilder putAll(Map<String, String> other);

    ParamsMap build();

}
