package io.codevo.isbank.sealmfa

/**
 * Where an entry of [EntryFactory] keeps its file (written from DeviceOwnerStorage): directly in
 * the app's files directory, or in a directory of it named by a parent.
 */
enum class EntryType {
    FILE,
    FILE_WITH_PARENT
}
