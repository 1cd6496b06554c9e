package io.codevo.isbank.octopus.internal;

import java.util.Map;

/**
 * Chainable builder. withAll adds a map's entries, and build produces the HeaderMap.
 */
public interface MapBuilder {

    MapBuilder withAll(Map map);

    HeaderMap build();
}
