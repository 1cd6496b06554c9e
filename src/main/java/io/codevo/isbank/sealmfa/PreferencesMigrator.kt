package io.codevo.isbank.sealmfa

import android.content.Context
import androidx.core.content.edit
import io.codevo.isbank.sealmfa.PreferenceKeys.Epoch
import io.codevo.isbank.sealmfa.PreferenceKeys.Flag
import io.codevo.isbank.sealmfa.SealMessages.MigrationMessages

/**
 * A handler that runs at stage 1 and migrates the shared preferences to the current epoch.
 */
@StageOrder(1)
class PreferencesMigrator(
    private var parameters: Parameters? = null,
) : StageHandler<PreferencesMigrator.Parameters>() {

    /**
     * Does nothing until parameters are set.
     */
    override fun run() {

        val defaultPrefs = parameters ?: return

        val currentVersion = currentEpoch()

        val sharedPref = defaultPrefs.run { appContext.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE) } ?: return

        // On first run, the current epoch is recorded as reached, so a fresh install runs no
        // migrations.
        if (!sharedPref.getBoolean(Flag.FIRST_INIT_COMPLETED.key(), false)) {

            sharedPref.edit(commit = true) {
                putBoolean(Flag.FIRST_INIT_COMPLETED.key(), true)
                putInt(Epoch.PRE_INIT_MIGRATION_EPOCH.key(), currentVersion)
            }

            SealLog.log("\$PREM0\$")

            return
        }

        // A missing epoch reads as 0, which makes every handler above version 0 eligible.
        val lastVersion = sharedPref.getInt(Epoch.PRE_INIT_MIGRATION_EPOCH.key(), 0)

        if (lastVersion == currentVersion)
            return

        SealLog.log("\$PREM1\$ $lastVersion -> $currentVersion")

        /* Run the migrations if the epochs do not match. */

        if (migrations().isEmpty()) {
            // With no migrations registered, the epoch jumps straight to the current one.
            sharedPref.run {
                edit(commit = true) {
                    putInt(Epoch.PRE_INIT_MIGRATION_EPOCH.key(), currentVersion)
                }
            }
        } else {
            // Each success commits its own version at once. For example, with lastVersion 2 and
            // handlers 1, 3 and 4, only 3 then 4 run, storing 3 then 4. A failing handler is
            // logged and the remaining handlers wait for the next run.
            migrations().filter { it.version() > lastVersion }.sortedBy { it.version() }.forEach { handler ->
                try {

                    handler.migrate()
                    handler.clear()
                    sharedPref.edit(commit = true) {
                        putInt(Epoch.PRE_INIT_MIGRATION_EPOCH.key(), handler.version())
                    }

                    SealLog.log("\$PREM2\$ ${handler.name()} -> ${handler.version()}")
                    SealLogDelegate.verbose(MigrationMessages.MIGRATION_COMPLETED.value().format(handler.name()))

                } catch (t: Throwable) {
                    SealLog.logError("\$PREM3\$ ${handler.name()}", t)
                    SealLogDelegate.errorWithCause(MigrationMessages.MIGRATION_FAILED.value().format(handler.name()), t)
                    return
                }
            }
        }
    }

    override fun setParameters(parameters: Parameters): StageHandler<Parameters> = apply { this.parameters = parameters }

    /** The migrations known for these preferences; the post-CPM step needs the owner storage in use. */
    private fun migrations(): List<PreferenceMigration> = listOfNotNull(
        parameters?.let { LegacyPreferences(it.appContext, it.sharedPreferencesName) },
        DeviceOwnerStoreProvider.current()?.let(::PostCpmStep),
    )

    /** The epoch the known migrations bring the preferences to: the highest of their versions. */
    private fun currentEpoch(): Int = migrations().maxOfOrNull { it.version() } ?: 0

    /**
     * Parameters that required in [PreferencesMigrator] handler.
     */
    data class Parameters(val appContext: Context, val sharedPreferencesName: String) : StageParameters
}
