package com.garvobex.gosleep.sleep_data.data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keep stable: a different name would address a separate preferences store.
 */
const val SLEEP_PREFERENCES_NAME = "sleep_preferences"

/**
 * Whether the app is subscribed to sleep data updates, kept in the given preferences store.
 * False until something was stored.
 */
class SleepSubscriptionStatus(private val dataStore: DataStore<Preferences>) {

    private val subscribedKey = booleanPreferencesKey("subscribed_to_sleep_data")

    val subscribedToSleepDataFlow: Flow<Boolean> = dataStore.data.map { preferences ->
        preferences[subscribedKey] ?: false
    }

    suspend fun updateSubscribedToSleepData(subscribedToSleepData: Boolean) {
        dataStore.edit { preferences ->
            preferences[subscribedKey] = subscribedToSleepData
        }
    }
}
