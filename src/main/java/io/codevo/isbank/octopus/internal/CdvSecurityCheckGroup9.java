package io.codevo.isbank.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class CdvSecurityCheckGroup9 implements CheckSuite<SuccessResultBase> {
    private final List<SuccessResultBase> providers;

    @Override
    public String getId() {
        return "CDV-SC-9";
    }

    public CdvSecurityCheckGroup9(Context context) {
        // Single SIM serial check, held in a fixed-size list.
        this.providers = Arrays.asList(new SuccessResultBase[]{new SimSerialCheck(context)});
    }

    @Override
    public List<SuccessResultBase> getRequests() {
        return this.providers;
    }
}
