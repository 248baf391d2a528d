/*
 * Holds the application-wide object graph that Hilt reads. It covers the HTTP client and Retrofit
 * api, preference storage, the database, analytics, CleverTap, the two repositories (TeleApi and
 * BonusRepository) and the background JobManager with its tagged job providers. Each binding is a
 * SwitchingProvider picked by an integer id, and singletons are wrapped in DoubleCheck so each is
 * built once, on its first get(), pulling its own inputs through the same fields. Nested builders
 * create the service, retained-activity, activity, fragment and view-model components, and every
 * one of them keeps a reference to this AppComponent and reads its singletons from there. View
 * models come from ViewModelSwitchProvider as fresh instances, are found through a class-name map,
 * and their names are also listed in ActivityComponentImpl's key set. Create the graph with
 * builder().contextModule(...).build(); nothing is built until some provider's get() is called.
 */
package com.alravan.frapp;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api2.TeleApi;
import data.BonusRepository;
import api3.ApiService;
import api3.AuthHeaderInterceptor;
import api3.AuthInterceptor;
import api3.ConnectivityInterceptor;

import app.di.AppModule;
import app.di.DatabaseProvider;
import app.di.JobModule;
import app.session.SessionStartBottomSheetFragment;
import session.SessionStartBottomSheetFragment_MembersInjector;
import app.session.TelegramBottomSheetFragment;
import session.SessionViewModelKey;
import app.profile.ProfileFragment;
import profile.ProfileViewModelKey;
import app.talmeno.TalmeNoFragment;
import talmeno.TalmeNoViewModelKey;
import salary.account.ui.SalaryAccountFragment;
import salaryaccount.SalaryAccountViewModelKey;
import ui.tring.projectlist.TeleProjectListFragment;
import projectlist.TeleProjectListViewModelKey;
import inactivecallers.InActiveCallerViewModelKeyProvider;
import callexperience.InteractiveScriptCallExperienceViewModelKeyModule;
import practice.InteractiveScriptPracticeViewModelKey;
import interactivescript.InteractiveScriptViewModelKey;

import prefs.PreferenceStorage;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import app.view.ConnectivityService;

import com.clevertap.android.sdk.CleverTapAPI;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.alravan.frapp.jobs.JobFactory;
import com.alravan.frapp.jobs.SessionTimerService;
import com.alravan.frapp.jobs.SessionTimerServiceInjector;
import com.alravan.frapp.storage.FutworkDatabase;
import com.alravan.frapp.ui.appUpdate.UpdateAppActivity;
import com.alravan.frapp.ui.appUpdate.UpdateAppViewModel;
import com.alravan.frapp.ui.appUpdate.UpdateAppViewModelKeyProvider;
import com.alravan.frapp.ui.callerMatched.CallerMatchedToProjectActivity;
import com.alravan.frapp.ui.callerMatched.CallerMatchedViewModel;
import com.alravan.frapp.ui.callerMatched.CallerMatchedViewModelKeyProvider;
import com.alravan.frapp.ui.certifiedCaller.CertifiedCallerActivity;
import com.alravan.frapp.ui.certifiedCaller.CertifiedCallerViewModel;
import com.alravan.frapp.ui.certifiedCaller.CertifiedCallerViewModelKeyProvider;
import com.alravan.frapp.ui.documentScreen.DocumentListActivity;
import com.alravan.frapp.ui.documentScreen.DocumentListViewModel;
import com.alravan.frapp.ui.documentScreen.DocumentListViewModelKeyProvider;
import com.alravan.frapp.ui.editProfile.EditProfileActivity;
import com.alravan.frapp.ui.editProfile.EditProfileViewModel;
import com.alravan.frapp.ui.editProfile.EditProfileViewModelKeyProvider;
import com.alravan.frapp.ui.feedback.FeedbackActivity;
import com.alravan.frapp.ui.feedback.FeedbackViewModel;
import com.alravan.frapp.ui.feedback.FeedbackViewModelKeyProvider;
import com.alravan.frapp.ui.getpaid.GetPaidActivity;
import com.alravan.frapp.ui.getpaid.GetPaidViewModel;
import com.alravan.frapp.ui.getpaid.GetPaidViewModelKeyProvider;
import com.alravan.frapp.ui.home.HomeActivity;
import com.alravan.frapp.ui.home.HomeFragment;
import com.alravan.frapp.ui.home.HomeViewModel;
import com.alravan.frapp.ui.home.HomeViewModelKeyProvider;
import com.alravan.frapp.ui.home.MainHomeViewModel;
import com.alravan.frapp.ui.home.MainHomeViewModelKeyProvider;
import com.alravan.frapp.ui.inactiveCallers.InActiveCallerViewModel;
import com.alravan.frapp.ui.inactiveCallers.NotWorkingActivity;
import com.alravan.frapp.ui.interactiveScript.InteractiveScriptActivity;
import com.alravan.frapp.ui.interactiveScript.InteractiveScriptViewModel;
import com.alravan.frapp.ui.interactiveScript.callExperience.InteractiveScriptCallExperienceViewModel;
import com.alravan.frapp.ui.interactiveScript.faq.InteractiveScriptFaqActivity;
import com.alravan.frapp.ui.interactiveScript.faq.InteractiveScriptFaqViewModel;
import com.alravan.frapp.ui.interactiveScript.faq.InteractiveScriptFaqViewModelKeyProvider;
import com.alravan.frapp.ui.interactiveScript.navigation.InteractiveScriptNavigationActivity;
import com.alravan.frapp.ui.interactiveScript.navigation.InteractiveScriptNavigationFragment;
import com.alravan.frapp.ui.interactiveScript.navigation.InteractiveScriptNavigationViewModel;
import com.alravan.frapp.ui.interactiveScript.navigation.InteractiveScriptNavigationViewModelKeyProvider;
import com.alravan.frapp.ui.interactiveScript.redial.RedialActivity;
import com.alravan.frapp.ui.interactiveScript.redial.RedialViewModel;
import com.alravan.frapp.ui.interactiveScript.redial.RedialViewModelKeyProvider;
import com.alravan.frapp.ui.interactiveScript.startCall.InteractiveScriptStartCallActivity;
import com.alravan.frapp.ui.interactiveScript.startCall.InteractiveScriptStartCallViewModel;
import com.alravan.frapp.ui.interactiveScript.startCall.StartCallViewModelKeyProvider;
import com.alravan.frapp.ui.interactiveScriptPractice.completed.InteractiveScriptPracticeCompletedActivity;
import com.alravan.frapp.ui.interactiveScriptPractice.completed.InteractiveScriptPracticeCompletedViewModel;
import com.alravan.frapp.ui.interactiveScriptPractice.completed.PracticeCompletedViewModelKeyProvider;
import com.alravan.frapp.ui.interactiveScriptPractice.info.InteractiveScriptPracticeInfoActivity;
import com.alravan.frapp.ui.interactiveScriptPractice.info.InteractiveScriptPracticeInfoViewModel;
import com.alravan.frapp.ui.interactiveScriptPractice.info.PracticeInfoViewModelKeyProvider;
import com.alravan.frapp.ui.interactiveScriptPractice.list.InteractiveScriptPracticeListActivity;
import com.alravan.frapp.ui.interactiveScriptPractice.list.InteractiveScriptPracticeListViewModel;
import com.alravan.frapp.ui.interactiveScriptPractice.list.InteractiveScriptPracticeListViewModelKey;
import com.alravan.frapp.ui.interactiveScriptPractice.navigation.InteractiveScriptPracticeNavigationActivity;
import com.alravan.frapp.ui.interactiveScriptPractice.navigation.InteractiveScriptPracticeNavigationViewModel;
import com.alravan.frapp.ui.interactiveScriptPractice.navigation.InteractiveScriptPracticeNavigationViewModelKey;
import com.alravan.frapp.ui.interactiveScriptPractice.practice.InteractiveScriptPracticeActivity;
import com.alravan.frapp.ui.interactiveScriptPractice.practice.InteractiveScriptPracticeViewModel;
import com.alravan.frapp.ui.interactiveScriptPractice.progress.InteractiveScriptPracticeProgressActivity;
import com.alravan.frapp.ui.interactiveScriptPractice.progress.InteractiveScriptPracticeProgressViewModel;
import com.alravan.frapp.ui.interactiveScriptPractice.progress.InteractiveScriptPracticeProgressViewModelKey;
import com.alravan.frapp.ui.kyc.aadhar.AadhaarKycActivity;
import com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModel;
import com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModelKey;
import com.alravan.frapp.ui.kyc.kycList.KycActivity;
import com.alravan.frapp.ui.kyc.kycList.KycViewModel;
import com.alravan.frapp.ui.kyc.kycList.KycListViewModelKey;
import com.alravan.frapp.ui.kyc.pan.PanCardUploadFragment;
import com.alravan.frapp.ui.kyc.pan.PanKycActivity;
import com.alravan.frapp.ui.kyc.pan.PanKycFragment;
import com.alravan.frapp.ui.kyc.pan.PanKycViewModel;
import com.alravan.frapp.ui.kyc.pan.PanKycViewModelKey;
import com.alravan.frapp.ui.languageTalentSkills.LanguageTalentSkillsSelectActivity;
import com.alravan.frapp.ui.languageTalentSkills.LanguageTalentSkillsViewModel;
import com.alravan.frapp.ui.languageTalentSkills.LanguageTalentSkillsViewModelKey;
import com.alravan.frapp.ui.newOnboarding.form.FormActivity;
import com.alravan.frapp.ui.newOnboarding.form.FormViewModel;
import com.alravan.frapp.ui.newOnboarding.form.FormViewModelKey;
import com.alravan.frapp.ui.newOnboarding.landing.LandingActivity;
import com.alravan.frapp.ui.newOnboarding.landing.LandingViewModel;
import com.alravan.frapp.ui.newOnboarding.landing.LandingViewModelKey;
import com.alravan.frapp.ui.newOnboarding.login.LoginActivity;
import com.alravan.frapp.ui.newOnboarding.login.LoginViewModel;
import com.alravan.frapp.ui.newOnboarding.login.LoginViewModelKeyProvider;
import com.alravan.frapp.ui.newOnboarding.splash.SplashActivity;
import com.alravan.frapp.ui.newOnboarding.splash.SplashViewModel;
import com.alravan.frapp.ui.newOnboarding.splash.SplashViewModelKeyProvider;
import com.alravan.frapp.ui.offerLetter.OfferLetterActivity;
import com.alravan.frapp.ui.offerLetter.OfferLetterViewModel;
import com.alravan.frapp.ui.offerLetter.OfferLetterViewModelKeyProvider;
import com.alravan.frapp.ui.otp.OTPActivity;
import com.alravan.frapp.ui.otp.OTPViewModel;
import com.alravan.frapp.ui.otp.OtpViewModelKeyProvider;
import com.alravan.frapp.ui.payday.PaydayActivity;
import com.alravan.frapp.ui.payday.PaydayViewModel;
import com.alravan.frapp.ui.payday.PaydayViewModelKeyProvider;
import com.alravan.frapp.ui.paymentcomplete.PaymentCompleteActivity;
import com.alravan.frapp.ui.paymentcomplete.PaymentCompleteViewModel;
import com.alravan.frapp.ui.paymentcomplete.PaymentCompleteViewModelKeyProvider;
import com.alravan.frapp.ui.paymentmethod.PaymentMethodActivity;
import com.alravan.frapp.ui.paymentmethod.PaymentMethodFragment;
import com.alravan.frapp.ui.paymentmethod.PaymentMethodViewModel;
import com.alravan.frapp.ui.paymentmethod.PaymentMethodViewModelKey;
import com.alravan.frapp.ui.profile.ProfileViewModel;
import com.alravan.frapp.ui.salaryAccount.SalaryAccountViewModel;
import com.alravan.frapp.ui.salaryBonusEarned.SalaryBonusEarnedActivity;
import com.alravan.frapp.ui.salaryBonusEarned.SalaryBonusEarnedViewModel;
import com.alravan.frapp.ui.salaryBonusEarned.SalaryBonusEarnedViewModelKey;
import com.alravan.frapp.ui.salaryWithdraw.SalaryWithdrawActivity;
import com.alravan.frapp.ui.salaryWithdraw.SalaryWithdrawViewModel;
import com.alravan.frapp.ui.salaryWithdraw.SalaryWithdrawViewModelKey;
import com.alravan.frapp.ui.sampleCalls.SampleCallsActivity;
import com.alravan.frapp.ui.sampleCalls.SampleCallsViewModel;
import com.alravan.frapp.ui.sampleCalls.SampleCallsViewModelKey;
import com.alravan.frapp.ui.stats.DailyStatsActivity;
import com.alravan.frapp.ui.stats.DailyStatsViewModel;
import com.alravan.frapp.ui.stats.DailyStatsViewModelKey;
import com.alravan.frapp.ui.support.AccountDeletionFragment;
import com.alravan.frapp.ui.support.FaqFragment;
import com.alravan.frapp.ui.support.QueryFragment;
import com.alravan.frapp.ui.support.SupportActivity;
import com.alravan.frapp.ui.support.SupportFragment;
import com.alravan.frapp.ui.support.SupportOptionsFragment;
import com.alravan.frapp.ui.support.SupportViewModel;
import com.alravan.frapp.ui.support.SupportViewModelKeyProvider;
import com.alravan.frapp.ui.support.TeleApplicationFragment;
import com.alravan.frapp.ui.training.testDetails.ReadScriptBottomSheetFragment;
import com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsActivity;
import com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsFragment;
import com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsViewModel;
import com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsViewModelKey;
import com.alravan.frapp.ui.training.testRecord.TestRecordViewModelKey;
import com.alravan.frapp.ui.training.testRecord.TrainingTestRecordActivity;
import com.alravan.frapp.ui.training.testRecord.TrainingTestRecordFragment;
import com.alravan.frapp.ui.training.testRecord.TrainingTestRecordViewModel;
import com.alravan.frapp.ui.training.trainingModule.TrainingModuleActivity;
import com.alravan.frapp.ui.training.trainingModule.TrainingModuleFragment;
import com.alravan.frapp.ui.training.trainingModule.TrainingModuleViewModel;
import com.alravan.frapp.ui.training.trainingModule.TrainingModuleViewModelKey;
import com.alravan.frapp.ui.training.trainingQuiz.TrainingQuizActivity;
import com.alravan.frapp.ui.training.trainingQuiz.TrainingQuizViewModel;
import com.alravan.frapp.ui.training.trainingQuiz.TrainingQuizViewModelKeyProvider;
import com.alravan.frapp.ui.transactionloading.TransactionLoadingActivity;
import com.alravan.frapp.ui.transactionloading.TransactionLoadingViewModel;
import com.alravan.frapp.ui.transactionloading.TransactionLoadingViewModelKeyProvider;
import com.alravan.frapp.ui.tring.callFeedback.TringCallFeedbackActivity;
import com.alravan.frapp.ui.tring.callFeedback.TringCallFeedbackViewModel;
import com.alravan.frapp.ui.tring.callFeedback.TringCallFeedbackViewModelKeyProvider;
import com.alravan.frapp.ui.tring.callFeedbackDetails.TringCallFeedbackDetailsActivity;
import com.alravan.frapp.ui.tring.callFeedbackDetails.TringCallFeedbackDetailsViewModel;
import com.alravan.frapp.ui.tring.callFeedbackDetails.TringCallFeedbackDetailsViewModelKeyProvider;
import com.alravan.frapp.ui.tring.coachCall.CoachCallActivity;
import com.alravan.frapp.ui.tring.coachCall.CoachCallViewModel;
import com.alravan.frapp.ui.tring.coachCall.CoachCallViewModelKeyProvider;
import com.alravan.frapp.ui.tring.followUp.FollowUpListActivity;
import com.alravan.frapp.ui.tring.followUp.FollowUpViewModel;
import com.alravan.frapp.ui.tring.followUp.FollowUpViewModelKeyProvider;
import com.alravan.frapp.ui.tring.followUpDetail.FollowUpDetailActivity;
import com.alravan.frapp.ui.tring.followUpDetail.FollowUpDetailViewModel;
import com.alravan.frapp.ui.tring.followUpDetail.FollowUpDetailViewModelKeyModule;
import com.alravan.frapp.ui.tring.groupTraining.GroupTrainingActivity;
import com.alravan.frapp.ui.tring.groupTraining.GroupTrainingViewModel;
import com.alravan.frapp.ui.tring.groupTraining.GroupTrainingViewModelKeyModule;
import com.alravan.frapp.ui.tring.talmeNo.TalmeNoViewModel;
import com.alravan.frapp.ui.tring.outcome.OutcomeActivity;
import com.alravan.frapp.ui.tring.outcome.OutcomeViewModel;
import com.alravan.frapp.ui.tring.outcome.OutcomeViewModelKeyModule;
import com.alravan.frapp.ui.tring.session.SessionActivity;
import com.alravan.frapp.ui.tring.session.SessionDetailsSheet;
import com.alravan.frapp.ui.tring.session.SessionFeedbackBottomSheet;
import com.alravan.frapp.ui.tring.session.SessionViewModel;
import com.alravan.frapp.ui.tring.session.SessionViewModelKeyModule;
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsActivity;
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsViewModel;
import com.alravan.frapp.ui.tring.tringCall.TringCallActivity;
import com.alravan.frapp.ui.tring.tringCall.TringCallDetailFragment;
import com.alravan.frapp.ui.tring.tringCall.TringCallFragment;
import com.alravan.frapp.ui.tring.tringCall.TringCallViewModel;
import com.alravan.frapp.ui.tring.tringCall.TringCallViewModelKeyProvider;
import com.alravan.frapp.ui.tring.tringHelp.TringHelpActivity;
import com.alravan.frapp.ui.tring.tringHelp.TringHelpViewModel;
import com.alravan.frapp.ui.tring.tringHelp.TringHelpViewModelKeyProvider;
import com.alravan.frapp.ui.tring.tringMockTest.TringMockTestActivity;
import com.alravan.frapp.ui.tring.tringMockTest.TringMockTestViewModel;
import com.alravan.frapp.ui.tring.tringMockTest.TringMockTestViewModelKeyProvider;
import com.alravan.frapp.ui.tring.tringProjectDocument.TringProjectDocumentsActivity;
import com.alravan.frapp.ui.tring.tringProjectDocument.TringProjectDocumentsFragment;
import com.alravan.frapp.ui.tring.tringProjectDocument.TringProjectDocumentsViewModel;
import com.alravan.frapp.ui.tring.tringProjectDocument.TringProjectDocumentsViewModelKeyProvider;
import com.alravan.frapp.ui.tring.tringProjectList.TringProjectListViewModel;
import com.alravan.frapp.ui.tring.tringQuiz.TringQuizActivity;
import com.alravan.frapp.ui.tring.tringQuiz.TringQuizViewModel;
import com.alravan.frapp.ui.tring.tringQuiz.TringQuizViewModelKeyProvider;
import com.alravan.frapp.ui.tring.tringStats.TringStatsActivity;
import com.alravan.frapp.ui.tring.tringStats.TringStatsViewModel;
import com.alravan.frapp.ui.tring.tringStats.TringStatsViewModelKeyProvider;
import com.alravan.frapp.ui.userBan.UserBanActivity;
import com.alravan.frapp.ui.userBan.UserBanViewModel;
import com.alravan.frapp.ui.userBan.UserBanViewModelKeyProvider;
import com.alravan.frapp.ui.workPreference.WorkPreferenceActivity;
import com.alravan.frapp.ui.workPreference.WorkPreferenceViewModel;
import com.alravan.frapp.ui.workPreference.WorkPreferenceViewModelKeyProvider;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Built only through builder(), since the constructor is private; the overridden methods hand out
 * the component builders that Hilt uses for services and activities.
 */
public final class AppComponent extends BaseBroadcastReceiver {
  /**
   * The JobFactory singleton at id 17, built over createJobTagMap(); the JobManager at id 16 is
   * its only reader here.
   */
  private Provider<JobFactory> jobCreator;

  /**
   * The JobManager singleton at id 16, made by JobModule from the module's raw application context
   * and the cached JobFactory; only NotificationService injection reads it.
   */
  private Provider<JobManager> jobManager;

  /**
   * Application Context at id 1; the context-dependent singletons (CleverTap, connectivity, cache,
   * preferences, database, analytics) and SupportViewModel read this field, while the JobManager
   * takes its context another way.
   */
  private Provider<Context> context;

  /**
   * CleverTapAPI singleton at id 0, made from the context; shared by NotificationService, the
   * session start sheet and the many view models that take it.
   */
  private Provider<CleverTapAPI> CTObj;

  /**
   * ConnectivityManager at id 8, obtained from the context; read only by the ConnectivityService
   * at id 7.
   */
  private Provider<ConnectivityManager> connectivityManager;

  /**
   * Holds the ConnectivityService at id 7, built from connectivityManager and read only by the
   * ConnectivityInterceptor at id 6.
   */
  private Provider<ConnectivityService> preferenceStore;

  /**
   * Holds the ConnectivityInterceptor at id 6, built from the context and the ConnectivityService;
   * it is the first argument of the OkHttpClient at id 5.
   */
  private Provider<ConnectivityInterceptor> apiClient;

  /**
   * Holds the HttpLoggingInterceptor at id 9, which needs no inputs; only the OkHttpClient at id 5
   * takes it.
   */
  private Provider<okhttp3.logging.HttpLoggingInterceptor> sessionManager;

  /**
   * Holds the okhttp3.Cache at id 10, built from the context; only the OkHttpClient at id 5 takes
   * it.
   */
  private Provider<okhttp3.Cache> retrofit;

  /**
   * Holds the AuthInterceptor at id 11. Both the OkHttpClient (id 5) and the TeleApi (id 2)
   * receive it, and the DoubleCheck wrapper makes them receive the very same object.
   */
  private Provider<AuthInterceptor> apiService;

  /**
   * Holds the AuthHeaderInterceptor at id 12, shared the same way as the AuthInterceptor: one
   * cached object goes to both the OkHttpClient and the TeleApi.
   */
  private Provider<AuthHeaderInterceptor> apiStore;

  /**
   * The OkHttpClient at id 5, combining the connectivity, logging, cache and two auth pieces; read
   * only by the Retrofit at id 4.
   */
  private Provider<okhttp3.OkHttpClient> okHttpClient;

  /**
   * Holds the Retrofit instance at id 4, built on the single OkHttpClient; read only by the
   * ApiService at id 3.
   */
  private Provider<retrofit2.Retrofit> jobScheduler;

  /**
   * Holds the ApiService at id 3; both repositories (ids 2 and 25) take it, so every call from
   * either goes through one Retrofit and one OkHttpClient.
   */
  private Provider<ApiService> apiHelper;

  /**
   * Holds the PreferenceStorage at id 13, made from the context and shared by both repositories.
   */
  private Provider<PreferenceStorage> dataStore;

  /**
   * FutworkDatabase at id 14, built by DatabaseProvider from the context; DoubleCheck keeps it to
   * one database object per component, shared by both repositories.
   */
  private Provider<FutworkDatabase> database;

  /**
   * Holds the TeleApi at id 2. Six of the seven jobs, both service injections and view models 0 to
   * 65 read it, so its first get() usually builds most of the network and storage graph.
   */
  private Provider<TeleApi> repository;

  /**
   * BonusRepository at id 25; view models 66 to 100 read it, and bonusRepositoryProvider() exposes
   * the same cached provider.
   */
  private Provider<BonusRepository> bonusRepository;

  /**
   * FirebaseAnalytics at id 15, made from the context; read only by the view models at ids 10, 32,
   * 69, 82 and 86.
   */
  private Provider<FirebaseAnalytics> analytics;

  /**
   * Job provider at id 18, registered under "user_status_job"; each job it makes receives the
   * shared TeleApi.
   */
  private Provider<Job> userStatusJob;

  /**
   * Job provider at id 19 under "salary_job"; the only job that takes no argument from the graph.
   */
  private Provider<Job> salaryJob;

  /**
   * Job provider at id 20 under "tring_application_job_service", built with the TeleApi.
   */
  private Provider<Job> tringApplicationJob;

  /**
   * Job provider at id 21 under "support_job", built with the TeleApi.
   */
  private Provider<Job> supportJob;

  /**
   * Job provider at id 22 under "Call_Feedback_Job_Service", built with the TeleApi.
   */
  private Provider<Job> callFeedbackJob;

  /**
   * Job provider at id 23 under "project_feedback_job_service", built with the TeleApi.
   */
  private Provider<Job> projectFeedbackJob;

  /**
   * Job provider at id 24 under "matched_job_service", built through provideMatchedProjectJob with
   * the TeleApi.
   */
  private Provider<Job> matchedJob;

  /**
   * Self reference given to every SwitchingProvider and nested component, so they read the fields
   * above when get() runs rather than capturing values at construction.
   */
  private final AppComponent appComponent = this;

  /**
   * Source of the application context, both for the id 1 binding and, directly, for the JobManager
   * at id 16.
   */
  private final ApplicationContextModule contextModule;

  /**
   * Supplies the JobManager and the seven jobs; AppComponentBuilder creates it, since the builder
   * offers no setter for it.
   */
  private final JobModule applicationModule;

  /**
   * Stores both modules before initialize runs, because the providers reach them later through
   * this instance; initialize only wires providers and builds no object.
   */
  private AppComponent(ApplicationContextModule contextModuleParam, JobModule applicationModuleParam) {
    this.contextModule = contextModuleParam;
    this.applicationModule = applicationModuleParam;
    initialize(contextModuleParam, applicationModuleParam);
  }

  /**
   * Assigns every binding field. The order of the assignments does not matter, because a
   * SwitchingProvider reads appComponent's fields only inside get(), and no get() runs until
   * construction ends. For example, jobManager is assigned last, yet id 16 reads jobCreator, and
   * swapping those two lines would still work. What does matter is that each id here pairs with
   * the type argument it is given.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule contextModuleParam,
      final JobModule applicationModuleParam) {
    // DoubleCheck caches the first get() result and uses double-checked locking, so even with
    // several threads asking, each wrapped binding yields one instance per component.
    this.context = DoubleCheck.provider(new SwitchingProvider<Context>(appComponent, 1));
    this.CTObj = DoubleCheck.provider(new SwitchingProvider<CleverTapAPI>(appComponent, 0));
    this.connectivityManager = DoubleCheck.provider(new SwitchingProvider<ConnectivityManager>(appComponent, 8));
    this.preferenceStore = DoubleCheck.provider(new SwitchingProvider<ConnectivityService>(appComponent, 7));
    this.apiClient = DoubleCheck.provider(new SwitchingProvider<ConnectivityInterceptor>(appComponent, 6));
    this.sessionManager = DoubleCheck.provider(new SwitchingProvider<okhttp3.logging.HttpLoggingInterceptor>(appComponent, 9));
    this.retrofit = DoubleCheck.provider(new SwitchingProvider<okhttp3.Cache>(appComponent, 10));
    this.apiService = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(appComponent, 11));
    this.apiStore = DoubleCheck.provider(new SwitchingProvider<AuthHeaderInterceptor>(appComponent, 12));
    this.okHttpClient = DoubleCheck.provider(new SwitchingProvider<okhttp3.OkHttpClient>(appComponent, 5));
    this.jobScheduler = DoubleCheck.provider(new SwitchingProvider<retrofit2.Retrofit>(appComponent, 4));
    this.apiHelper = DoubleCheck.provider(new SwitchingProvider<ApiService>(appComponent, 3));
    this.dataStore = DoubleCheck.provider(new SwitchingProvider<PreferenceStorage>(appComponent, 13));
    this.database = DoubleCheck.provider(new SwitchingProvider<FutworkDatabase>(appComponent, 14));
    this.repository = DoubleCheck.provider(new SwitchingProvider<TeleApi>(appComponent, 2));
    // Id 25 sits out of numeric order; the ids are labels for the switch, not a build sequence.
    this.bonusRepository = DoubleCheck.provider(new SwitchingProvider<BonusRepository>(appComponent, 25));
    this.analytics = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(appComponent, 15));
    // The seven job providers are deliberately not wrapped in DoubleCheck. Every get() returns
    // a fresh Job, so each job run receives its own instance instead of sharing one object across
    // runs.
    this.userStatusJob = new SwitchingProvider<>(appComponent, 18);
    this.salaryJob = new SwitchingProvider<>(appComponent, 19);
    this.tringApplicationJob = new SwitchingProvider<>(appComponent, 20);
    this.supportJob = new SwitchingProvider<>(appComponent, 21);
    this.callFeedbackJob = new SwitchingProvider<>(appComponent, 22);
    this.projectFeedbackJob = new SwitchingProvider<>(appComponent, 23);
    this.matchedJob = new SwitchingProvider<>(appComponent, 24);
    // Cached, so the job tag map is built a single time, while each provider inside that map still
    // makes a new Job on every get().
    this.jobCreator = DoubleCheck.provider(new SwitchingProvider<JobFactory>(appComponent, 17));
    // The JobManager is cached too; its first get() triggers the JobFactory at id 17 and therefore
    // createJobTagMap().
    this.jobManager = DoubleCheck.provider(new SwitchingProvider<JobManager>(appComponent, 16));
  }

  /**
   * Maps each job tag string to its provider for the JobFactory at id 17.
   * ImmutableMap.Builder.build() throws IllegalArgumentException on a repeated key, so two jobs
   * cannot share a tag. Keys match by String.equals, so case counts: "Call_Feedback_Job_Service"
   * and "call_feedback_job_service" would be different tags. The size hint of 7 equals the seven
   * entries.
   */
  private Map<String, Provider<Job>> createJobTagMap() {
    return ImmutableMap.<String, Provider<Job>>builderWithExpectedSize(7).put("user_status_job", userStatusJob).put("salary_job", salaryJob).put("tring_application_job_service", tringApplicationJob).put("support_job", supportJob).put("Call_Feedback_Job_Service", callFeedbackJob).put("project_feedback_job_service", projectFeedbackJob).put("matched_job_service", matchedJob).build();
  }

  /**
   * The second-generation repository, resolved when first asked for; WorkManager's worker factory
   * holds it.
   */
  public Provider<BonusRepository> bonusRepositoryProvider() {
    // Returns the cached provider itself, so calling this builds nothing; the first get() on it
    // runs id 25, which in turn also builds the TeleApi.
    return bonusRepository;
  }

  /**
   * Each call starts a fresh builder, and contextModule must be set on it before build().
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    // Each call makes a new builder that shares this component's singletons; the Service itself is
    // given later through service().
    return new ServiceComponentBuilder(appComponent);
  }

  /**
   * Empty set: no flag is bound, so hilt's default holds and the fragment getContext fix is off.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }

  /**
   * Sets nothing: this component assigns no members to the application instance.
   */
  @Override
  public void inject(final FutworkApplication futworkApplication) {
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder; its savedStateHandleHolder must be set before build() or
    // build() throws.
    return new ActivityRetainedComponentBuilder(appComponent);
  }

  // Creates the singleton binding selected by its id.
  private static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * The component whose fields get() reads; held rather than copied, so a binding sees the
     * fields as they stand at call time.
     */
    private final AppComponent appComponent;

    /**
     * Picks the case in get(); valid ids are 0 to 25, and anything else throws AssertionError when
     * get() runs, not when the provider is created.
     */
    private final int id;

    SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    /**
     * The cast is unchecked: the id must match the Provider's type argument in initialize. A wrong
     * pairing compiles, and then fails with ClassCastException where the caller uses the value.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        // Builds CleverTapAPI from the id 1 context, so the first use also creates the context
        // binding.
        case 0:
          return (T) AppModule.INSTANCE.provideCleverTapApi(appComponent.context.get());
        // Passes the module's context through AppModule.provideContext; the JobManager at id 16
        // takes the module's context without this step.
        case 1:
          return (T) AppModule.INSTANCE.provideContext(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule));
        // The first get() of the TeleApi pulls, through the cached wrappers, ApiService (3), then
        // Retrofit (4), then OkHttpClient (5) with its interceptors and cache (6, 9, 10, 11, 12),
        // ConnectivityService (7) and ConnectivityManager (8), all on the context (1), and then
        // PreferenceStorage (13) and FutworkDatabase (14). Arguments run ApiService,
        // PreferenceStorage, AuthInterceptor, AuthHeaderInterceptor, FutworkDatabase; the two
        // interceptors are the same objects already inside the client.
        case 2:
          return (T) AppModule.INSTANCE.provideRepository(appComponent.apiHelper.get(), appComponent.dataStore.get(),
              appComponent.apiService.get(), appComponent.apiStore.get(), appComponent.database.get());
        case 3:
          // ApiService from the Retrofit at id 4; it is reached first through whichever repository
          // is asked for first.
          return (T) AppModule.INSTANCE.provideFutworkApi(appComponent.jobScheduler.get());
        case 4:
          // Retrofit over the one cached OkHttpClient at id 5.
          return (T) AppModule.INSTANCE.provideRetrofit(appComponent.okHttpClient.get());
        case 5:
          // Five inputs in this order: ConnectivityInterceptor (6), HttpLoggingInterceptor (9),
          // Cache (10), AuthInterceptor (11), AuthHeaderInterceptor (12). Because each comes from
          // a DoubleCheck, the client and the TeleApi hold the same auth interceptor objects.
          return (T) AppModule.INSTANCE.provideHttpClient(appComponent.apiClient.get(), appComponent.sessionManager.get(),
              appComponent.retrofit.get(), appComponent.apiService.get(), appComponent.apiStore.get());
        case 6:
          // Needs the context and the ConnectivityService at id 7, which in turn pulls the
          // ConnectivityManager at id 8.
          return (T) AppModule.INSTANCE.provideConnectivityInterceptor(appComponent.context.get(), appComponent.preferenceStore.get());
        case 7:
          // Wraps the ConnectivityManager at id 8; nothing else in this file reads this binding
          // except id 6.
          return (T) AppModule.INSTANCE.provideConnectivityService(appComponent.connectivityManager.get());
        case 8:
          // Obtained from the id 1 context.
          return (T) AppModule.INSTANCE.provideConnectivityManager(appComponent.context.get());
        case 9:
          // Takes no inputs, so building it never triggers another binding.
          return (T) AppModule.INSTANCE.provideLoggingInterceptor();
        case 10:
          // The response cache is made from the context; the client at id 5 is its only consumer
          // here.
          return (T) AppModule.INSTANCE.provideResponseCache(appComponent.context.get());
        case 11:
          // No inputs; cached, so the client and the TeleApi share one instance.
          return (T) AppModule.INSTANCE.provideAuthorizationInterceptor();
        case 12:
          // No inputs; cached and shared the same way as id 11.
          return (T) AppModule.INSTANCE.provideTokenInterceptor();
        case 13:
          // Preference storage from the context; both repositories read it.
          return (T) AppModule.INSTANCE.providePreferenceStorage(appComponent.context.get());
        case 14:
          // Built through DatabaseProvider instead of AppModule; the DoubleCheck wrapper means one
          // database object per component.
          return (T) DatabaseProvider.INSTANCE.buildDatabase(appComponent.context.get());
        case 15:
          // Analytics from the context; only five view models take it.
          return (T) AppModule.INSTANCE.provideFirebaseAnalytics(appComponent.context.get());
        case 16:
          // Takes the context straight from contextModule, bypassing the id 1 provider, along with
          // the cached JobFactory; so the first get() here also builds the JobFactory and its tag
          // map.
          return (T) appComponent.applicationModule.provideJobManager(
              ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule), appComponent.jobCreator.get());
        case 17:
          // A new JobFactory over a fresh tag map each time this case runs; the DoubleCheck in
          // jobCreator limits that to once per component.
          return (T) new JobFactory(appComponent.createJobTagMap());
        case 18:
          // Not cached: every get() asks JobModule for a new job, and all of them share the one
          // TeleApi.
          return (T) appComponent.applicationModule.provideUserStatusJob(appComponent.repository.get());
        case 19:
          // The one job case that reads no field of the component.
          return (T) appComponent.applicationModule.provideSalaryJob();
        case 20:
          // New job per get(), built on the shared TeleApi.
          return (T) appComponent.applicationModule.provideTringApplicationJob(appComponent.repository.get());
        case 21:
          // New job per get(), built on the shared TeleApi.
          return (T) appComponent.applicationModule.provideSupportJob(appComponent.repository.get());
        case 22:
          // New job per get(), built on the shared TeleApi.
          return (T) appComponent.applicationModule.provideCallFeedbackJob(appComponent.repository.get());
        case 23:
          // New job per get(), built on the shared TeleApi.
          return (T) appComponent.applicationModule.provideProjectFeedbackJob(appComponent.repository.get());
        case 24:
          // New job per get(), built on the shared TeleApi.
          return (T) appComponent.applicationModule.provideMatchedProjectJob(appComponent.repository.get());
        case 25:
          // The second-generation repository, on the same api, preference storage and database as
          // the repository at id 2, which is built first: it hands the stored tokens to the
          // client's auth interceptor.
          appComponent.repository.get();
          // The TeleApi fetched just above is discarded; only its creation counts. ApiService,
          // PreferenceStorage and FutworkDatabase come from the same caches that the TeleApi used,
          // so both repositories hold the same three objects.
          return (T) AppModule.INSTANCE.provideBonusRepository(appComponent.apiHelper.get(), appComponent.dataStore.get(),
              appComponent.database.get());
        default:
          // Reached only by an id outside 0 to 25, meaning initialize and this switch disagree.
          throw new AssertionError(id);
      }
    }
  }

  /**
   * Collects the Service before building a service-scoped component. service() rejects null
   * immediately. build() fails if service() was never called.
   */
  private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    /**
     * Shared with the built component so its injections can read the app-level singletons.
     */
    private final AppComponent appComponent;

    /**
     * Null until service() is called; build() rejects the null with IllegalStateException.
     */
    private Service service;

    private ServiceComponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceComponentBuilder service(final Service service) {
      // Preconditions.checkNotNull throws NullPointerException for a null service, so the error
      // surfaces at the setter rather than later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public JobServiceEntryPoint build() {
      // Throws IllegalStateException naming Service when service() was skipped.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponent, service);
    }
  }

  /**
   * Builds the component that lives across configuration changes of an activity. Its one input is
   * the activity's saved-state holder, which no binding here reads.
   */
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final AppComponent appComponent;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        final SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public BaseActivity build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(appComponent);
    }
  }

  /**
   * Service-level component that sets app-level singletons on the two services it knows; it caches
   * nothing of its own, so repeated injection hands out the same singleton objects.
   */
  private static final class ServiceComponentImpl extends JobServiceEntryPoint {
    private final AppComponent appComponent;

    private ServiceComponentImpl(AppComponent appComponent, Service serviceParam) {
      this.appComponent = appComponent;

    }

    @Override
    public void injectSessionTimer(SessionTimerService sessionTimerService) {
      // Delegates to the private helper; the helper returns the instance only for chaining, and
      // the result is dropped here.
      injectSessionTimerService(sessionTimerService);
    }

    @Override
    public void inject(NotificationService notificationService) {
      // Same pattern: the helper sets three members and its return value is ignored.
      injectNotificationService(notificationService);
    }

    private SessionTimerService injectSessionTimerService(SessionTimerService instance) {
      // Sets the TeleApi singleton on the timer service through SessionTimerServiceInjector; if
      // the TeleApi does not exist yet, this call builds its whole chain.
      SessionTimerServiceInjector.inject(instance, appComponent.repository.get());
      return instance;
    }

    private NotificationService injectNotificationService(NotificationService instance) {
      // The JobManager is fetched first; on first use that builds the JobFactory with its tag map
      // and then the JobManager. The TeleApi and CleverTapAPI singletons are set after it.
      NotificationServiceInjectors.injectJobManager(instance, appComponent.jobManager.get());
      NotificationServiceInjectors.injectRepository(instance, appComponent.repository.get());
      NotificationServiceInjectors.injectCleverTapApi(instance, appComponent.CTObj.get());
      return instance;
    }
  }

  /**
   * Component retained across configuration changes of an activity. It hands out activity
   * component builders that point back to it, and a cached retained lifecycle.
   */
  private static final class ActivityRetainedComponentImpl extends BaseActivity {
    private final AppComponent appComponent;

    /**
     * Self reference passed to activity builders and the lifecycle provider so they can point back
     * to this retained component.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    /**
     * Raw Provider holding the DoubleCheck wrapper set in initialize; null until the constructor
     * has run initialize.
     */
    private Provider savedStateHolderProvider;

    private ActivityRetainedComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached so that every getActivityRetainedLifecycle() call on this retained component returns
      // the same holder.
      this.savedStateHolderProvider = DoubleCheck.provider(new SavedStateHolderProvider<>(appComponent, activityRetainedComponentImpl, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call; every activity component built from it shares this retained
      // component as its parent.
      return new ActivityComponentBuilder(appComponent, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Unchecked cast. It relies on id 0 of SavedStateHolderProvider returning a
      // ActivityRetainedLifecycle.
      return (ActivityRetainedLifecycle) savedStateHolderProvider.get();
    }

    /**
     * Serves a single binding, id 0, taken from Hilt's activity-retained lifecycle module factory.
     */
    private static final class SavedStateHolderProvider<T> implements Provider<T> {
      private final int id;

      SavedStateHolderProvider(AppComponent appComponent,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any other id means the wiring and this provider disagree, and it fails at get() time.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Collects the SavedStateHandle and the ViewModelLifecycle for one view-model component. Each
   * setter rejects null immediately, and build() fails if either was never called.
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    /**
     * Handed on to the view-model component so its providers can read the app singletons.
     */
    private final AppComponent appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Null until savedStateHandle() is called; build() rejects a null here.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle() is called; build() rejects a null here too, even though only
     * the handle is passed on.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(final SavedStateHandle savedStateHandle) {
      // A null handle fails right away with NullPointerException instead of at build().
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(final ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BaseWorker build() {
      // Both requirements are checked before anything is built, so a missing lifecycle stops the
      // build even when the handle is set.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(appComponent, activityRetainedComponentImpl, savedStateHandle);
    }
  }

  /**
   * Collects the Activity before building an activity component. activity() rejects null
   * immediately, and build() fails if it was never set.
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    /**
     * Handed on to the activity component for its singleton lookups.
     */
    private final AppComponent appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Null until activity() is called; build() rejects it while still null.
     */
    private Activity activity;

    private ActivityComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(final Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseFragment build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponent, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * One component per view-model build. It holds 101 providers, ids 0 to 100, none wrapped in
   * DoubleCheck, so each get() constructs a new view model. Ids 0 to 65 build on the TeleApi
   * singleton and ids 66 to 100 on the BonusRepository singleton; CleverTapAPI, FirebaseAnalytics
   * or the context are added where a constructor asks for them.
   */
  private static final class ViewModelComponentImpl extends BaseWorker {
    private final AppComponent appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Self reference handed to every ViewModelSwitchProvider in initialize.
     */
    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * Id 23 in ViewModelSwitchProvider. Like every provider in this class it is not cached, so
     * each get() constructs a new view model; this one takes the TeleApi and CleverTapAPI
     * singletons.
     */
    private Provider<InteractiveScriptPracticeViewModel> interactiveScriptPracticeViewModelProvider;

    /**
     * Id 24; built from the TeleApi and CleverTapAPI singletons.
     */
    private Provider<InteractiveScriptStartCallViewModel> interactiveScriptStartCallViewModelProvider;

    /**
     * Id 25; takes the TeleApi and CleverTapAPI singletons.
     */
    private Provider<InteractiveScriptViewModel> interactiveScriptViewModelProvider;

    /**
     * Id 26; takes the TeleApi and CleverTapAPI, so its first build also creates CleverTap from
     * the application context.
     */
    private Provider<TalmeNoViewModel> talmeNoViewModelProvider;

    /**
     * Id 27; takes only the TeleApi singleton.
     */
    private Provider<KycViewModel> kycViewModelProvider;

    /**
     * Id 28; TeleApi plus CleverTapAPI.
     */
    private Provider<LandingViewModel> landingViewModelProvider;

    /**
     * Id 29; TeleApi only.
     */
    private Provider<LanguageTalentSkillsViewModel> languageTalentSkillsViewModelProvider;

    /**
     * Id 30; TeleApi plus CleverTapAPI.
     */
    private Provider<LoginViewModel> loginViewModelProvider;

    /**
     * Id 31; TeleApi plus CleverTapAPI.
     */
    private Provider<MainHomeViewModel> mainHomeViewModelProvider;

    /**
     * Id 32; one of five view models that also receive FirebaseAnalytics, after the TeleApi and
     * CleverTapAPI.
     */
    private Provider<OTPViewModel> oTPViewModelProvider;

    /**
     * Id 33; TeleApi only.
     */
    private Provider<OfferLetterViewModel> offerLetterViewModelProvider;

    /**
     * Id 34; TeleApi only.
     */
    private Provider<OutcomeViewModel> outcomeViewModelProvider;

    /**
     * Id 35; TeleApi plus CleverTapAPI.
     */
    private Provider<PanKycViewModel> panKycViewModelProvider;

    /**
     * Id 36; TeleApi only.
     */
    private Provider<PaydayViewModel> paydayViewModelProvider;

    /**
     * Id 37; built from the CleverTapAPI and TeleApi singletons.
     */
    private Provider<PaymentCompleteViewModel> paymentCompleteViewModelProvider;

    /**
     * Id 38; TeleApi only.
     */
    private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    /**
     * Id 39; TeleApi plus CleverTapAPI.
     */
    private Provider<ProfileViewModel> profileViewModelProvider;

    /**
     * Id 41, not 40: redialViewModelProvider, declared further down, holds 40. TeleApi only.
     */
    private Provider<SalaryAccountViewModel> salaryAccountViewModelProvider;

    /**
     * Id 42; TeleApi only.
     */
    private Provider<SalaryBonusEarnedViewModel> salaryBonusEarnedViewModelProvider;

    /**
     * Id 43; TeleApi only. It shares its simple name with the transaction-history
     * SalaryWithdrawViewModel at id 92, a class in another package.
     */
    private Provider<SalaryWithdrawViewModel> salaryWithdrawViewModelProvider;

    /**
     * Id 44; TeleApi only.
     */
    private Provider<SampleCallsViewModel> sampleCallsViewModelProvider;

    /**
     * Id 45; TeleApi plus CleverTapAPI.
     */
    private Provider<SessionViewModel> sessionViewModelProvider;

    /**
     * Id 46; TeleApi plus CleverTapAPI.
     */
    private Provider<SplashViewModel> splashViewModelProvider;

    /**
     * Id 47; the one view model that is given the application Context, next to the TeleApi.
     */
    private Provider<SupportViewModel> supportViewModelProvider;

    /**
     * Id 48; TeleApi plus CleverTapAPI.
     */
    private Provider<TrainingModuleViewModel> trainingModuleViewModelProvider;

    /**
     * Id 49; TeleApi plus CleverTapAPI.
     */
    private Provider<TrainingQuizViewModel> trainingQuizViewModelProvider;

    /**
     * Id 50; TeleApi only.
     */
    private Provider<TrainingTestDetailsViewModel> trainingTestDetailsViewModelProvider;

    /**
     * Id 51; TeleApi plus CleverTapAPI.
     */
    private Provider<TrainingTestRecordViewModel> trainingTestRecordViewModelProvider;

    /**
     * Id 0, the first case of ViewModelSwitchProvider; TeleApi only.
     */
    private Provider<AadhaarKycViewModel> aadhaarKycViewModelProvider;

    /**
     * Id 52; TeleApi only.
     */
    private Provider<TransactionLoadingViewModel> transactionLoadingViewModelProvider;

    /**
     * Id 1; TeleApi only. The compose CallerMatchedViewModel at id 75 is a different class in
     * another package.
     */
    private Provider<CallerMatchedViewModel> callerMatchedViewModelProvider;

    /**
     * Id 53; TeleApi only.
     */
    private Provider<TringApplicationProjectDetailsViewModel> tringApplicationProjectDetailsViewModelProvider;

    /**
     * Id 2; TeleApi plus CleverTapAPI.
     */
    private Provider<CertifiedCallerViewModel> certifiedCallerViewModelProvider;

    /**
     * Id 54; TeleApi only.
     */
    private Provider<TringCallFeedbackDetailsViewModel> tringCallFeedbackDetailsViewModelProvider;

    /**
     * Id 3; TeleApi only.
     */
    private Provider<CoachCallViewModel> coachCallViewModelProvider;

    /**
     * Id 55; TeleApi only.
     */
    private Provider<TringCallFeedbackViewModel> tringCallFeedbackViewModelProvider;

    /**
     * Id 4; TeleApi only.
     */
    private Provider<DailyStatsViewModel> dailyStatsViewModelProvider;

    /**
     * Id 56; TeleApi only.
     */
    private Provider<TringCallViewModel> tringCallViewModelProvider;

    /**
     * Id 5; TeleApi only.
     */
    private Provider<DocumentListViewModel> documentListViewModelProvider;

    /**
     * Id 57; TeleApi only.
     */
    private Provider<TringHelpViewModel> tringHelpViewModelProvider;

    /**
     * Id 6; TeleApi plus CleverTapAPI.
     */
    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    /**
     * Id 58; TeleApi only.
     */
    private Provider<TringMockTestViewModel> tringMockTestViewModelProvider;

    /**
     * Id 7; TeleApi only.
     */
    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    /**
     * Id 59; TeleApi only.
     */
    private Provider<TringProjectDocumentsViewModel> tringProjectDocumentsViewModelProvider;

    /**
     * Id 8; TeleApi only.
     */
    private Provider<FollowUpDetailViewModel> followUpDetailViewModelProvider;

    /**
     * Id 60; TeleApi only.
     */
    private Provider<TringProjectListViewModel> tringProjectListViewModelProvider;

    /**
     * Id 9; the tring-package FollowUpViewModel on the TeleApi, distinct from the call-package
     * class at id 71.
     */
    private Provider<FollowUpViewModel> followUpViewModelProvider;

    /**
     * Id 61; TeleApi only.
     */
    private Provider<TringQuizViewModel> tringQuizViewModelProvider;

    /**
     * Id 10; the imported newOnboarding FormViewModel, built with the TeleApi, CleverTapAPI and
     * FirebaseAnalytics; the compose FormViewModel is id 78.
     */
    private Provider<FormViewModel> formViewModelProvider;

    /**
     * Id 62; TeleApi only.
     */
    private Provider<TringStatsViewModel> tringStatsViewModelProvider;

    /**
     * Id 11; TeleApi only.
     */
    private Provider<GetPaidViewModel> getPaidViewModelProvider;

    /**
     * Id 63; TeleApi plus CleverTapAPI.
     */
    private Provider<UpdateAppViewModel> updateAppViewModelProvider;

    /**
     * Id 12; TeleApi only.
     */
    private Provider<GroupTrainingViewModel> groupTrainingViewModelProvider;

    /**
     * Id 64; TeleApi plus CleverTapAPI.
     */
    private Provider<UserBanViewModel> userBanViewModelProvider;

    /**
     * Id 13; TeleApi plus CleverTapAPI.
     */
    private Provider<HomeViewModel> homeViewModelProvider;

    /**
     * Id 65, the last TeleApi-based id; TeleApi only.
     */
    private Provider<WorkPreferenceViewModel> workPreferenceViewModelProvider;

    /**
     * Id 14; TeleApi plus CleverTapAPI.
     */
    private Provider<InActiveCallerViewModel> inActiveCallerViewModelProvider;

    /**
     * Id 15; TeleApi only.
     */
    private Provider<InteractiveScriptCallExperienceViewModel> interactiveScriptCallExperienceViewModelProvider;

    /**
     * Id 16; TeleApi only.
     */
    private Provider<InteractiveScriptFaqViewModel> interactiveScriptFaqViewModelProvider;

    /**
     * Id 17; TeleApi only.
     */
    private Provider<InteractiveScriptNavigationViewModel> interactiveScriptNavigationViewModelProvider;

    /**
     * Id 18; TeleApi only.
     */
    private Provider<InteractiveScriptPracticeCompletedViewModel> interactiveScriptPracticeCompletedViewModelProvider;

    /**
     * Id 19; TeleApi only.
     */
    private Provider<InteractiveScriptPracticeInfoViewModel> interactiveScriptPracticeInfoViewModelProvider;

    /**
     * Id 20; TeleApi only.
     */
    private Provider<InteractiveScriptPracticeListViewModel> interactiveScriptPracticeListViewModelProvider;

    /**
     * Id 21; TeleApi only.
     */
    private Provider<InteractiveScriptPracticeNavigationViewModel> interactiveScriptPracticeNavigationViewModelProvider;

    /**
     * Id 22; TeleApi only.
     */
    private Provider<InteractiveScriptPracticeProgressViewModel> interactiveScriptPracticeProgressViewModelProvider;

    /**
     * Id 40; TeleApi only. It is declared after the fields for ids 14 to 22, although its id falls
     * between 39 and 41.
     */
    private Provider<RedialViewModel> redialViewModelProvider;

    // The view models on BonusRepository (the second generation of screens).
    private Provider<com.alravan.frapp.ui.bonus.BonusViewModel> bonusViewModelProvider;

    /**
     * Id 67; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.bonus.DailyPerformanceViewModel> dailyPerformanceViewModelProvider;

    /**
     * Id 68; BonusRepository plus CleverTapAPI.
     */
    private Provider<com.alravan.frapp.ui.call.CallActivityViewModel> callActivityViewModelProvider;

    /**
     * Id 69; BonusRepository, CleverTapAPI and FirebaseAnalytics.
     */
    private Provider<com.alravan.frapp.ui.call.callDetails.CallDetailsViewModel> callDetailsViewModelProvider;

    /**
     * Id 70; BonusRepository plus CleverTapAPI.
     */
    private Provider<com.alravan.frapp.ui.call.closedCalls.ClosedCallsViewModel> closedCallsViewModelProvider;

    /**
     * Id 71; the call-package FollowUpViewModel with BonusRepository and CleverTapAPI;
     * followUpViewModelProvider at id 9 holds the tring-package class of the same simple name.
     */
    private Provider<com.alravan.frapp.ui.call.followUp.FollowUpViewModel> callFollowUpViewModelProvider;

    /**
     * Id 72; BonusRepository plus CleverTapAPI.
     */
    private Provider<com.alravan.frapp.ui.call.openCall.OpenCallsViewModel> openCallsViewModelProvider;

    /**
     * Id 73; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.call.scheduleCall.ScheduleCallsViewModel> scheduleCallsViewModelProvider;

    /**
     * Id 74; BonusRepository plus CleverTapAPI.
     */
    private Provider<com.alravan.frapp.ui.checkIn.CheckInViewModel> checkInViewModelProvider;

    /**
     * Id 75; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.compose.callerMatched.CallerMatchedViewModel> composeCallerMatchedViewModelProvider;

    /**
     * Id 76; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.compose.onboarding.formCompleted.FormCompletedViewModel> formCompletedViewModelProvider;

    /**
     * Id 77; BonusRepository plus CleverTapAPI.
     */
    private Provider<com.alravan.frapp.ui.compose.onboarding.formLanding.FormLandingViewModel> formLandingViewModelProvider;

    /**
     * Id 78; the compose FormViewModel, built on BonusRepository alone, unlike the id 10
     * FormViewModel.
     */
    private Provider<com.alravan.frapp.ui.compose.onboarding.newForm.FormViewModel> composeFormViewModelProvider;

    /**
     * Id 79; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.compose.qaScoreCard.qaDetails.ScoreDetailsViewModel> scoreDetailsViewModelProvider;

    /**
     * Id 80; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.compose.qaScoreCard.qaHome.ScoreCardViewModel> scoreCardViewModelProvider;

    /**
     * Id 81; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.compose.search.SearchViewModel> searchViewModelProvider;

    /**
     * Id 82; BonusRepository and FirebaseAnalytics, without CleverTapAPI.
     */
    private Provider<com.alravan.frapp.ui.feedback.details.FeedbackDetailsViewModel> feedbackDetailsViewModelProvider;

    /**
     * Id 83; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.feedback.history.FeedbackActionsHistoryViewModel> feedbackActionsHistoryViewModelProvider;

    /**
     * Id 84; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.feedback.trainingFeedback.TrainingFeedbackViewModel> trainingFeedbackViewModelProvider;

    /**
     * Id 85; BonusRepository plus CleverTapAPI.
     */
    private Provider<com.alravan.frapp.ui.interactiveScript.SearchOptionsViewModel> searchOptionsViewModelProvider;

    /**
     * Id 86; BonusRepository, CleverTapAPI and FirebaseAnalytics.
     */
    private Provider<com.alravan.frapp.ui.interactiveScript.dataConfirm.DataConfirmViewModel> dataConfirmViewModelProvider;

    /**
     * Id 87; BonusRepository plus CleverTapAPI.
     */
    private Provider<com.alravan.frapp.ui.interactiveScript.timeSlots.TimeSlotsViewModel> timeSlotsViewModelProvider;

    /**
     * Id 88; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.language.LanguageViewModel> languageViewModelProvider;

    /**
     * Id 89; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.predictiveDialer.PredictiveDialerViewModel> predictiveDialerViewModelProvider;

    /**
     * Id 90; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.projectTraining.TrainingAssignedViewModel> trainingAssignedViewModelProvider;

    /**
     * Id 91; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.reconcile.ReconcileViewModel> reconcileViewModelProvider;

    /**
     * Id 92; the transaction-history SalaryWithdrawViewModel, BonusRepository only; id 43 holds
     * the same simple name on the TeleApi.
     */
    private Provider<com.alravan.frapp.ui.salaryAccount.transactionHistory.SalaryWithdrawViewModel> transactionHistorySalaryWithdrawViewModelProvider;

    /**
     * Id 93; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.salaryAccount.transactionHistory.earnings.EarningsViewModel> earningsViewModelProvider;

    /**
     * Id 94; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.salaryAccount.transactionHistory.withdrawals.WithdrawalsViewModel> withdrawalsViewModelProvider;

    /**
     * Id 95; BonusRepository plus CleverTapAPI.
     */
    private Provider<com.alravan.frapp.ui.transactionOtp.TransactionOtpViewModel> transactionOtpViewModelProvider;

    /**
     * Id 96; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.tring.leadInfo.LeadInfoViewModel> leadInfoViewModelProvider;

    /**
     * Id 97; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.tring.refresherTraining.modules.RefresherTrainingModulesViewModel> refresherTrainingModulesViewModelProvider;

    /**
     * Id 98; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.tring.refresherTraining.notification.RefresherTrainingNotificationViewModel> refresherTrainingNotificationViewModelProvider;

    /**
     * Id 99; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.tring.tringApplicationProjectDetails.ProjectDetailsViewModel> projectDetailsViewModelProvider;

    /**
     * Id 100, the highest id; BonusRepository only.
     */
    private Provider<com.alravan.frapp.ui.tring.tringProjectDocument.ProjectDocumentsViewModel> projectDocumentsViewModelProvider;

    /**
     * Only the app component and retained component are kept as fields; initialize then creates
     * the 101 providers, none of which builds anything yet.
     */
    private ViewModelComponentImpl(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandleParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      initialize(savedStateHandleParam);
    }

    /**
     * The field order above and the id order here differ. Only the id picks the constructor in
     * ViewModelSwitchProvider.get(), so each field must get the id of its own class. For example,
     * redialViewModelProvider is declared near the end, yet it gets id 40, matching case 40, which
     * builds RedialViewModel.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.aadhaarKycViewModelProvider = new ViewModelSwitchProvider<AadhaarKycViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.callerMatchedViewModelProvider = new ViewModelSwitchProvider<CallerMatchedViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.certifiedCallerViewModelProvider = new ViewModelSwitchProvider<CertifiedCallerViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.coachCallViewModelProvider = new ViewModelSwitchProvider<CoachCallViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.dailyStatsViewModelProvider = new ViewModelSwitchProvider<DailyStatsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.documentListViewModelProvider = new ViewModelSwitchProvider<DocumentListViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.editProfileViewModelProvider = new ViewModelSwitchProvider<EditProfileViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.feedbackViewModelProvider = new ViewModelSwitchProvider<FeedbackViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.followUpDetailViewModelProvider = new ViewModelSwitchProvider<FollowUpDetailViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.followUpViewModelProvider = new ViewModelSwitchProvider<FollowUpViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      this.formViewModelProvider = new ViewModelSwitchProvider<FormViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      this.getPaidViewModelProvider = new ViewModelSwitchProvider<GetPaidViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      this.groupTrainingViewModelProvider = new ViewModelSwitchProvider<GroupTrainingViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      this.homeViewModelProvider = new ViewModelSwitchProvider<HomeViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      this.inActiveCallerViewModelProvider = new ViewModelSwitchProvider<InActiveCallerViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      this.interactiveScriptCallExperienceViewModelProvider = new ViewModelSwitchProvider<InteractiveScriptCallExperienceViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      this.interactiveScriptFaqViewModelProvider = new ViewModelSwitchProvider<InteractiveScriptFaqViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 16);
      this.interactiveScriptNavigationViewModelProvider = new ViewModelSwitchProvider<InteractiveScriptNavigationViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 17);
      this.interactiveScriptPracticeCompletedViewModelProvider = new ViewModelSwitchProvider<InteractiveScriptPracticeCompletedViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 18);
      this.interactiveScriptPracticeInfoViewModelProvider = new ViewModelSwitchProvider<InteractiveScriptPracticeInfoViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 19);
      this.interactiveScriptPracticeListViewModelProvider = new ViewModelSwitchProvider<InteractiveScriptPracticeListViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 20);
      this.interactiveScriptPracticeNavigationViewModelProvider = new ViewModelSwitchProvider<InteractiveScriptPracticeNavigationViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 21);
      this.interactiveScriptPracticeProgressViewModelProvider = new ViewModelSwitchProvider<InteractiveScriptPracticeProgressViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 22);
      this.interactiveScriptPracticeViewModelProvider = new ViewModelSwitchProvider<InteractiveScriptPracticeViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 23);
      this.interactiveScriptStartCallViewModelProvider = new ViewModelSwitchProvider<InteractiveScriptStartCallViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 24);
      this.interactiveScriptViewModelProvider = new ViewModelSwitchProvider<InteractiveScriptViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 25);
      this.talmeNoViewModelProvider = new ViewModelSwitchProvider<TalmeNoViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 26);
      this.kycViewModelProvider = new ViewModelSwitchProvider<KycViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 27);
      this.landingViewModelProvider = new ViewModelSwitchProvider<LandingViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 28);
      this.languageTalentSkillsViewModelProvider = new ViewModelSwitchProvider<LanguageTalentSkillsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 29);
      this.loginViewModelProvider = new ViewModelSwitchProvider<LoginViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 30);
      this.mainHomeViewModelProvider = new ViewModelSwitchProvider<MainHomeViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 31);
      this.oTPViewModelProvider = new ViewModelSwitchProvider<OTPViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 32);
      this.offerLetterViewModelProvider = new ViewModelSwitchProvider<OfferLetterViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 33);
      this.outcomeViewModelProvider = new ViewModelSwitchProvider<OutcomeViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 34);
      this.panKycViewModelProvider = new ViewModelSwitchProvider<PanKycViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 35);
      this.paydayViewModelProvider = new ViewModelSwitchProvider<PaydayViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 36);
      this.paymentCompleteViewModelProvider = new ViewModelSwitchProvider<PaymentCompleteViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 37);
      this.paymentMethodViewModelProvider = new ViewModelSwitchProvider<PaymentMethodViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 38);
      this.profileViewModelProvider = new ViewModelSwitchProvider<ProfileViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 39);
      this.redialViewModelProvider = new ViewModelSwitchProvider<RedialViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 40);
      this.salaryAccountViewModelProvider = new ViewModelSwitchProvider<SalaryAccountViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 41);
      this.salaryBonusEarnedViewModelProvider = new ViewModelSwitchProvider<SalaryBonusEarnedViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 42);
      this.salaryWithdrawViewModelProvider = new ViewModelSwitchProvider<SalaryWithdrawViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 43);
      this.sampleCallsViewModelProvider = new ViewModelSwitchProvider<SampleCallsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 44);
      this.sessionViewModelProvider = new ViewModelSwitchProvider<SessionViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 45);
      this.splashViewModelProvider = new ViewModelSwitchProvider<SplashViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 46);
      this.supportViewModelProvider = new ViewModelSwitchProvider<SupportViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 47);
      this.trainingModuleViewModelProvider = new ViewModelSwitchProvider<TrainingModuleViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 48);
      this.trainingQuizViewModelProvider = new ViewModelSwitchProvider<TrainingQuizViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 49);
      this.trainingTestDetailsViewModelProvider = new ViewModelSwitchProvider<TrainingTestDetailsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 50);
      this.trainingTestRecordViewModelProvider = new ViewModelSwitchProvider<TrainingTestRecordViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 51);
      this.transactionLoadingViewModelProvider = new ViewModelSwitchProvider<TransactionLoadingViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 52);
      this.tringApplicationProjectDetailsViewModelProvider = new ViewModelSwitchProvider<TringApplicationProjectDetailsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 53);
      this.tringCallFeedbackDetailsViewModelProvider = new ViewModelSwitchProvider<TringCallFeedbackDetailsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 54);
      this.tringCallFeedbackViewModelProvider = new ViewModelSwitchProvider<TringCallFeedbackViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 55);
      this.tringCallViewModelProvider = new ViewModelSwitchProvider<TringCallViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 56);
      this.tringHelpViewModelProvider = new ViewModelSwitchProvider<TringHelpViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 57);
      this.tringMockTestViewModelProvider = new ViewModelSwitchProvider<TringMockTestViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 58);
      this.tringProjectDocumentsViewModelProvider = new ViewModelSwitchProvider<TringProjectDocumentsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 59);
      this.tringProjectListViewModelProvider = new ViewModelSwitchProvider<TringProjectListViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 60);
      this.tringQuizViewModelProvider = new ViewModelSwitchProvider<TringQuizViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 61);
      this.tringStatsViewModelProvider = new ViewModelSwitchProvider<TringStatsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 62);
      this.updateAppViewModelProvider = new ViewModelSwitchProvider<UpdateAppViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 63);
      this.userBanViewModelProvider = new ViewModelSwitchProvider<UserBanViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 64);
      this.workPreferenceViewModelProvider = new ViewModelSwitchProvider<WorkPreferenceViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 65);
      this.bonusViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.bonus.BonusViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 66);
      this.dailyPerformanceViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.bonus.DailyPerformanceViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 67);
      this.callActivityViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.call.CallActivityViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 68);
      this.callDetailsViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.call.callDetails.CallDetailsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 69);
      this.closedCallsViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.call.closedCalls.ClosedCallsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 70);
      this.callFollowUpViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.call.followUp.FollowUpViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 71);
      this.openCallsViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.call.openCall.OpenCallsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 72);
      this.scheduleCallsViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.call.scheduleCall.ScheduleCallsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 73);
      this.checkInViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.checkIn.CheckInViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 74);
      this.composeCallerMatchedViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.compose.callerMatched.CallerMatchedViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 75);
      this.formCompletedViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.compose.onboarding.formCompleted.FormCompletedViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 76);
      this.formLandingViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.compose.onboarding.formLanding.FormLandingViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 77);
      this.composeFormViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.compose.onboarding.newForm.FormViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 78);
      this.scoreDetailsViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.compose.qaScoreCard.qaDetails.ScoreDetailsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 79);
      this.scoreCardViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.compose.qaScoreCard.qaHome.ScoreCardViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 80);
      this.searchViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.compose.search.SearchViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 81);
      this.feedbackDetailsViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.feedback.details.FeedbackDetailsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 82);
      this.feedbackActionsHistoryViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.feedback.history.FeedbackActionsHistoryViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 83);
      this.trainingFeedbackViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.feedback.trainingFeedback.TrainingFeedbackViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 84);
      this.searchOptionsViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.interactiveScript.SearchOptionsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 85);
      this.dataConfirmViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.interactiveScript.dataConfirm.DataConfirmViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 86);
      this.timeSlotsViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.interactiveScript.timeSlots.TimeSlotsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 87);
      this.languageViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.language.LanguageViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 88);
      this.predictiveDialerViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.predictiveDialer.PredictiveDialerViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 89);
      this.trainingAssignedViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.projectTraining.TrainingAssignedViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 90);
      this.reconcileViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.reconcile.ReconcileViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 91);
      this.transactionHistorySalaryWithdrawViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.salaryAccount.transactionHistory.SalaryWithdrawViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 92);
      this.earningsViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.salaryAccount.transactionHistory.earnings.EarningsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 93);
      this.withdrawalsViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.salaryAccount.transactionHistory.withdrawals.WithdrawalsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 94);
      this.transactionOtpViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.transactionOtp.TransactionOtpViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 95);
      this.leadInfoViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.tring.leadInfo.LeadInfoViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 96);
      this.refresherTrainingModulesViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.tring.refresherTraining.modules.RefresherTrainingModulesViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 97);
      this.refresherTrainingNotificationViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.tring.refresherTraining.notification.RefresherTrainingNotificationViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 98);
      this.projectDetailsViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.tring.tringApplicationProjectDetails.ProjectDetailsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 99);
      this.projectDocumentsViewModelProvider = new ViewModelSwitchProvider<com.alravan.frapp.ui.tring.tringProjectDocument.ProjectDocumentsViewModel>(appComponent, activityRetainedComponentImpl, viewModelComponentImpl, 100);
    }

    /**
     * Keys are fully qualified class names, and LazyClassKeyMap matches a Class lookup against
     * them by name, so a misspelt key means the class is not found. Classes with the same simple
     * name, such as the two CallerMatchedViewModel, FormViewModel, FollowUpViewModel and
     * SalaryWithdrawViewModel pairs, differ by package and so are distinct keys;
     * ImmutableMap.Builder.build() would throw IllegalArgumentException on a repeated name. A new
     * map is built on every call.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // The size hint of 101 matches the 101 entries listed. It only pre-sizes the builder.
      return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(101)
          .put("com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModel", ((Provider) aadhaarKycViewModelProvider))
          .put("com.alravan.frapp.ui.callerMatched.CallerMatchedViewModel", ((Provider) callerMatchedViewModelProvider))
          .put("com.alravan.frapp.ui.certifiedCaller.CertifiedCallerViewModel", ((Provider) certifiedCallerViewModelProvider))
          .put("com.alravan.frapp.ui.tring.coachCall.CoachCallViewModel", ((Provider) coachCallViewModelProvider))
          .put("com.alravan.frapp.ui.stats.DailyStatsViewModel", ((Provider) dailyStatsViewModelProvider))
          .put("com.alravan.frapp.ui.documentScreen.DocumentListViewModel", ((Provider) documentListViewModelProvider))
          .put("com.alravan.frapp.ui.editProfile.EditProfileViewModel", ((Provider) editProfileViewModelProvider))
          .put("com.alravan.frapp.ui.feedback.FeedbackViewModel", ((Provider) feedbackViewModelProvider))
          .put("com.alravan.frapp.ui.tring.followUpDetail.FollowUpDetailViewModel", ((Provider) followUpDetailViewModelProvider))
          .put("com.alravan.frapp.ui.tring.followUp.FollowUpViewModel", ((Provider) followUpViewModelProvider))
          .put("com.alravan.frapp.ui.newOnboarding.form.FormViewModel", ((Provider) formViewModelProvider))
          .put("com.alravan.frapp.ui.getpaid.GetPaidViewModel", ((Provider) getPaidViewModelProvider))
          .put("com.alravan.frapp.ui.tring.groupTraining.GroupTrainingViewModel", ((Provider) groupTrainingViewModelProvider))
          .put("com.alravan.frapp.ui.home.HomeViewModel", ((Provider) homeViewModelProvider))
          .put("com.alravan.frapp.ui.inactiveCallers.InActiveCallerViewModel", ((Provider) inActiveCallerViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScript.callExperience.InteractiveScriptCallExperienceViewModel", ((Provider) interactiveScriptCallExperienceViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScript.faq.InteractiveScriptFaqViewModel", ((Provider) interactiveScriptFaqViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScript.navigation.InteractiveScriptNavigationViewModel", ((Provider) interactiveScriptNavigationViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScriptPractice.completed.InteractiveScriptPracticeCompletedViewModel", ((Provider) interactiveScriptPracticeCompletedViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScriptPractice.info.InteractiveScriptPracticeInfoViewModel", ((Provider) interactiveScriptPracticeInfoViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScriptPractice.list.InteractiveScriptPracticeListViewModel", ((Provider) interactiveScriptPracticeListViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScriptPractice.navigation.InteractiveScriptPracticeNavigationViewModel", ((Provider) interactiveScriptPracticeNavigationViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScriptPractice.progress.InteractiveScriptPracticeProgressViewModel", ((Provider) interactiveScriptPracticeProgressViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScriptPractice.practice.InteractiveScriptPracticeViewModel", ((Provider) interactiveScriptPracticeViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScript.startCall.InteractiveScriptStartCallViewModel", ((Provider) interactiveScriptStartCallViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScript.InteractiveScriptViewModel", ((Provider) interactiveScriptViewModelProvider))
          .put("com.alravan.frapp.ui.tring.talmeNo.TalmeNoViewModel", ((Provider) talmeNoViewModelProvider))
          .put("com.alravan.frapp.ui.kyc.kycList.KycViewModel", ((Provider) kycViewModelProvider))
          .put("com.alravan.frapp.ui.newOnboarding.landing.LandingViewModel", ((Provider) landingViewModelProvider))
          .put("com.alravan.frapp.ui.languageTalentSkills.LanguageTalentSkillsViewModel", ((Provider) languageTalentSkillsViewModelProvider))
          .put("com.alravan.frapp.ui.newOnboarding.login.LoginViewModel", ((Provider) loginViewModelProvider))
          .put("com.alravan.frapp.ui.home.MainHomeViewModel", ((Provider) mainHomeViewModelProvider))
          .put("com.alravan.frapp.ui.otp.OTPViewModel", ((Provider) oTPViewModelProvider))
          .put("com.alravan.frapp.ui.offerLetter.OfferLetterViewModel", ((Provider) offerLetterViewModelProvider))
          .put("com.alravan.frapp.ui.tring.outcome.OutcomeViewModel", ((Provider) outcomeViewModelProvider))
          .put("com.alravan.frapp.ui.kyc.pan.PanKycViewModel", ((Provider) panKycViewModelProvider))
          .put("com.alravan.frapp.ui.payday.PaydayViewModel", ((Provider) paydayViewModelProvider))
          .put("com.alravan.frapp.ui.paymentcomplete.PaymentCompleteViewModel", ((Provider) paymentCompleteViewModelProvider))
          .put("com.alravan.frapp.ui.paymentmethod.PaymentMethodViewModel", ((Provider) paymentMethodViewModelProvider))
          .put("com.alravan.frapp.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScript.redial.RedialViewModel", ((Provider) redialViewModelProvider))
          .put("com.alravan.frapp.ui.salaryAccount.SalaryAccountViewModel", ((Provider) salaryAccountViewModelProvider))
          .put("com.alravan.frapp.ui.salaryBonusEarned.SalaryBonusEarnedViewModel", ((Provider) salaryBonusEarnedViewModelProvider))
          .put("com.alravan.frapp.ui.salaryWithdraw.SalaryWithdrawViewModel", ((Provider) salaryWithdrawViewModelProvider))
          .put("com.alravan.frapp.ui.sampleCalls.SampleCallsViewModel", ((Provider) sampleCallsViewModelProvider))
          .put("com.alravan.frapp.ui.tring.session.SessionViewModel", ((Provider) sessionViewModelProvider))
          .put("com.alravan.frapp.ui.newOnboarding.splash.SplashViewModel", ((Provider) splashViewModelProvider))
          .put("com.alravan.frapp.ui.support.SupportViewModel", ((Provider) supportViewModelProvider))
          .put("com.alravan.frapp.ui.training.trainingModule.TrainingModuleViewModel", ((Provider) trainingModuleViewModelProvider))
          .put("com.alravan.frapp.ui.training.trainingQuiz.TrainingQuizViewModel", ((Provider) trainingQuizViewModelProvider))
          .put("com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsViewModel", ((Provider) trainingTestDetailsViewModelProvider))
          .put("com.alravan.frapp.ui.training.testRecord.TrainingTestRecordViewModel", ((Provider) trainingTestRecordViewModelProvider))
          .put("com.alravan.frapp.ui.transactionloading.TransactionLoadingViewModel", ((Provider) transactionLoadingViewModelProvider))
          .put("com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsViewModel", ((Provider) tringApplicationProjectDetailsViewModelProvider))
          .put("com.alravan.frapp.ui.tring.callFeedbackDetails.TringCallFeedbackDetailsViewModel", ((Provider) tringCallFeedbackDetailsViewModelProvider))
          .put("com.alravan.frapp.ui.tring.callFeedback.TringCallFeedbackViewModel", ((Provider) tringCallFeedbackViewModelProvider))
          .put("com.alravan.frapp.ui.tring.tringCall.TringCallViewModel", ((Provider) tringCallViewModelProvider))
          .put("com.alravan.frapp.ui.tring.tringHelp.TringHelpViewModel", ((Provider) tringHelpViewModelProvider))
          .put("com.alravan.frapp.ui.tring.tringMockTest.TringMockTestViewModel", ((Provider) tringMockTestViewModelProvider))
          .put("com.alravan.frapp.ui.tring.tringProjectDocument.TringProjectDocumentsViewModel", ((Provider) tringProjectDocumentsViewModelProvider))
          .put("com.alravan.frapp.ui.tring.tringProjectList.TringProjectListViewModel", ((Provider) tringProjectListViewModelProvider))
          .put("com.alravan.frapp.ui.tring.tringQuiz.TringQuizViewModel", ((Provider) tringQuizViewModelProvider))
          .put("com.alravan.frapp.ui.tring.tringStats.TringStatsViewModel", ((Provider) tringStatsViewModelProvider))
          .put("com.alravan.frapp.ui.appUpdate.UpdateAppViewModel", ((Provider) updateAppViewModelProvider))
          .put("com.alravan.frapp.ui.userBan.UserBanViewModel", ((Provider) userBanViewModelProvider))
          .put("com.alravan.frapp.ui.workPreference.WorkPreferenceViewModel", ((Provider) workPreferenceViewModelProvider))
          .put("com.alravan.frapp.ui.bonus.BonusViewModel", ((Provider) bonusViewModelProvider))
          .put("com.alravan.frapp.ui.bonus.DailyPerformanceViewModel", ((Provider) dailyPerformanceViewModelProvider))
          .put("com.alravan.frapp.ui.call.CallActivityViewModel", ((Provider) callActivityViewModelProvider))
          .put("com.alravan.frapp.ui.call.callDetails.CallDetailsViewModel", ((Provider) callDetailsViewModelProvider))
          .put("com.alravan.frapp.ui.call.closedCalls.ClosedCallsViewModel", ((Provider) closedCallsViewModelProvider))
          .put("com.alravan.frapp.ui.call.followUp.FollowUpViewModel", ((Provider) callFollowUpViewModelProvider))
          .put("com.alravan.frapp.ui.call.openCall.OpenCallsViewModel", ((Provider) openCallsViewModelProvider))
          .put("com.alravan.frapp.ui.call.scheduleCall.ScheduleCallsViewModel", ((Provider) scheduleCallsViewModelProvider))
          .put("com.alravan.frapp.ui.checkIn.CheckInViewModel", ((Provider) checkInViewModelProvider))
          .put("com.alravan.frapp.ui.compose.callerMatched.CallerMatchedViewModel", ((Provider) composeCallerMatchedViewModelProvider))
          .put("com.alravan.frapp.ui.compose.onboarding.formCompleted.FormCompletedViewModel", ((Provider) formCompletedViewModelProvider))
          .put("com.alravan.frapp.ui.compose.onboarding.formLanding.FormLandingViewModel", ((Provider) formLandingViewModelProvider))
          .put("com.alravan.frapp.ui.compose.onboarding.newForm.FormViewModel", ((Provider) composeFormViewModelProvider))
          .put("com.alravan.frapp.ui.compose.qaScoreCard.qaDetails.ScoreDetailsViewModel", ((Provider) scoreDetailsViewModelProvider))
          .put("com.alravan.frapp.ui.compose.qaScoreCard.qaHome.ScoreCardViewModel", ((Provider) scoreCardViewModelProvider))
          .put("com.alravan.frapp.ui.compose.search.SearchViewModel", ((Provider) searchViewModelProvider))
          .put("com.alravan.frapp.ui.feedback.details.FeedbackDetailsViewModel", ((Provider) feedbackDetailsViewModelProvider))
          .put("com.alravan.frapp.ui.feedback.history.FeedbackActionsHistoryViewModel", ((Provider) feedbackActionsHistoryViewModelProvider))
          .put("com.alravan.frapp.ui.feedback.trainingFeedback.TrainingFeedbackViewModel", ((Provider) trainingFeedbackViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScript.SearchOptionsViewModel", ((Provider) searchOptionsViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScript.dataConfirm.DataConfirmViewModel", ((Provider) dataConfirmViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScript.timeSlots.TimeSlotsViewModel", ((Provider) timeSlotsViewModelProvider))
          .put("com.alravan.frapp.ui.language.LanguageViewModel", ((Provider) languageViewModelProvider))
          .put("com.alravan.frapp.ui.predictiveDialer.PredictiveDialerViewModel", ((Provider) predictiveDialerViewModelProvider))
          .put("com.alravan.frapp.ui.projectTraining.TrainingAssignedViewModel", ((Provider) trainingAssignedViewModelProvider))
          .put("com.alravan.frapp.ui.reconcile.ReconcileViewModel", ((Provider) reconcileViewModelProvider))
          .put("com.alravan.frapp.ui.salaryAccount.transactionHistory.SalaryWithdrawViewModel", ((Provider) transactionHistorySalaryWithdrawViewModelProvider))
          .put("com.alravan.frapp.ui.salaryAccount.transactionHistory.earnings.EarningsViewModel", ((Provider) earningsViewModelProvider))
          .put("com.alravan.frapp.ui.salaryAccount.transactionHistory.withdrawals.WithdrawalsViewModel", ((Provider) withdrawalsViewModelProvider))
          .put("com.alravan.frapp.ui.transactionOtp.TransactionOtpViewModel", ((Provider) transactionOtpViewModelProvider))
          .put("com.alravan.frapp.ui.tring.leadInfo.LeadInfoViewModel", ((Provider) leadInfoViewModelProvider))
          .put("com.alravan.frapp.ui.tring.refresherTraining.modules.RefresherTrainingModulesViewModel", ((Provider) refresherTrainingModulesViewModelProvider))
          .put("com.alravan.frapp.ui.tring.refresherTraining.notification.RefresherTrainingNotificationViewModel", ((Provider) refresherTrainingNotificationViewModelProvider))
          .put("com.alravan.frapp.ui.tring.tringApplicationProjectDetails.ProjectDetailsViewModel", ((Provider) projectDetailsViewModelProvider))
          .put("com.alravan.frapp.ui.tring.tringProjectDocument.ProjectDocumentsViewModel", ((Provider) projectDocumentsViewModelProvider))
          .build());
    }

    /**
     * No view model here takes assisted arguments.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    /**
     * Works like SwitchingProvider but is never wrapped in DoubleCheck, so every get() runs the
     * view model's constructor again.
     */
    private static final class ViewModelSwitchProvider<T> implements Provider<T> {
      private final AppComponent appComponent;

      /**
       * Any value without a matching case throws AssertionError when get() runs, not when the
       * provider is created.
       */
      private final int id;

      ViewModelSwitchProvider(AppComponent appComponent,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponent = appComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids run from 0 to 100 and must stay aligned with initialize. Note that case 37 takes
        // CleverTap before the repository, following that constructor's parameter order.
        switch (id) {
          // Reads repository, so the first view model of any of ids 0 to 65 also builds the whole
          // TeleApi chain: ApiService, Retrofit, OkHttpClient, interceptors, preferences and
          // database.
          case 0:
            return (T) new AadhaarKycViewModel(appComponent.repository.get());
          case 1:
            return (T) new CallerMatchedViewModel(appComponent.repository.get());
          case 2:
            return (T) new CertifiedCallerViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          case 3:
            return (T) new CoachCallViewModel(appComponent.repository.get());
          case 4:
            return (T) new DailyStatsViewModel(appComponent.repository.get());
          case 5:
            return (T) new DocumentListViewModel(appComponent.repository.get());
          case 6:
            return (T) new EditProfileViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          case 7:
            return (T) new FeedbackViewModel(appComponent.repository.get());
          case 8:
            return (T) new FollowUpDetailViewModel(appComponent.repository.get());
          case 9:
            return (T) new FollowUpViewModel(appComponent.repository.get());
          // One of the five view models that also take FirebaseAnalytics, the others being ids 32,
          // 69, 82 and 86.
          case 10:
            return (T) new FormViewModel(appComponent.repository.get(), appComponent.CTObj.get(),
                appComponent.analytics.get());
          case 11:
            return (T) new GetPaidViewModel(appComponent.repository.get());
          case 12:
            return (T) new GroupTrainingViewModel(appComponent.repository.get());
          case 13:
            return (T) new HomeViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          case 14:
            return (T) new InActiveCallerViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          case 15:
            return (T) new InteractiveScriptCallExperienceViewModel(appComponent.repository.get());
          case 16:
            return (T) new InteractiveScriptFaqViewModel(appComponent.repository.get());
          case 17:
            return (T) new InteractiveScriptNavigationViewModel(appComponent.repository.get());
          case 18:
            return (T) new InteractiveScriptPracticeCompletedViewModel(appComponent.repository.get());
          case 19:
            return (T) new InteractiveScriptPracticeInfoViewModel(appComponent.repository.get());
          case 20:
            return (T) new InteractiveScriptPracticeListViewModel(appComponent.repository.get());
          case 21:
            return (T) new InteractiveScriptPracticeNavigationViewModel(appComponent.repository.get());
          case 22:
            return (T) new InteractiveScriptPracticeProgressViewModel(appComponent.repository.get());
          case 23:
            return (T) new InteractiveScriptPracticeViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          case 24:
            return (T) new InteractiveScriptStartCallViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          case 25:
            return (T) new InteractiveScriptViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          case 26:
            return (T) new TalmeNoViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          case 27:
            return (T) new KycViewModel(appComponent.repository.get());
          case 28:
            return (T) new LandingViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          case 29:
            return (T) new LanguageTalentSkillsViewModel(appComponent.repository.get());
          case 30:
            return (T) new LoginViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          case 31:
            return (T) new MainHomeViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          case 32:
            return (T) new OTPViewModel(appComponent.repository.get(), appComponent.CTObj.get(),
                appComponent.analytics.get());
          case 33:
            return (T) new OfferLetterViewModel(appComponent.repository.get());
          case 34:
            return (T) new OutcomeViewModel(appComponent.repository.get());
          case 35:
            return (T) new PanKycViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          case 36:
            return (T) new PaydayViewModel(appComponent.repository.get());
          case 37:
            return (T) new PaymentCompleteViewModel(appComponent.CTObj.get(), appComponent.repository.get());
          case 38:
            return (T) new PaymentMethodViewModel(appComponent.repository.get());
          case 39:
            return (T) new ProfileViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          case 40:
            return (T) new RedialViewModel(appComponent.repository.get());
          case 41:
            return (T) new SalaryAccountViewModel(appComponent.repository.get());
          case 42:
            return (T) new SalaryBonusEarnedViewModel(appComponent.repository.get());
          case 43:
            return (T) new SalaryWithdrawViewModel(appComponent.repository.get());
          case 44:
            return (T) new SampleCallsViewModel(appComponent.repository.get());
          case 45:
            return (T) new SessionViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          case 46:
            return (T) new SplashViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          // The only view model that reads the id 1 context provider.
          case 47:
            return (T) new SupportViewModel(appComponent.repository.get(), appComponent.context.get());
          case 48:
            return (T) new TrainingModuleViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          case 49:
            return (T) new TrainingQuizViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          case 50:
            return (T) new TrainingTestDetailsViewModel(appComponent.repository.get());
          case 51:
            return (T) new TrainingTestRecordViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          case 52:
            return (T) new TransactionLoadingViewModel(appComponent.repository.get());
          case 53:
            return (T) new TringApplicationProjectDetailsViewModel(appComponent.repository.get());
          case 54:
            return (T) new TringCallFeedbackDetailsViewModel(appComponent.repository.get());
          case 55:
            return (T) new TringCallFeedbackViewModel(appComponent.repository.get());
          case 56:
            return (T) new TringCallViewModel(appComponent.repository.get());
          case 57:
            return (T) new TringHelpViewModel(appComponent.repository.get());
          case 58:
            return (T) new TringMockTestViewModel(appComponent.repository.get());
          case 59:
            return (T) new TringProjectDocumentsViewModel(appComponent.repository.get());
          case 60:
            return (T) new TringProjectListViewModel(appComponent.repository.get());
          case 61:
            return (T) new TringQuizViewModel(appComponent.repository.get());
          case 62:
            return (T) new TringStatsViewModel(appComponent.repository.get());
          case 63:
            return (T) new UpdateAppViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          case 64:
            return (T) new UserBanViewModel(appComponent.repository.get(), appComponent.CTObj.get());
          case 65:
            return (T) new WorkPreferenceViewModel(appComponent.repository.get());
          // bonusRepository.get() runs SwitchingProvider id 25, which calls repository.get()
          // first. So opening a BonusRepository screen before any TeleApi screen still builds the
          // TeleApi: id 66 leads to id 25, then id 2, then ids 3, 13, 11, 12 and 14 and their
          // inputs.
          case 66:
            return (T) new com.alravan.frapp.ui.bonus.BonusViewModel(appComponent.bonusRepository.get());
          case 67:
            return (T) new com.alravan.frapp.ui.bonus.DailyPerformanceViewModel(appComponent.bonusRepository.get());
          case 68:
            return (T) new com.alravan.frapp.ui.call.CallActivityViewModel(appComponent.bonusRepository.get(), appComponent.CTObj.get());
          case 69:
            return (T) new com.alravan.frapp.ui.call.callDetails.CallDetailsViewModel(appComponent.bonusRepository.get(), appComponent.CTObj.get(), appComponent.analytics.get());
          case 70:
            return (T) new com.alravan.frapp.ui.call.closedCalls.ClosedCallsViewModel(appComponent.bonusRepository.get(), appComponent.CTObj.get());
          case 71:
            return (T) new com.alravan.frapp.ui.call.followUp.FollowUpViewModel(appComponent.bonusRepository.get(), appComponent.CTObj.get());
          case 72:
            return (T) new com.alravan.frapp.ui.call.openCall.OpenCallsViewModel(appComponent.bonusRepository.get(), appComponent.CTObj.get());
          case 73:
            return (T) new com.alravan.frapp.ui.call.scheduleCall.ScheduleCallsViewModel(appComponent.bonusRepository.get());
          case 74:
            return (T) new com.alravan.frapp.ui.checkIn.CheckInViewModel(appComponent.bonusRepository.get(), appComponent.CTObj.get());
          case 75:
            return (T) new com.alravan.frapp.ui.compose.callerMatched.CallerMatchedViewModel(appComponent.bonusRepository.get());
          case 76:
            return (T) new com.alravan.frapp.ui.compose.onboarding.formCompleted.FormCompletedViewModel(appComponent.bonusRepository.get());
          case 77:
            return (T) new com.alravan.frapp.ui.compose.onboarding.formLanding.FormLandingViewModel(appComponent.bonusRepository.get(), appComponent.CTObj.get());
          case 78:
            return (T) new com.alravan.frapp.ui.compose.onboarding.newForm.FormViewModel(appComponent.bonusRepository.get());
          case 79:
            return (T) new com.alravan.frapp.ui.compose.qaScoreCard.qaDetails.ScoreDetailsViewModel(appComponent.bonusRepository.get());
          case 80:
            return (T) new com.alravan.frapp.ui.compose.qaScoreCard.qaHome.ScoreCardViewModel(appComponent.bonusRepository.get());
          case 81:
            return (T) new com.alravan.frapp.ui.compose.search.SearchViewModel(appComponent.bonusRepository.get());
          case 82:
            return (T) new com.alravan.frapp.ui.feedback.details.FeedbackDetailsViewModel(appComponent.bonusRepository.get(), appComponent.analytics.get());
          case 83:
            return (T) new com.alravan.frapp.ui.feedback.history.FeedbackActionsHistoryViewModel(appComponent.bonusRepository.get());
          case 84:
            return (T) new com.alravan.frapp.ui.feedback.trainingFeedback.TrainingFeedbackViewModel(appComponent.bonusRepository.get());
          case 85:
            return (T) new com.alravan.frapp.ui.interactiveScript.SearchOptionsViewModel(appComponent.bonusRepository.get(), appComponent.CTObj.get());
          case 86:
            return (T) new com.alravan.frapp.ui.interactiveScript.dataConfirm.DataConfirmViewModel(appComponent.bonusRepository.get(), appComponent.CTObj.get(), appComponent.analytics.get());
          case 87:
            return (T) new com.alravan.frapp.ui.interactiveScript.timeSlots.TimeSlotsViewModel(appComponent.bonusRepository.get(), appComponent.CTObj.get());
          case 88:
            return (T) new com.alravan.frapp.ui.language.LanguageViewModel(appComponent.bonusRepository.get());
          case 89:
            return (T) new com.alravan.frapp.ui.predictiveDialer.PredictiveDialerViewModel(appComponent.bonusRepository.get());
          case 90:
            return (T) new com.alravan.frapp.ui.projectTraining.TrainingAssignedViewModel(appComponent.bonusRepository.get());
          case 91:
            return (T) new com.alravan.frapp.ui.reconcile.ReconcileViewModel(appComponent.bonusRepository.get());
          case 92:
            return (T) new com.alravan.frapp.ui.salaryAccount.transactionHistory.SalaryWithdrawViewModel(appComponent.bonusRepository.get());
          case 93:
            return (T) new com.alravan.frapp.ui.salaryAccount.transactionHistory.earnings.EarningsViewModel(appComponent.bonusRepository.get());
          case 94:
            return (T) new com.alravan.frapp.ui.salaryAccount.transactionHistory.withdrawals.WithdrawalsViewModel(appComponent.bonusRepository.get());
          case 95:
            return (T) new com.alravan.frapp.ui.transactionOtp.TransactionOtpViewModel(appComponent.bonusRepository.get(), appComponent.CTObj.get());
          case 96:
            return (T) new com.alravan.frapp.ui.tring.leadInfo.LeadInfoViewModel(appComponent.bonusRepository.get());
          case 97:
            return (T) new com.alravan.frapp.ui.tring.refresherTraining.modules.RefresherTrainingModulesViewModel(appComponent.bonusRepository.get());
          case 98:
            return (T) new com.alravan.frapp.ui.tring.refresherTraining.notification.RefresherTrainingNotificationViewModel(appComponent.bonusRepository.get());
          case 99:
            return (T) new com.alravan.frapp.ui.tring.tringApplicationProjectDetails.ProjectDetailsViewModel(appComponent.bonusRepository.get());
          case 100:
            return (T) new com.alravan.frapp.ui.tring.tringProjectDocument.ProjectDocumentsViewModel(appComponent.bonusRepository.get());
          // Reached only when initialize hands out an id that has no case here.
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Fragment before building a fragment component. fragment() rejects null
   * immediately, and build() fails if it was never set.
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    /**
     * Handed on to the fragment component for its singleton lookups.
     */
    private final AppComponent appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * The activity component that the new fragment component forwards view-model requests to.
     */
    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Null until fragment() is called; build() rejects it while still null.
     */
    private Fragment fragment;

    private FragmentComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(final Fragment fragment) {
      // Rejects a null fragment with NullPointerException at once.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public UiEntryPoints build() {
      // Throws IllegalStateException naming Fragment when fragment() was skipped.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponent, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Activity-level component. Most inject methods are empty because those activities declare no
   * injected members. Their view models come through getHiltInternalFactoryFactory instead.
   */
  private static final class ActivityComponentImpl extends BaseFragment {
    /**
     * Read by the fragment builders it creates and by the view-model component builder.
     */
    private final AppComponent appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Self reference so fragment builders created here can forward to this activity component.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

    }

    /**
     * Each call builds the key set again and a new ViewModelComponentBuilder tied to this
     * activity's retained component. View models created through it share the app-level
     * singletons, but each is a fresh instance.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(appComponent, activityRetainedComponentImpl));
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder per call; every fragment component built from it forwards to this activity
      // component.
      return new FragmentComponentBuilder(appComponent, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * inject is overloaded for several activity types, and Java picks the overload from the
     * argument's static type at compile time.
     */
    @Override
    public void inject(CoachCallActivity coachCallActivity) {
    }

    @Override
    public void inject(TrainingQuizActivity trainingQuizActivity) {
    }

    @Override
    public void injectOfferLetterActivity(OfferLetterActivity offerLetterActivity) {
    }

    @Override
    public void injectNotWorkingActivity(NotWorkingActivity notWorkingActivity) {
    }

    @Override
    public void inject(DocumentListActivity documentListActivity) {
    }

    @Override
    public void injectPaymentCompleteActivity(PaymentCompleteActivity paymentCompleteActivity) {
    }

    @Override
    public void inject(SessionActivity sessionActivity) {
    }

    @Override
    public void injectPanKycActivity(PanKycActivity panKycActivity) {
    }

    @Override
    public void inject(OutcomeActivity outcomeActivity) {
    }

    @Override
    public void injectSupportActivity(SupportActivity supportActivity) {
    }

    @Override
    public void injectSalaryBonusEarnedActivity(SalaryBonusEarnedActivity salaryBonusEarnedActivity) {
    }

    @Override
    public void injectDailyStatsActivity(DailyStatsActivity dailyStatsActivity) {
    }

    @Override
    public void injectActivity(InteractiveScriptNavigationActivity interactiveScriptNavigationActivity) {
    }

    @Override
    public void injectActivity(TringHelpActivity tringHelpActivity) {
    }

    @Override
    public void inject(TringCallFeedbackDetailsActivity tringCallFeedbackDetailsActivity) {
    }

    @Override
    public void injectInteractiveScriptPracticeListActivity(InteractiveScriptPracticeListActivity interactiveScriptPracticeListActivity) {
    }

    @Override
    public void injectSampleCallsActivity(SampleCallsActivity sampleCallsActivity) {
    }

    @Override
    public void injectKycActivity(KycActivity kycActivity) {
    }

    @Override
    public void injectInteractiveScriptPracticeActivity(InteractiveScriptPracticeActivity interactiveScriptPracticeActivity) {
    }

    @Override
    public void injectSalaryWithdrawActivity(SalaryWithdrawActivity salaryWithdrawActivity) {
    }

    @Override
    public void injectActivity(TringProjectDocumentsActivity tringProjectDocumentsActivity) {
    }

    @Override
    public void inject(FollowUpListActivity followUpListActivity) {
    }

    @Override
    public void injectGetPaidActivity(GetPaidActivity getPaidActivity) {
    }

    @Override
    public void injectActivity(TrainingTestDetailsActivity trainingTestDetailsActivity) {
    }

    @Override
    public void injectInteractiveScriptFaqActivity(InteractiveScriptFaqActivity interactiveScriptFaqActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectActivity(InteractiveScriptPracticeInfoActivity interactiveScriptPracticeInfoActivity) {
    }

    @Override
    public void inject(FeedbackActivity feedbackActivity) {
    }

    @Override
    public void inject(EditProfileActivity editProfileActivity) {
    }

    @Override
    public void injectInteractiveScriptPracticeProgressActivity(InteractiveScriptPracticeProgressActivity interactiveScriptPracticeProgressActivity) {
    }

    @Override
    public void injectActivity(TringApplicationProjectDetailsActivity tringApplicationProjectDetailsActivity) {
    }

    @Override
    public void injectAadhaarKycActivity(AadhaarKycActivity aadhaarKycActivity) {
    }

    @Override
    public void injectActivity(RedialActivity redialActivity) {
    }

    @Override
    public void inject(TransactionLoadingActivity transactionLoadingActivity) {
    }

    @Override
    public void injectInteractiveScriptPracticeNavigationActivity(InteractiveScriptPracticeNavigationActivity interactiveScriptPracticeNavigationActivity) {
    }

    @Override
    public void injectInteractiveScriptActivity(InteractiveScriptActivity interactiveScriptActivity) {
    }

    @Override
    public void injectPaymentMethodActivity(PaymentMethodActivity paymentMethodActivity) {
    }

    @Override
    public void inject(CallerMatchedToProjectActivity callerMatchedToProjectActivity) {
    }

    @Override
    public void injectActivity(InteractiveScriptStartCallActivity interactiveScriptStartCallActivity) {
    }

    /**
     * The set of view-model keys allowed for this activity. ImmutableSet.of drops repeated
     * elements silently, so two key methods returning the same string yield a single entry and no
     * error. The first six keys are passed as separate arguments and the rest as the trailing
     * array, because the varargs overload of ImmutableSet.of takes six leading parameters. Each key
     * maps to true: the factory serves that class from this graph.
     */
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The literal names at the end must stay in step with the map keys for ids 66 to 100 in
      // getHiltViewModelMap. Maps.toMap keeps the set's iteration order, so the result lists keys
      // in the order written here.
      return LazyClassKeyMap.of(Maps.toMap(ImmutableSet.of(AadhaarKycViewModelKey.getViewModelKey(), CallerMatchedViewModelKeyProvider.key(), CertifiedCallerViewModelKeyProvider.key(), CoachCallViewModelKeyProvider.getViewModelKey(), DailyStatsViewModelKey.key(), DocumentListViewModelKeyProvider.key(),
          new String[]{EditProfileViewModelKeyProvider.key(), FeedbackViewModelKeyProvider.key(), FollowUpDetailViewModelKeyModule.provide(), FollowUpViewModelKeyProvider.getViewModelKey(), FormViewModelKey.key(), GetPaidViewModelKeyProvider.getViewModelKey(), GroupTrainingViewModelKeyModule.provide(), HomeViewModelKeyProvider.key(), InActiveCallerViewModelKeyProvider.key(), InteractiveScriptCallExperienceViewModelKeyModule.key(), InteractiveScriptFaqViewModelKeyProvider.getViewModelKey(), InteractiveScriptNavigationViewModelKeyProvider.getViewModelKey(), PracticeCompletedViewModelKeyProvider.getViewModelKey(), PracticeInfoViewModelKeyProvider.getViewModelKey(), InteractiveScriptPracticeListViewModelKey.getViewModelKey(), InteractiveScriptPracticeNavigationViewModelKey.getViewModelKey(), InteractiveScriptPracticeProgressViewModelKey.getViewModelKey(), InteractiveScriptPracticeViewModelKey.key(), StartCallViewModelKeyProvider.getViewModelKey(), InteractiveScriptViewModelKey.key(), TalmeNoViewModelKey.key(), KycListViewModelKey.getViewModelKey(), LandingViewModelKey.key(), LanguageTalentSkillsViewModelKey.key(), LoginViewModelKeyProvider.key(), MainHomeViewModelKeyProvider.key(), OtpViewModelKeyProvider.key(), OfferLetterViewModelKeyProvider.get(), OutcomeViewModelKeyModule.provide(), PanKycViewModelKey.viewModelKey(), PaydayViewModelKeyProvider.get(), PaymentCompleteViewModelKeyProvider.get(), PaymentMethodViewModelKey.getViewModelKey(), ProfileViewModelKey.key(), RedialViewModelKeyProvider.getViewModelKey(), SalaryAccountViewModelKey.key(), SalaryBonusEarnedViewModelKey.getViewModelKey(), SalaryWithdrawViewModelKey.getViewModelKey(), SampleCallsViewModelKey.getViewModelKey(), SessionViewModelKeyModule.provide(), SplashViewModelKeyProvider.key(), SupportViewModelKeyProvider.getViewModelKey(), TrainingModuleViewModelKey.viewModelKey(), TrainingQuizViewModelKeyProvider.getViewModelKey(), TrainingTestDetailsViewModelKey.viewModelKey(), TestRecordViewModelKey.viewModelKey(), TransactionLoadingViewModelKeyProvider.getViewModelKey(), SessionViewModelKey.key(), TringCallFeedbackDetailsViewModelKeyProvider.getViewModelKey(), TringCallFeedbackViewModelKeyProvider.getViewModelKey(), TringCallViewModelKeyProvider.getViewModelKey(), TringHelpViewModelKeyProvider.getViewModelKey(), TringMockTestViewModelKeyProvider.getViewModelKey(), TringProjectDocumentsViewModelKeyProvider.getViewModelKey(), TeleProjectListViewModelKey.key(), TringQuizViewModelKeyProvider.getViewModelKey(), TringStatsViewModelKeyProvider.getViewModelKey(), UpdateAppViewModelKeyProvider.key(), UserBanViewModelKeyProvider.key(), WorkPreferenceViewModelKeyProvider.key(),
              // The view models on BonusRepository, keyed by class name like the ones above.
              "com.alravan.frapp.ui.bonus.BonusViewModel",
              "com.alravan.frapp.ui.bonus.DailyPerformanceViewModel",
              "com.alravan.frapp.ui.call.CallActivityViewModel",
              "com.alravan.frapp.ui.call.callDetails.CallDetailsViewModel",
              "com.alravan.frapp.ui.call.closedCalls.ClosedCallsViewModel",
              "com.alravan.frapp.ui.call.followUp.FollowUpViewModel",
              "com.alravan.frapp.ui.call.openCall.OpenCallsViewModel",
              "com.alravan.frapp.ui.call.scheduleCall.ScheduleCallsViewModel",
              "com.alravan.frapp.ui.checkIn.CheckInViewModel",
              "com.alravan.frapp.ui.compose.callerMatched.CallerMatchedViewModel",
              "com.alravan.frapp.ui.compose.onboarding.formCompleted.FormCompletedViewModel",
              "com.alravan.frapp.ui.compose.onboarding.formLanding.FormLandingViewModel",
              "com.alravan.frapp.ui.compose.onboarding.newForm.FormViewModel",
              "com.alravan.frapp.ui.compose.qaScoreCard.qaDetails.ScoreDetailsViewModel",
              "com.alravan.frapp.ui.compose.qaScoreCard.qaHome.ScoreCardViewModel",
              "com.alravan.frapp.ui.compose.search.SearchViewModel",
              "com.alravan.frapp.ui.feedback.details.FeedbackDetailsViewModel",
              "com.alravan.frapp.ui.feedback.history.FeedbackActionsHistoryViewModel",
              "com.alravan.frapp.ui.feedback.trainingFeedback.TrainingFeedbackViewModel",
              "com.alravan.frapp.ui.interactiveScript.SearchOptionsViewModel",
              "com.alravan.frapp.ui.interactiveScript.dataConfirm.DataConfirmViewModel",
              "com.alravan.frapp.ui.interactiveScript.timeSlots.TimeSlotsViewModel",
              "com.alravan.frapp.ui.language.LanguageViewModel",
              "com.alravan.frapp.ui.predictiveDialer.PredictiveDialerViewModel",
              "com.alravan.frapp.ui.projectTraining.TrainingAssignedViewModel",
              "com.alravan.frapp.ui.reconcile.ReconcileViewModel",
              "com.alravan.frapp.ui.salaryAccount.transactionHistory.SalaryWithdrawViewModel",
              "com.alravan.frapp.ui.salaryAccount.transactionHistory.earnings.EarningsViewModel",
              "com.alravan.frapp.ui.salaryAccount.transactionHistory.withdrawals.WithdrawalsViewModel",
              "com.alravan.frapp.ui.transactionOtp.TransactionOtpViewModel",
              "com.alravan.frapp.ui.tring.leadInfo.LeadInfoViewModel",
              "com.alravan.frapp.ui.tring.refresherTraining.modules.RefresherTrainingModulesViewModel",
              "com.alravan.frapp.ui.tring.refresherTraining.notification.RefresherTrainingNotificationViewModel",
              "com.alravan.frapp.ui.tring.tringApplicationProjectDetails.ProjectDetailsViewModel",
              "com.alravan.frapp.ui.tring.tringProjectDocument.ProjectDocumentsViewModel"}), key -> Boolean.TRUE));
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }

    @Override
    public void injectLanguageTalentSkillsSelectActivity(LanguageTalentSkillsSelectActivity languageTalentSkillsSelectActivity) {
    }

    @Override
    public void injectLandingActivity(LandingActivity landingActivity) {
    }

    @Override
    public void inject(GroupTrainingActivity groupTrainingActivity) {
    }

    @Override
    public void inject(UpdateAppActivity updateAppActivity) {
    }

    @Override
    public void injectActivity(TrainingTestRecordActivity trainingTestRecordActivity) {
    }

    @Override
    public void injectActivity(InteractiveScriptPracticeCompletedActivity interactiveScriptPracticeCompletedActivity) {
    }

    @Override
    public void inject(
        TringCallFeedbackActivity tringCallFeedbackActivity) {
    }

    @Override
    public void injectActivity(TrainingModuleActivity trainingModuleActivity) {
    }

    @Override
    public void injectActivity(TringCallActivity tringCallActivity) {
    }

    @Override
    public void injectPaydayActivity(PaydayActivity paydayActivity) {
    }

    @Override
    public void inject(FollowUpDetailActivity followUpDetailActivity) {
    }

    @Override
    public void injectActivity(TringMockTestActivity tringMockTestActivity) {
    }

    @Override
    public void injectActivity(TringQuizActivity tringQuizActivity) {
    }

    @Override
    public void inject(
        CertifiedCallerActivity certifiedCallerActivity) {
    }

    @Override
    public void injectOtpActivity(OTPActivity oTPActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectActivity(UserBanActivity userBanActivity) {
    }

    @Override
    public void injectActivity(TringStatsActivity tringStatsActivity) {
    }

    @Override
    public void injectActivity(WorkPreferenceActivity workPreferenceActivity) {
    }

    @Override
    public void injectFormActivity(FormActivity formActivity) {
    }
  }

  /**
   * Fragment-level component. Only the session start sheet gets a member, the CleverTapAPI
   * singleton, and view-model lookups go to the enclosing activity's component.
   */
  private static final class FragmentComponentImpl extends UiEntryPoints {
    /**
     * Source of the CleverTapAPI singleton set on the session start sheet.
     */
    private final AppComponent appComponent;

    /**
     * The owning activity component; since getHiltInternalFactoryFactory is forwarded to it, a
     * fragment and its activity use the same key set and the same retained parent.
     */
    private final ActivityComponentImpl activityComponentImpl;

    private FragmentComponentImpl(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.appComponent = appComponent;
      this.activityComponentImpl = activityComponentImpl;

    }

    @Override
    public void injectSessionStartBottomSheetFragment(
        SessionStartBottomSheetFragment sessionStartBottomSheetFragment) {
      // Delegates to the helper below; the instance it returns is not used here.
      injectBaseFragment(sessionStartBottomSheetFragment);
    }

    private SessionStartBottomSheetFragment injectBaseFragment(
        SessionStartBottomSheetFragment instance) {
      // CTObj is the cached CleverTapAPI, so this sheet gets the same object as
      // NotificationService and the view models.
      SessionStartBottomSheetFragment_MembersInjector.injectCleverTap(instance, appComponent.CTObj.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates instead of building its own factory, so fragments add no view-model keys of
      // their own.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Sets nothing; every other fragment inject method below, except the session start sheet's, is
     * empty in the same way.
     */
    @Override
    public void injectPanKycFragment(PanKycFragment panKycFragment) {
    }

    @Override
    public void injectFragment(
        InteractiveScriptNavigationFragment interactiveScriptNavigationFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectSalaryAccountFragment(SalaryAccountFragment salaryAccountFragment) {
    }

    @Override
    public void injectTeleApplicationFragment(
        TeleApplicationFragment teleApplicationFragment) {
    }

    @Override
    public void injectTeleProjectListFragment(
        TeleProjectListFragment teleProjectListFragment) {
    }

    @Override
    public void injectSheet(
        TringProjectDocumentsFragment tringProjectDocumentsFragment) {
    }

    @Override
    public void injectFragment(
        TringCallDetailFragment tringCallDetailFragment) {
    }

    @Override
    public void injectSheet(TrainingModuleFragment trainingModuleFragment) {
    }

    @Override
    public void inject(
        SessionFeedbackBottomSheet sessionFeedbackBottomSheet) {
    }

    @Override
    public void injectPaymentMethodFragment(
        PaymentMethodFragment paymentMethodFragment) {
    }

    @Override
    public void injectQueryFragment(QueryFragment queryFragment) {
    }

    @Override
    public void injectSheet(
        ReadScriptBottomSheetFragment readScriptBottomSheetFragment) {
    }

    @Override
    public void injectAppFragment(AccountDeletionFragment accountDeletionFragment) {
    }

    @Override
    public void injectTalmeNoFragment(TalmeNoFragment talmeNoFragment) {
    }

    @Override
    public void injectSheet(
        TrainingTestDetailsFragment trainingTestDetailsFragment) {
    }

    @Override
    public void inject(SessionDetailsSheet sessionDetailsSheet) {
    }

    @Override
    public void injectPanCardUploadFragment(PanCardUploadFragment panCardUploadFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectSupportFragment(SupportFragment supportFragment) {
    }

    @Override
    public void injectSheet(TrainingTestRecordFragment trainingTestRecordFragment) {
    }

    @Override
    public void injectSupportOptionsFragment(SupportOptionsFragment supportOptionsFragment) {
    }

    @Override
    public void injectBottomSheet(TringCallFragment tringCallFragment) {
    }

    @Override
    public void injectTelegramBottomSheetFragment(TelegramBottomSheetFragment telegramBottomSheetFragment) {
    }

    @Override
    public void inject(FaqFragment faqFragment) {
    }
  }

  /**
   * Collects the modules for a new AppComponent. Only contextModule can be set from outside; the
   * JobModule is created in build().
   */
  public static final class AppComponentBuilder {
    private ApplicationContextModule contextModule;

    private JobModule applicationModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder contextModule(ApplicationContextModule contextModule) {
      // A null module fails here with NullPointerException rather than later.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Throws IllegalStateException when contextModule was never set. The JobModule made on the
     * first build() stays in the field, so a second build() on the same builder reuses it while
     * creating a separate AppComponent with its own singletons.
     */
    public BaseBroadcastReceiver build() {
      Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
      if (applicationModule == null) {
        applicationModule = new JobModule();
      }
      return new AppComponent(contextModule, applicationModule);
    }
  }
}
