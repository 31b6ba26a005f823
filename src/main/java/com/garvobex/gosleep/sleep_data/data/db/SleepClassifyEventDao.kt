/*
 * Room data-access interface for sleep_classify_table. Inserts, deletes and the clear-all run as
 * suspend calls, while the three reads return Flows that Room re-emits whenever the table changes,
 * each ordered newest first by timestamp_seconds.
 */
package com.garvobex.gosleep.sleep_data.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SleepClassifyEventDao {

    /**
     * timestamp_seconds is the primary key, so a second event within the same second replaces the
     * stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(sleepClassifyEventEntity: SleepClassifyEventEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(sleepClassifyEventEntities: List<SleepClassifyEventEntity>)

    @Delete
    suspend fun delete(sleepClassifyEventEntity: SleepClassifyEventEntity)

    @Query("SELECT * FROM sleep_classify_table ORDER BY timestamp_seconds DESC")
    fun getAll(): Flow<List<SleepClassifyEventEntity>>

    @Query("SELECT * FROM sleep_classify_table WHERE light = :mLight ORDER BY timestamp_seconds DESC")
    fun getSpecifiedData(mLight: Int): Flow<List<SleepClassifyEventEntity>>

    @Query("DELETE FROM sleep_classify_table")
    suspend fun deleteAll()

    /**
     * Emits null while the table is empty, otherwise the single row with the largest timestamp,
     * which is the newest sample.
     */
    @Query("SELECT * FROM sleep_classify_table ORDER BY timestamp_seconds DESC LIMIT 1")
    fun getFirstSleepClassifyData(): Flow<SleepClassifyEventEntity?>
}
