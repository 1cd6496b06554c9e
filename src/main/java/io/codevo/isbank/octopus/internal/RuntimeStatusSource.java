package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.runtime.RuntimeIntegrityStatus;

public interface RuntimeStatusSource {
    RuntimeIntegrityStatus getRuntimeStatus();
}
