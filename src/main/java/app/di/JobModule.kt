/*
 * Builds the background jobs of the android-job library, all but one of them around the TeleApi
 * repository, and sets up the library's JobManager with a JobFactory that creates jobs on request.
 */
package app.di

import android.content.Context

import api2.TeleApi

import com.evernote.android.job.Job
import com.evernote.android.job.JobManager
import com.alravan.frapp.jobs.CallFeedbackJob
import com.alravan.frapp.jobs.JobFactory
import com.alravan.frapp.jobs.MatchedProjectJob
import com.alravan.frapp.jobs.ProjectFeedbackJob
import com.alravan.frapp.jobs.SalaryJob
import com.alravan.frapp.jobs.SupportJob
import com.alravan.frapp.jobs.TringApplicationJob
import com.alravan.frapp.jobs.UserStatusJob

class JobModule {
    /**
     * Each call builds a new job around the given repository.
     */
    fun provideSupportJob(repository: TeleApi): Job = SupportJob(repository)

    fun provideTringApplicationJob(repository: TeleApi): Job = TringApplicationJob(repository)

    fun provideCallFeedbackJob(repository: TeleApi): Job = CallFeedbackJob(repository)

    fun provideMatchedProjectJob(repository: TeleApi): Job = MatchedProjectJob(repository)

    fun provideProjectFeedbackJob(repository: TeleApi): Job = ProjectFeedbackJob(repository)

    fun provideUserStatusJob(repository: TeleApi): Job = UserStatusJob(repository)
    /**
     * SalaryJob is the only job here built without the repository.
     */
    fun provideSalaryJob(): Job = SalaryJob()


    fun provideJobManager(
        context: Context,
        jobCreator: JobFactory
    ): JobManager {
        // JobManager.create sets up the library's singleton, and addJobCreator registers the
        // factory that the library asks to build a job for a given tag. instance() then returns
        // that same singleton, so create must run first.
        JobManager.create(context).addJobCreator(jobCreator)
        return JobManager.instance()
    }
}
