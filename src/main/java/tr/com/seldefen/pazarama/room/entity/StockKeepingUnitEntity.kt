package tr.com.seldefen.pazarama.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stock-keeping unit row of the app database (listed in PzAppDatabase's entities).
 */
@Entity(tableName = "StockKeepingUnit")
data class StockKeepingUnitEntity(
    @PrimaryKey val id: String
)
