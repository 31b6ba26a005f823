package com.garvobex.gosleep.sleep_data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.garvobex.gosleep.sleep_data.data.SleepRepository
import com.garvobex.gosleep.sleep_data.data.db.SleepClassifyEventEntity
import com.garvobex.gosleep.sleep_data.data.db.SleepSegmentEventEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Sleep subscription state and the stored sleep API events. Java code also creates it directly
 * (new MainViewModel(repository)) just to record the subscription; that write is not tied to a
 * screen, so it runs in the model's own scope, which is cancelled only in onCleared.
 */
class MainViewModel(private val repository: SleepRepository) : ViewModel() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val subscribedToSleepDataLiveData: LiveData<Boolean> =
        repository.subscribedToSleepDataFlow.asLiveData()

    val allSleepSegments: LiveData<List<SleepSegmentEventEntity>> =
        repository.allSleepSegmentEvents.asLiveData()

    val allSleepClassifyEventEntities: LiveData<List<SleepClassifyEventEntity>> =
        repository.allSleepClassifyEvents.asLiveData()

    fun updateSubscribedToSleepData(subscribed: Boolean) {
        scope.launch {
            repository.updateSubscribedToSleepData(subscribed)
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
