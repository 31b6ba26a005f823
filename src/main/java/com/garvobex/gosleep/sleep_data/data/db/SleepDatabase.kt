/*
 * Declares the single Room database that holds the segment, classify and server tables, and hands
 * out one shared instance through getDatabase. Callers reach each table only through its DAO
 * accessor.
 */
package com.garvobex.gosleep.sleep_data.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

private const val DATABASE_NAME = "sleep_segments_database"

@Database(
    entities = [SleepSegmentEventEntity::class, SleepClassifyEventEntity::class, SleepServerDataEntity::class],
    version = 1,
    exportSchema = false
)
abstract class SleepDatabase : RoomDatabase() {

    abstract fun sleepSegmentEventDao(): SleepSegmentEventDao
    abstract fun sleepClassifyEventDao(): SleepClassifyEventDao
    abstract fun sleepServerDataDao(): SleepServerDataDao

    companion object {

        /**
         * Volatile so a thread that reads without the lock still sees an instance published by
         * another thread.
         */
        @Volatile
        private var INSTANCE: SleepDatabase? = null

        fun getDatabase(context: Context): SleepDatabase =
            INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context,
                    SleepDatabase::class.java,
                    DATABASE_NAME
                )
                    .fallbackToDestructiveMigration()
                    .build()

                INSTANCE = instance
                instance
            }

    }

}
