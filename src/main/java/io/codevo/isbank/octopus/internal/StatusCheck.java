package io.codevo.isbank.octopus.internal;

public class StatusCheck implements CheckupSource<Boolean> {

    @Override
    public String getName() {
        return (String) ApiKeys.statusCheckName.decrypt();
    }

    @Override
    public StringParser createTask() {
        return new BooleanParam(false);
    }
}
