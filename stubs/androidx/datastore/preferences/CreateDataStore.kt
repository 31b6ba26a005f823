// Stand-in for androidx.datastore.preferences.createDataStore (1.0.0-alpha API), not served here: the served 1.0.0 lacks it, so this hands on to PreferenceDataStoreFactory.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences

/** A second store for the same name in one process is an error, as with the library's own factory. */
fun Context.createDataStore(name: String): DataStore<Preferences> =
    PreferenceDataStoreFactory.create { preferencesDataStoreFile(name) }
