/*
 * Stores a string-keyed map of values as a Room row under a unique string id.
 */
package tr.com.seldefen.pazarama.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room cannot store a Map column directly; it needs a type converter.
 */
@Entity
data class PanDataEntity(
    @PrimaryKey val id: String,
    val data: Map<String,Any>
)
