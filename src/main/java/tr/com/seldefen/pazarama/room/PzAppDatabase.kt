/*
 * Declares the Room database over four entity tables, registers PzAppDBConverters so non-primitive
 * columns are stored as JSON text, and exposes the three DAOs that RoomManager resolves through
 * Koin.
 */
package tr.com.seldefen.pazarama.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import tr.com.seldefen.pazarama.room.dao.GTMDao
import tr.com.seldefen.pazarama.room.dao.PanDataDao
import tr.com.seldefen.pazarama.room.dao.SearchHistoryDao
import tr.com.seldefen.pazarama.room.entity.MarketSearchHistoryEntity
import tr.com.seldefen.pazarama.room.entity.PanDataEntity
import tr.com.seldefen.pazarama.room.entity.PzAppContentTextParameter
import tr.com.seldefen.pazarama.room.entity.StockKeepingUnitEntity

@Database(
    entities = [PzAppContentTextParameter::class,
        PanDataEntity::class,
        StockKeepingUnitEntity::class, MarketSearchHistoryEntity::class],
    version = 19,
    exportSchema = true,
)
@TypeConverters(PzAppDBConverters::class)
abstract class PzAppDatabase : RoomDatabase() {
    abstract fun GTMDao(): GTMDao
    abstract fun PanDataDao(): PanDataDao

    abstract fun SearchHistoryDao(): SearchHistoryDao
}
