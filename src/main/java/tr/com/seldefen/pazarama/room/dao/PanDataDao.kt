/*
 * Declares a Room DAO for PanDataEntity rows, with one insert and three query methods, each of
 * which blocks the calling thread.
 */
package tr.com.seldefen.pazarama.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import tr.com.seldefen.pazarama.room.entity.PanDataEntity

@Dao
interface PanDataDao {

    @Insert
    fun insertPanData(mapEntity: PanDataEntity)

    @Query("")
    fun getAllPanData(): List<PanDataEntity>?

    @Query("")
    fun getPanDataById(id: String): PanDataEntity?

    @Query("")
    fun deleteAllPanData()
}
