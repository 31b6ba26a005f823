/*
 * Room data-access interface for sleep_server_table. insertAll, deleteAll and getLastDate are
 * blocking rather than suspend calls, so callers must run them off the main thread, where Room
 * rejects queries by default.
 */
package com.garvobex.gosleep.sleep_data.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SleepServerDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(sleepServerDataEntity: SleepServerDataEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(sleepServerDataEntity: List<SleepServerDataEntity>)

    @Delete
    suspend fun delete(sleepServerDataEntity: SleepServerDataEntity)

    @Query("SELECT * FROM sleep_server_table ORDER BY start_time DESC")
    fun getAll(): Flow<List<SleepServerDataEntity>>

    /**
     * Same overlap rule as the segment query: rows whose span intersects start..end, with touching
     * edges excluded.
     */
    @Query("SELECT * FROM sleep_server_table WHERE start_time < :end AND end_time > :start ORDER BY start_time DESC")
    fun getSpecifiedData(start: Long, end: Long): Flow<List<SleepServerDataEntity>>

    @Query("DELETE FROM sleep_server_table")
    fun deleteAll()

    /**
     * Returns the row with the latest end_time, or null for an empty table.
     */
    @Query("SELECT * FROM sleep_server_table ORDER BY end_time DESC LIMIT 1")
    fun getLastDate(): SleepServerDataEntity?


}
