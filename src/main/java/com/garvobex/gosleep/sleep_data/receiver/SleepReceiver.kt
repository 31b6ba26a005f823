package com.garvobex.gosleep.sleep_data.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.garvobex.gosleep.UI.MyApp
import com.garvobex.gosleep.sleep_data.data.db.SleepClassifyEventEntity
import com.garvobex.gosleep.sleep_data.data.db.SleepSegmentEventEntity
import com.google.android.gms.location.SleepClassifyEvent
import com.google.android.gms.location.SleepSegmentEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Receives the sleep API's segment and classify events (through the PendingIntent from
 * createSleepReceiverPendingIntent) and stores them in Room through MyApp.repository.
 */
class SleepReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val segments = if (SleepSegmentEvent.hasEvents(intent)) {
            SleepSegmentEvent.extractEvents(intent).map { SleepSegmentEventEntity.from(it) }
        } else {
            emptyList()
        }
        val classifyEvents = if (SleepClassifyEvent.hasEvents(intent)) {
            SleepClassifyEvent.extractEvents(intent).map { SleepClassifyEventEntity.from(it) }
        } else {
            emptyList()
        }
        if (segments.isEmpty() && classifyEvents.isEmpty()) {
            return
        }
        // goAsync keeps the receiver alive until the database writes are done.
        val pendingResult = goAsync()
        scope.launch {
            try {
                if (segments.isNotEmpty()) {
                    MyApp.repository.insertSleepSegments(segments)
                }
                if (classifyEvents.isNotEmpty()) {
                    MyApp.repository.insertSleepClassifyEvents(classifyEvents)
                }
            } finally {
                pendingResult.finish()
            }
        }
    }

    companion object {

        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /**
         * Mutable, because Play services adds the events to the intent when it sends it; the same
         * PendingIntent is returned on every call, so an existing subscription stays valid.
         */
        fun createSleepReceiverPendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, SleepReceiver::class.java)
            var flags = PendingIntent.FLAG_UPDATE_CURRENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags = flags or PendingIntent.FLAG_MUTABLE
            }
            return PendingIntent.getBroadcast(context, 0, intent, flags)
        }
    }
}
