/*
 * Room entity for one sleep segment, keyed by its start time in milliseconds; from() copies a Play
 * services SleepSegmentEvent's fields unchanged.
 */
package com.garvobex.gosleep.sleep_data.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.android.gms.location.SleepSegmentEvent

@Entity(tableName = "sleep_segments_table")
data class SleepSegmentEventEntity(
    @PrimaryKey @ColumnInfo(name = "start_time_millis")
    val startTimeMillis: Long,
    @ColumnInfo(name = "end_time_millis")
    val endTimeMillis: Long,
    val status: Int
) {

    companion object {

        fun from(sleepSegmentEvent: SleepSegmentEvent) =
            SleepSegmentEventEntity(
                sleepSegmentEvent.startTimeMillis,
                sleepSegmentEvent.endTimeMillis,
                sleepSegmentEvent.status
            )
    }
}
