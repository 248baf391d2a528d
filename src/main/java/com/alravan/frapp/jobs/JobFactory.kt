/*
 * Builds jobs by tag, taking a fresh instance from the matching provider on each call, or null for
 * an unknown tag.
 */
package com.alravan.frapp.jobs

import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator
import javax.inject.Provider

class JobFactory(private val jobs: Map<String, @JvmSuppressWildcards Provider<Job>>) : JobCreator {


    override fun create(tag: String): Job? {
        return jobs[tag]?.get()
    }

}
