package io.codevo.isbank.sealmfa

// Migration işlemlerini zincirler
abstract class ActionChain {
    /**
     * Kept in insertion order.
     */
    val items: MutableList<PreferenceMigration> = mutableListOf()
    // Listeye ekler
    fun add(migration: PreferenceMigration): ActionChain {
        // Returns this so calls chain; adding the same migration twice keeps both entries.
        items += migration
        return this
    }
    // Listeye toplu ekler
    fun addAll(list: List<PreferenceMigration>): ActionChain {
        items += list
        return this
    }
    // Sınıfın SealVersion anotasyonundaki sürüm
    val version: Int
        get() = this::class.annotations.filterIsInstance<SealVersion>().first().value

    abstract fun execute()
}
