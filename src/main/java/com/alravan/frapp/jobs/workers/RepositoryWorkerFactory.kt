/*
 * Creates WorkManager workers that need the bonus repository by finding a matching constructor
 * through reflection.
 */
package com.alravan.frapp.jobs.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import data.BonusRepository
import javax.inject.Provider

/**
 * Builds the workers whose constructor takes the repository after the context and parameters. For
 * any other worker it returns null, so WorkManager builds that one with its default constructor.
 */
class RepositoryWorkerFactory(private val repository: Provider<BonusRepository>) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // The parameter types must equal these three classes exactly and in this order, so a
        // constructor that takes a subtype or extra arguments is not matched. An unknown class
        // name makes Class.forName throw.
        val constructor = Class.forName(workerClassName).constructors.firstOrNull {
            it.parameterTypes.contentEquals(
                arrayOf(Context::class.java, WorkerParameters::class.java, BonusRepository::class.java)
            )
        } ?: return null
        // repository.get() runs once per worker, so each worker gets whatever the provider
        // supplies when it is created.
        return constructor.newInstance(appContext, workerParameters, repository.get()) as ListenableWorker
    }
}
