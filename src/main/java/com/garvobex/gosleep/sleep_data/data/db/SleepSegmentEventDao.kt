/*
 * Room data-access interface for sleep_segments_table. Suspend calls write or clear rows, and the
 * Flow reads re-emit on every table change, latest start first.
 */
package com.garvobex.gosleep.sleep_data.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SleepSegmentEventDao {

    /**
     * start_time_millis is the key, so a segment whose start is already stored replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(sleepSegmentEventEntity: SleepSegmentEventEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(sleepSegmentEventEntities: List<SleepSegmentEventEntity>)

    @Delete
    suspend fun delete(sleepSegmentEventEntity: SleepSegmentEventEntity)

    @Query("SELECT * FROM sleep_segments_table ORDER BY start_time_millis DESC")
    fun getAll(): Flow<List<SleepSegmentEventEntity>>

    /**
     * Overlap test: a 22:00–06:00 segment matches start 05:00, end 09:00; a segment that merely
     * ends exactly at start is excluded.
     */
    @Query("SELECT * FROM sleep_segments_table WHERE start_time_millis < :end AND end_time_millis > :start ORDER BY start_time_millis DESC")
    fun getSpecifiedData(start: Long, end: Long): Flow<List<SleepSegmentEventEntity>>

    @Query("DELETE FROM sleep_segments_table")
    suspend fun deleteAll()

}
