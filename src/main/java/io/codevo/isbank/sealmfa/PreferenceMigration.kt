package io.codevo.isbank.sealmfa

/**
 * One step that moves stored preferences to a newer layout, and removes what it leaves behind.
 */
interface PreferenceMigration {
    fun migrate()

    fun clear()

    /** The storage version this migration brings the preferences to: its [SealVersion]. */
    fun version(): Int = javaClass.getAnnotation(SealVersion::class.java)!!.value

    /** The name it is logged under: its [StorageTag]. */
    fun name(): String = javaClass.getAnnotation(StorageTag::class.java)!!.value
}
