/*
 * Room entity for one sleep record stored in sleep_server_table, keyed by db_id.
 */
package com.garvobex.gosleep.sleep_data.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sleep_server_table")
data class SleepServerDataEntity(
    @PrimaryKey @ColumnInfo(name = "db_id")
    val db_id: Int,

    @ColumnInfo(name = "start_time")
    val start_time: Long,

    @ColumnInfo(name = "end_time")
    val end_time: Long,

    @ColumnInfo(name = "integral")
    val integral: Int,

    @ColumnInfo(name = "state")
    val state: Int

) {

    companion object {

        /**
         * Builds a field-by-field copy; the result equals the input under data-class equality.
         */
        fun from(sleepEntity: SleepServerDataEntity) =
            SleepServerDataEntity(
                sleepEntity.db_id,
                sleepEntity.start_time,
                sleepEntity.end_time,
                sleepEntity.integral,
                sleepEntity.state
            )
    }
}
