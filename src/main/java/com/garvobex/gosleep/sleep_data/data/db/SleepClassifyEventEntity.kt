/*
 * Room entity for one sleep-classification sample, keyed by its time in whole seconds; from()
 * converts a Play services SleepClassifyEvent into this row.
 */
package com.garvobex.gosleep.sleep_data.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.android.gms.location.SleepClassifyEvent

@Entity(tableName = "sleep_classify_table")
data class SleepClassifyEventEntity(
    @PrimaryKey @ColumnInfo(name = "timestamp_seconds")
    val timestampSeconds: Int,
    val confidence: Int,
    val motion: Int,
    val light: Int
) {

    companion object {

        /**
         * Integer division drops the milliseconds, so 1700000000999 ms becomes 1700000000 s, and
         * samples inside the same second share one key.
         */
        fun from(sleepClassifyEvent: SleepClassifyEvent) =
            SleepClassifyEventEntity(
                (sleepClassifyEvent.timestampMillis / 1000).toInt(),
                sleepClassifyEvent.confidence,
                sleepClassifyEvent.motion,
                sleepClassifyEvent.light
            )
    }
}
