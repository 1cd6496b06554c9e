package io.codevo.isbank.sealmfa

@Tag("POST-CPM")
@Priority(2)
public class PostCpmStep(
    private val preferences: PreferenceStore
) : PreferenceMigration {

    override fun markForRecalculation() {
        // Only raises the recalculation flag; reset leaves it set.
        preferences.putBoolean(PreferenceKeys.PreferenceKey.SHOULD_RECALCULATE.key, true)
    }

    override fun reset() {
    }
}
