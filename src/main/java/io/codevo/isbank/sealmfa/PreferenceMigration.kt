package io.codevo.isbank.sealmfa

/**
 * One step that moves stored preferences to a newer layout, and removes what it leaves behind.
 */
interface PreferenceMigration {
    fun migrate()

    fun clear()
}
