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
     * Each call builds a new job around the given repository, and the provider names do not match
     * the job classes they return.
     */
    fun provideRefreshJob(repository: TeleApi): Job = SupportJob(repository)

    fun provideUploadJob(repository: TeleApi): Job = TringApplicationJob(repository)

    fun provideSyncJob(repository: TeleApi): Job = CallFeedbackJob(repository)

    fun provideNotificationJob(repository: TeleApi): Job = MatchedProjectJob(repository)

    fun provideReminderJob(repository: TeleApi): Job = ProjectFeedbackJob(repository)

    fun provideCleanupJob(repository: TeleApi): Job = UserStatusJob(repository)
    fun provideHeartbeatJob(): Job = SalaryJob()


    /**
     * The factory has to be registered right after create so that scheduled jobs can be built when
     * they run. instance() returns the manager create just set up.
     */
    fun provideJobManager(
        context: Context,
        jobCreator: JobFactory
    ): JobManager {
        JobManager.create(context).addJobCreator(jobCreator)
        return JobManager.instance()
    }
}
