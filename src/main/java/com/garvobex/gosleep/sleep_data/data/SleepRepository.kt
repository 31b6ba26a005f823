/*
 * Gives the rest of the app one entry point to sleep data: a subscription flag held by the status
 * store, plus three tables reached through DAOs for segment events, classify events and server
 * data. Reads come back either as Flows straight from the DAOs or as LiveData made with
 * asLiveData, which collects the flow only while the LiveData has active observers. Segment and
 * classify inserts and the single server insert are suspend functions. The bulk server insert, the
 * delete and the last-row lookup are plain calls that run on the calling thread.
 */
package com.garvobex.gosleep.sleep_data.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.garvobex.gosleep.sleep_data.data.datastore.SleepSubscriptionStatus
import com.garvobex.gosleep.sleep_data.data.db.SleepClassifyEventDao
import com.garvobex.gosleep.sleep_data.data.db.SleepClassifyEventEntity
import com.garvobex.gosleep.sleep_data.data.db.SleepSegmentEventDao
import com.garvobex.gosleep.sleep_data.data.db.SleepSegmentEventEntity
import com.garvobex.gosleep.sleep_data.data.db.SleepServerDataDao
import com.garvobex.gosleep.sleep_data.data.db.SleepServerDataEntity
import kotlinx.coroutines.flow.Flow

class SleepRepository(
    private val sleepSubscriptionStatus: SleepSubscriptionStatus,
    private val sleepSegmentEventDao: SleepSegmentEventDao,
    private val sleepClassifyEventDao: SleepClassifyEventDao,
    private val sleepServerDataDao: SleepServerDataDao
) {

    /**
     * Same flow object the status store exposes; getMySleepSubscriptionStatus wraps this source in
     * LiveData.
     */
    val subscribedToSleepDataFlow: Flow<Boolean> = sleepSubscriptionStatus.subscribedToSleepDataFlow

    suspend fun updateSubscribedToSleepData(subscribedToSleepData: Boolean) {
        sleepSubscriptionStatus.updateSubscribedToSleepData(subscribedToSleepData)
    }

    /**
     * Built once when the repository is created, whereas getAllSleepSegmentDate asks the DAO again
     * and wraps a new LiveData on each call.
     */
    val allSleepSegmentEvents: Flow<List<SleepSegmentEventEntity>> = sleepSegmentEventDao.getAll()

    val allSleepClassifyEvents: Flow<List<SleepClassifyEventEntity>> = sleepClassifyEventDao.getAll()

    fun getAllSleepSegmentDate(): LiveData<List<SleepSegmentEventEntity>> = sleepSegmentEventDao.getAll().asLiveData()

    /**
     * Each call makes a separate LiveData for these bounds; how they are compared is up to the DAO
     * query.
     */
    fun selectSleepData(startTime: Long, endTime: Long): LiveData<List<SleepSegmentEventEntity>> =
        sleepSegmentEventDao.getSpecifiedData(startTime, endTime).asLiveData()

    fun getMySleepSubscriptionStatus(): LiveData<Boolean> {
        return sleepSubscriptionStatus.subscribedToSleepDataFlow.asLiveData()
    }

    suspend fun insertSleepSegment(sleepSegmentEventEntity: SleepSegmentEventEntity) {
        sleepSegmentEventDao.insert(sleepSegmentEventEntity)
    }

    suspend fun insertSleepSegments(sleepSegmentEventEntities: List<SleepSegmentEventEntity>) {
        sleepSegmentEventDao.insertAll(sleepSegmentEventEntities)
    }

    suspend fun insertSleepClassifyEvent(sleepClassifyEventEntity: SleepClassifyEventEntity) {
        sleepClassifyEventDao.insert(sleepClassifyEventEntity)
    }

    suspend fun insertSleepClassifyEvents(sleepClassifyEventEntities: List<SleepClassifyEventEntity>) {
        sleepClassifyEventDao.insertAll(sleepClassifyEventEntities)
    }

    /**
     * The light argument goes to the DAO filter unchanged.
     */
    fun selectSleepClassifyData(light: Int): LiveData<List<SleepClassifyEventEntity>> =
        sleepClassifyEventDao.getSpecifiedData(light).asLiveData()

    /**
     * Emits null when the DAO finds no row.
     */
    fun getFirstSleepClassifyData(): LiveData<SleepClassifyEventEntity?> =
        sleepClassifyEventDao.getFirstSleepClassifyData().asLiveData()

    fun selectSleepServerData(startTime: Long, endTime: Long): LiveData<List<SleepServerDataEntity>> =
        sleepServerDataDao.getSpecifiedData(startTime, endTime).asLiveData()

    /**
     * Neither suspend nor a Flow: returns the DAO's answer at the moment of the call, or null.
     */
    fun getLastData(): SleepServerDataEntity? = sleepServerDataDao.getLastDate()

    suspend fun insertSleepServer(sleepServerData: SleepServerDataEntity) {
        sleepServerDataDao.insert(sleepServerData)
    }

    fun insertSleepServerDataAll(sleepServerDataEntities: List<SleepServerDataEntity>) {
        sleepServerDataDao.insertAll(sleepServerDataEntities)
    }

    /**
     * Clears only server data; segment and classify tables and the subscription flag are
     * untouched.
     */
    fun delSleepServerDataAll() {
        sleepServerDataDao.deleteAll()
    }

}
