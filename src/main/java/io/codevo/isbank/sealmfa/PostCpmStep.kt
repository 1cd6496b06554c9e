/*
 * Migration step that sets the stored recalculate flag to true; clearing does nothing.
 */
package io.codevo.isbank.sealmfa

@StorageTag("POST-CPM")
@SealVersion(2)
public class PostCpmStep(
    private val preferences: SecureStorage
) : PreferenceMigration {

    override fun migrate() {
        preferences.putBoolean(PreferenceKeys.PreferenceKey.SHOULD_RECALCULATE.key, true)
    }

    override fun clear() {
    }
}
