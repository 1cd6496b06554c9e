package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.push.OctopusPushHandler;

import java.util.Map;

public abstract class AbstractOctopusPushHandler implements OctopusPushHandler {

    /**
     * Claims a push whenever the key is present. Its value, even null, is not looked at.
     */
    @Override
    public boolean handles(Map data) {
        if (data == null) {
            return false;
        }

        return data.containsKey("is_octopus");
    }
}
