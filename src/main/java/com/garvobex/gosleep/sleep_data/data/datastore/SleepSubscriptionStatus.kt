package com.garvobex.gosleep.sleep_data.data.datastore

/**
 * Keep stable: a different name would address a separate preferences store.
 */
const val SLEEP_PREFERENCES_NAME = "sleep_preferences"
