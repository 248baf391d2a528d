package com.alravan.frapp;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api2.TeleApi;
import api3.ApiService;
import api3.AuthHeaderInterceptor;
import api3.AuthInterceptor;
import api3.ConnectivityInterceptor;

import di.AnalyticsModule;
import di.ApiServiceModule;
import di.AuthHeaderModule;
import di.AuthInterceptorModule;
import di.CallFeedbackJobModule;
import di.CleverTapModule;
import di.ConnectivityInterceptorModule;
import di.ConnectivityManagerModule;
import di.ConnectivityServiceModule;
import di.ContextProviderModule;
import di.DatabaseModule;
import di.HttpCacheModule;
import di.HttpLoggingModule;
import di.JobManagerModule;
import app.di.JobModule;
import di.MatchedJobModule;
import di.OkHttpClientModule;
import di.PreferenceStorageModule;
import di.ProjectFeedbackJobModule;
import di.RepositoryModule;
import di.RetrofitModule;
import di.SalaryJobModule;
import di.SupportJobModule;
import di.TringApplicationJobModule;
import di.UserStatusJobModule;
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

import preferences.PreferenceStorage;
import builders.ActivityBuilder;
import builders.ActivityRetainedBuilder;
import builders.FragmentBuilder;
import builders.ServiceBuilder;
import builders.ViewModelBuilder;
import factories.HiltViewModelFactories;
import factories.ViewModelFactoriesProvider;
import modules.ActivityContextModule;
import modules.ContextModule;
import modules.ContextModuleProviders;
import dagger.hilt.android.ActivityRetainedLifecycle;
import injection.SingleProvider;
import injection.ViewModelKeyLookup;
import connectivity.ConnectivityService;

import com.clevertap.android.sdk.CleverTapAPI;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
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
import com.alravan.frapp.ui.interactiveScriptPractice.completed.InteractiveScriptPracticeCompletedViewModelKeyProvider;
import com.alravan.frapp.ui.interactiveScriptPractice.info.InteractiveScriptPracticeInfoActivity;
import com.alravan.frapp.ui.interactiveScriptPractice.info.InteractiveScriptPracticeInfoViewModel;
import com.alravan.frapp.ui.interactiveScriptPractice.info.InteractiveScriptPracticeInfoViewModelKeyProvider;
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

/**
 * Root dependency graph for the app. Every shared object is created lazily through the providers
 * set up in initialize, and every narrower component below keeps a reference back to this
 * instance.
 */
public final class AppComponent extends BaseBroadcastReceiver {
  /**
   * Each field holds a provider, not an instance. Nothing is built until its get() is first
   * called.
   */
  private sd.a_2<JobFactory> jobCreator;

  private sd.a_2<JobManager> jobManager;

  private sd.a_2<Context> context;

  private sd.a_2<CleverTapAPI> CTObj;

  private sd.a_2<ConnectivityManager> connectivityManager;

  private sd.a_2<ConnectivityService> preferenceStore;

  private sd.a_2<ConnectivityInterceptor> apiClient;

  private sd.a_2<okhttp3.logging.HttpLoggingInterceptor> sessionManager;

  private sd.a_2<okhttp3.Cache> retrofit;

  private sd.a_2<AuthInterceptor> apiService;

  private sd.a_2<AuthHeaderInterceptor> apiStore;

  private sd.a_2<okhttp3.OkHttpClient> okHttpClient;

  private sd.a_2<retrofit2.Retrofit> jobScheduler;

  private sd.a_2<ApiService> apiHelper;

  private sd.a_2<PreferenceStorage> dataStore;

  private sd.a_2<FutworkDatabase> database;

  private sd.a_2<TeleApi> repository;

  private sd.a_2<FirebaseAnalytics> analytics;

  private sd.a_2<Job> userStatusJob;

  private sd.a_2<Job> salaryJob;

  private sd.a_2<Job> tringApplicationJob;

  private sd.a_2<Job> supportJob;

  private sd.a_2<Job> callFeedbackJob;

  private sd.a_2<Job> projectFeedbackJob;

  private sd.a_2<Job> matchedJob;

  /**
   * Self-reference handed to every provider and child component, so they all read bindings from
   * this one graph.
   */
  private final AppComponent appComponent = this;

  private final ContextModule contextModule;

  private final JobModule applicationModule;

  /**
   * Private so construction goes only through AppComponentBuilder, which enforces that a
   * ContextModule is present.
   */
  private AppComponent(ContextModule contextModuleParam, JobModule applicationModuleParam) {
    this.contextModule = contextModuleParam;
    this.applicationModule = applicationModuleParam;
    // Must run last in the constructor, because the providers read contextModule and
    // applicationModule when their get() runs.
    initialize(contextModuleParam, applicationModuleParam);
  }

  /**
   * Assigning a field here builds nothing. Each SwitchingProvider reads the other fields only
   * inside get(), so fields can be assigned in any order. The one rule is that every field must be
   * assigned before the first get() call, which holds because this runs inside the constructor.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ContextModule contextModuleParam,
      final JobModule applicationModuleParam) {
    this.context = SingleProvider.provider(new SwitchingProvider<Context>(appComponent, 1));
    this.CTObj = SingleProvider.provider(new SwitchingProvider<CleverTapAPI>(appComponent, 0));
    this.connectivityManager = SingleProvider.provider(new SwitchingProvider<ConnectivityManager>(appComponent, 8));
    this.preferenceStore = SingleProvider.provider(new SwitchingProvider<ConnectivityService>(appComponent, 7));
    this.apiClient = SingleProvider.provider(new SwitchingProvider<ConnectivityInterceptor>(appComponent, 6));
    this.sessionManager = SingleProvider.provider(new SwitchingProvider<okhttp3.logging.HttpLoggingInterceptor>(appComponent, 9));
    this.retrofit = SingleProvider.provider(new SwitchingProvider<okhttp3.Cache>(appComponent, 10));
    this.apiService = SingleProvider.provider(new SwitchingProvider<AuthInterceptor>(appComponent, 11));
    this.apiStore = SingleProvider.provider(new SwitchingProvider<AuthHeaderInterceptor>(appComponent, 12));
    this.okHttpClient = SingleProvider.provider(new SwitchingProvider<okhttp3.OkHttpClient>(appComponent, 5));
    this.jobScheduler = SingleProvider.provider(new SwitchingProvider<retrofit2.Retrofit>(appComponent, 4));
    this.apiHelper = SingleProvider.provider(new SwitchingProvider<ApiService>(appComponent, 3));
    this.dataStore = SingleProvider.provider(new SwitchingProvider<PreferenceStorage>(appComponent, 13));
    this.database = SingleProvider.provider(new SwitchingProvider<FutworkDatabase>(appComponent, 14));
    this.repository = SingleProvider.provider(new SwitchingProvider<TeleApi>(appComponent, 2));
    this.analytics = SingleProvider.provider(new SwitchingProvider<FirebaseAnalytics>(appComponent, 15));
    // The seven job providers are deliberately not wrapped in SingleProvider. Every get() returns
    // a fresh Job, so each job run receives its own instance instead of sharing one object across
    // runs.
    this.userStatusJob = new SwitchingProvider<>(appComponent, 18);
    this.salaryJob = new SwitchingProvider<>(appComponent, 19);
    this.tringApplicationJob = new SwitchingProvider<>(appComponent, 20);
    this.supportJob = new SwitchingProvider<>(appComponent, 21);
    this.callFeedbackJob = new SwitchingProvider<>(appComponent, 22);
    this.projectFeedbackJob = new SwitchingProvider<>(appComponent, 23);
    this.matchedJob = new SwitchingProvider<>(appComponent, 24);
    // The JobFactory is cached, but the map it receives holds the uncached job providers above.
    // Jobs are still created fresh on each lookup.
    this.jobCreator = SingleProvider.provider(new SwitchingProvider<JobFactory>(appComponent, 17));
    // Assigned last only by convention. JobManager (id 16) needs jobCreator (id 17) when it is
    // built, and that lookup happens lazily inside get().
    this.jobManager = SingleProvider.provider(new SwitchingProvider<JobManager>(appComponent, 16));
  }

  /**
   * Maps each job tag string to the provider that builds that job. The strings must match the tags
   * used when the jobs are scheduled. A tag missing from this map cannot be turned into a Job by
   * the JobFactory. A repeated key makes ImmutableMap's build() throw IllegalArgumentException, so
   * each tag must be unique. The size hint of 7 only pre-sizes the builder and does not limit the
   * entry count.
   */
  private Map<String, sd.a_2<Job>> createJobTagMap() {
    // Called only from SwitchingProvider case 17. Because the JobFactory is cached, this map is
    // built once.
    return ImmutableMap.<String, sd.a_2<Job>>builderWithExpectedSize(7).put("user_status_job", userStatusJob).put("salary_job", salaryJob).put("tring_application_job_service", tringApplicationJob).put("support_job", supportJob).put("Call_Feedback_Job_Service", callFeedbackJob).put("project_feedback_job_service", projectFeedbackJob).put("matched_job_service", matchedJob).build();
  }

  /**
   * The only way to obtain a component. See AppComponentBuilder for which modules are required.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Each call returns a new builder. The service component it builds shares this graph's
   * singletons.
   */
  @Override
  public ServiceBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(appComponent);
  }

  /**
   * Empty set: this component declares no extra scopes for the caller to check.
   */
  @Override
  public Set<Boolean> getScopes() {
    return ImmutableSet.of();
  }

  /**
   * Intentionally empty, because the application class has no injected members bound here.
   */
  @Override
  public void injectApplication(final FutworkApplication futworkApplication) {
  }

  /**
   * Each call returns a new builder. Every retained component shares this root graph.
   */
  @Override
  public ActivityRetainedBuilder activityRetainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder(appComponent);
  }

  // Creates the singleton binding selected by its id.
  private static final class SwitchingProvider<T> implements sd.a_2<T> {
    private final AppComponent appComponent;

    private final int id;

    SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Dependency chains such as 2 → 3 → 4 → 5 → 6/9/10/11/12 resolve recursively through the
      // appComponent fields. A cycle among these cases would recurse until the stack overflows, so
      // a new dependency must not point back up a chain.
      switch (id) {
        case 0:
          return (T) CleverTapModule.provide(appComponent.context.get());
        case 1:
          // Context comes from the ContextModule passed to the builder. Most other bindings depend
          // on this one.
          return (T) ContextProviderModule.provide(ContextModuleProviders.provide(appComponent.contextModule));
        case 2:
          // The repository is the widest node in the graph. It pulls the API layer, preference
          // storage, both auth interceptors and the database, so its first get() triggers
          // construction of all of them.
          return (T) RepositoryModule.provide(appComponent.apiHelper.get(), appComponent.dataStore.get(),
              appComponent.apiService.get(), appComponent.apiStore.get(), appComponent.database.get());
        case 3:
          return (T) ApiServiceModule.provide(appComponent.jobScheduler.get());
        case 4:
          return (T) RetrofitModule.provide(appComponent.okHttpClient.get());
        case 5:
          // The client is assembled from the connectivity interceptor, the binding at id 9, the
          // binding at id 10 and the two auth interceptors. Changing any of those providers
          // changes every network call made through this client.
          return (T) OkHttpClientModule.provide(appComponent.apiClient.get(), appComponent.sessionManager.get(),
              appComponent.retrofit.get(), appComponent.apiService.get(), appComponent.apiStore.get());
        case 6:
          return (T) ConnectivityInterceptorModule.provide(appComponent.context.get(), appComponent.preferenceStore.get());
        case 7:
          return (T) ConnectivityServiceModule.provide(appComponent.connectivityManager.get());
        case 8:
          return (T) ConnectivityManagerModule.provide(appComponent.context.get());
        case 9:
          return (T) HttpLoggingModule.provide();
        case 10:
          return (T) HttpCacheModule.provide(appComponent.context.get());
        case 11:
          return (T) AuthInterceptorModule.provide();
        case 12:
          return (T) AuthHeaderModule.provide();
        case 13:
          return (T) PreferenceStorageModule.provide(appComponent.context.get());
        case 14:
          return (T) DatabaseModule.provide(appComponent.context.get());
        case 15:
          return (T) AnalyticsModule.provide(appComponent.context.get());
        case 16:
          // The JobManager needs the JobFactory, and through its tag map, the repository. The
          // first get() here can therefore start the whole network and database stack.
          return (T) JobManagerModule.provide(appComponent.applicationModule,
              ContextModuleProviders.provide(appComponent.contextModule), appComponent.jobCreator.get());
        case 17:
          // Built here rather than through a module so that it receives the tag map of job
          // providers.
          return (T) new JobFactory(appComponent.createJobTagMap());
        case 18:
          // Cases 18 to 24 are not cached, so each call builds a new Job with the shared, cached
          // repository.
          return (T) UserStatusJobModule.provide(appComponent.applicationModule, appComponent.repository.get());
        case 19:
          return (T) SalaryJobModule.provide(appComponent.applicationModule);
        case 20:
          return (T) TringApplicationJobModule.provide(appComponent.applicationModule, appComponent.repository.get());
        case 21:
          return (T) SupportJobModule.provide(appComponent.applicationModule, appComponent.repository.get());
        case 22:
          return (T) CallFeedbackJobModule.provide(appComponent.applicationModule, appComponent.repository.get());
        case 23:
          return (T) ProjectFeedbackJobModule.provide(appComponent.applicationModule, appComponent.repository.get());
        case 24:
          return (T) MatchedJobModule.provide(appComponent.applicationModule, appComponent.repository.get());
        default:
          // Reached only if an id is used that has no case. Adding a binding needs both a new case
          // and a matching id in initialize.
          throw new AssertionError(id);
      }
    }
  }

  /**
   * Collects the Service before building a service-scoped component. setService rejects null
   * immediately. build() fails if setService was never called.
   */
  private static final class ServiceComponentBuilder implements ServiceBuilder {
    private final AppComponent appComponent;

    private Service service;

    private ServiceComponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceComponentBuilder setService(final Service service) {
      this.service = ViewModelKeyLookup.checkNotNull(service);
      return this;
    }

    @Override
    public JobServiceEntryPoint build() {
      ViewModelKeyLookup.checkRequired(service, Service.class);
      return new ServiceComponentImpl(appComponent, service);
    }
  }

  /**
   * Builds the component that lives across configuration changes of an activity. It takes no
   * inputs other than the root graph.
   */
  private static final class ActivityRetainedComponentBuilder implements ActivityRetainedBuilder {
    private final AppComponent appComponent;

    private ActivityRetainedComponentBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BaseActivity build() {
      return new ActivityRetainedComponentImpl(appComponent);
    }
  }

  /**
   * Service-level injector. It fills in the members of services from the root graph's singletons.
   */
  private static final class ServiceComponentImpl extends JobServiceEntryPoint {
    private final AppComponent appComponent;

    private ServiceComponentImpl(AppComponent appComponent, Service serviceParam) {
      this.appComponent = appComponent;

    }

    @Override
    public void injectSessionTimer(SessionTimerService sessionTimerService) {
      injectSessionTimerService(sessionTimerService);
    }

    @Override
    public void injectNotification(NotificationService notificationService) {
      injectNotificationService(notificationService);
    }

    /**
     * The repository passed in is the shared cached instance, not a new one.
     */
    private SessionTimerService injectSessionTimerService(SessionTimerService instance) {
      SessionTimerServiceInjector.inject(instance, appComponent.repository.get());
      return instance;
    }

    /**
     * The NotificationService receives the shared JobManager, repository and CleverTap instances.
     * Calling jobManager.get() here may be the first access, and that builds the JobFactory and
     * the repository.
     */
    private NotificationService injectNotificationService(NotificationService instance) {
      NotificationServiceInjectors.injectJobManager(instance, appComponent.jobManager.get());
      NotificationServiceInjectors.injectRepository(instance, appComponent.repository.get());
      NotificationServiceInjectors.injectCleverTap(instance, appComponent.CTObj.get());
      return instance;
    }
  }

  /**
   * Component retained across activity recreation. It owns the view-model lifecycle holder and
   * hands out activity components.
   */
  private static final class ActivityRetainedComponentImpl extends BaseActivity {
    private final AppComponent appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private sd.a_2 savedStateHolderProvider;

    private ActivityRetainedComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached so that every viewModelLifecycle() call on this retained component returns the same
      // holder.
      this.savedStateHolderProvider = SingleProvider.provider(new SavedStateHolderProvider<>(appComponent, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityBuilder activityComponentBuilder() {
      // Each call returns a new builder tied to this retained component. Activity components built
      // from it share its lifecycle holder.
      return new ActivityComponentBuilder(appComponent, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle viewModelLifecycle() {
      // Unchecked cast. It relies on id 0 of SavedStateHolderProvider returning a
      // ActivityRetainedLifecycle.
      return (ActivityRetainedLifecycle) savedStateHolderProvider.get();
    }

    /**
     * Supports only id 0. Any other id throws AssertionError on get().
     */
    private static final class SavedStateHolderProvider<T> implements sd.a_2<T> {
      private final int id;

      SavedStateHolderProvider(AppComponent appComponent,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) dagger.hilt.android.internal.managers.c_2.a();
      }
    }
  }

  /**
   * Collects the SavedStateHandle for one view-model component. setSavedStateHandle rejects null
   * immediately, and build() fails if it was never called.
   */
  private static final class ViewModelComponentBuilder implements ViewModelBuilder {
    private final AppComponent appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder setSavedStateHandle(final SavedStateHandle savedStateHandle) {
      this.savedStateHandle = ViewModelKeyLookup.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public BaseWorker build() {
      ViewModelKeyLookup.checkRequired(savedStateHandle, SavedStateHandle.class);
      return new ViewModelComponentImpl(appComponent, activityRetainedComponentImpl, savedStateHandle);
    }
  }

  /**
   * Collects the Activity before building an activity component. setActivity rejects null
   * immediately, and build() fails if it was never set.
   */
  private static final class ActivityComponentBuilder implements ActivityBuilder {
    private final AppComponent appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder setActivity(final Activity activity) {
      this.activity = ViewModelKeyLookup.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseFragment build() {
      ViewModelKeyLookup.checkRequired(activity, Activity.class);
      return new ActivityComponentImpl(appComponent, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * One instance per SavedStateHandle. It supplies the providers that the view-model factory looks
   * up by class name.
   */
  private static final class ViewModelComponentImpl extends BaseWorker {
    private final AppComponent appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private sd.a_2<InteractiveScriptPracticeViewModel> interactiveScriptPracticeViewModelProvider;

    private sd.a_2<InteractiveScriptStartCallViewModel> interactiveScriptStartCallViewModelProvider;

    private sd.a_2<InteractiveScriptViewModel> interactiveScriptViewModelProvider;

    private sd.a_2<TalmeNoViewModel> talmeNoViewModelProvider;

    private sd.a_2<KycViewModel> kycViewModelProvider;

    private sd.a_2<LandingViewModel> landingViewModelProvider;

    private sd.a_2<LanguageTalentSkillsViewModel> languageTalentSkillsViewModelProvider;

    private sd.a_2<LoginViewModel> loginViewModelProvider;

    private sd.a_2<MainHomeViewModel> mainHomeViewModelProvider;

    private sd.a_2<OTPViewModel> oTPViewModelProvider;

    private sd.a_2<OfferLetterViewModel> offerLetterViewModelProvider;

    private sd.a_2<OutcomeViewModel> outcomeViewModelProvider;

    private sd.a_2<PanKycViewModel> panKycViewModelProvider;

    private sd.a_2<PaydayViewModel> paydayViewModelProvider;

    private sd.a_2<PaymentCompleteViewModel> paymentCompleteViewModelProvider;

    private sd.a_2<PaymentMethodViewModel> paymentMethodViewModelProvider;

    private sd.a_2<ProfileViewModel> profileViewModelProvider;

    private sd.a_2<SalaryAccountViewModel> salaryAccountViewModelProvider;

    private sd.a_2<SalaryBonusEarnedViewModel> salaryBonusEarnedViewModelProvider;

    private sd.a_2<SalaryWithdrawViewModel> salaryWithdrawViewModelProvider;

    private sd.a_2<SampleCallsViewModel> sampleCallsViewModelProvider;

    private sd.a_2<SessionViewModel> sessionViewModelProvider;

    private sd.a_2<SplashViewModel> splashViewModelProvider;

    private sd.a_2<SupportViewModel> supportViewModelProvider;

    private sd.a_2<TrainingModuleViewModel> trainingModuleViewModelProvider;

    private sd.a_2<TrainingQuizViewModel> trainingQuizViewModelProvider;

    private sd.a_2<TrainingTestDetailsViewModel> trainingTestDetailsViewModelProvider;

    private sd.a_2<TrainingTestRecordViewModel> trainingTestRecordViewModelProvider;

    private sd.a_2<AadhaarKycViewModel> aadhaarKycViewModelProvider;

    private sd.a_2<TransactionLoadingViewModel> transactionLoadingViewModelProvider;

    private sd.a_2<CallerMatchedViewModel> callerMatchedViewModelProvider;

    private sd.a_2<TringApplicationProjectDetailsViewModel> tringApplicationProjectDetailsViewModelProvider;

    private sd.a_2<CertifiedCallerViewModel> certifiedCallerViewModelProvider;

    private sd.a_2<TringCallFeedbackDetailsViewModel> tringCallFeedbackDetailsViewModelProvider;

    private sd.a_2<CoachCallViewModel> coachCallViewModelProvider;

    private sd.a_2<TringCallFeedbackViewModel> tringCallFeedbackViewModelProvider;

    private sd.a_2<DailyStatsViewModel> dailyStatsViewModelProvider;

    private sd.a_2<TringCallViewModel> tringCallViewModelProvider;

    private sd.a_2<DocumentListViewModel> documentListViewModelProvider;

    private sd.a_2<TringHelpViewModel> tringHelpViewModelProvider;

    private sd.a_2<EditProfileViewModel> editProfileViewModelProvider;

    private sd.a_2<TringMockTestViewModel> tringMockTestViewModelProvider;

    private sd.a_2<FeedbackViewModel> feedbackViewModelProvider;

    private sd.a_2<TringProjectDocumentsViewModel> tringProjectDocumentsViewModelProvider;

    private sd.a_2<FollowUpDetailViewModel> followUpDetailViewModelProvider;

    private sd.a_2<TringProjectListViewModel> tringProjectListViewModelProvider;

    private sd.a_2<FollowUpViewModel> followUpViewModelProvider;

    private sd.a_2<TringQuizViewModel> tringQuizViewModelProvider;

    private sd.a_2<FormViewModel> formViewModelProvider;

    private sd.a_2<TringStatsViewModel> tringStatsViewModelProvider;

    private sd.a_2<GetPaidViewModel> getPaidViewModelProvider;

    private sd.a_2<UpdateAppViewModel> updateAppViewModelProvider;

    private sd.a_2<GroupTrainingViewModel> groupTrainingViewModelProvider;

    private sd.a_2<UserBanViewModel> userBanViewModelProvider;

    private sd.a_2<HomeViewModel> homeViewModelProvider;

    private sd.a_2<WorkPreferenceViewModel> workPreferenceViewModelProvider;

    private sd.a_2<InActiveCallerViewModel> inActiveCallerViewModelProvider;

    private sd.a_2<InteractiveScriptCallExperienceViewModel> interactiveScriptCallExperienceViewModelProvider;

    private sd.a_2<InteractiveScriptFaqViewModel> interactiveScriptFaqViewModelProvider;

    private sd.a_2<InteractiveScriptNavigationViewModel> interactiveScriptNavigationViewModelProvider;

    private sd.a_2<InteractiveScriptPracticeCompletedViewModel> interactiveScriptPracticeCompletedViewModelProvider;

    private sd.a_2<InteractiveScriptPracticeInfoViewModel> interactiveScriptPracticeInfoViewModelProvider;

    private sd.a_2<InteractiveScriptPracticeListViewModel> interactiveScriptPracticeListViewModelProvider;

    private sd.a_2<InteractiveScriptPracticeNavigationViewModel> interactiveScriptPracticeNavigationViewModelProvider;

    private sd.a_2<InteractiveScriptPracticeProgressViewModel> interactiveScriptPracticeProgressViewModelProvider;

    private sd.a_2<RedialViewModel> redialViewModelProvider;

    private ViewModelComponentImpl(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandleParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      initialize(savedStateHandleParam);
    }

    /**
     * The id given to each provider must match the case in ViewModelSwitchProvider.get() that
     * builds that exact class. A wrong id yields the wrong view model or a ClassCastException. The
     * savedStateHandle parameter is not passed to any provider here.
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
    }

    /**
     * Keys are fully qualified class names. Lookups succeed only when the requested class name
     * matches the string exactly, so a rename or package move needs the string changed too. A
     * duplicate key makes build() throw. The raw casts let providers of concrete view-model types
     * sit in one map of ViewModel providers.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, sd.a_2<ViewModel>> getViewModelProviders() {
      // The size hint of 66 matches the 66 entries listed. It only pre-sizes the builder.
      return ImmutableMap.<String, sd.a_2<ViewModel>>builderWithExpectedSize(66)
          .put("com.alravan.frapp.ui.kyc.aadhar.AadhaarKycViewModel", ((sd.a_2) aadhaarKycViewModelProvider))
          .put("com.alravan.frapp.ui.callerMatched.CallerMatchedViewModel", ((sd.a_2) callerMatchedViewModelProvider))
          .put("com.alravan.frapp.ui.certifiedCaller.CertifiedCallerViewModel", ((sd.a_2) certifiedCallerViewModelProvider))
          .put("com.alravan.frapp.ui.tring.coachCall.CoachCallViewModel", ((sd.a_2) coachCallViewModelProvider))
          .put("com.alravan.frapp.ui.stats.DailyStatsViewModel", ((sd.a_2) dailyStatsViewModelProvider))
          .put("com.alravan.frapp.ui.documentScreen.DocumentListViewModel", ((sd.a_2) documentListViewModelProvider))
          .put("com.alravan.frapp.ui.editProfile.EditProfileViewModel", ((sd.a_2) editProfileViewModelProvider))
          .put("com.alravan.frapp.ui.feedback.FeedbackViewModel", ((sd.a_2) feedbackViewModelProvider))
          .put("com.alravan.frapp.ui.tring.followUpDetail.FollowUpDetailViewModel", ((sd.a_2) followUpDetailViewModelProvider))
          .put("com.alravan.frapp.ui.tring.followUp.FollowUpViewModel", ((sd.a_2) followUpViewModelProvider))
          .put("com.alravan.frapp.ui.newOnboarding.form.FormViewModel", ((sd.a_2) formViewModelProvider))
          .put("com.alravan.frapp.ui.getpaid.GetPaidViewModel", ((sd.a_2) getPaidViewModelProvider))
          .put("com.alravan.frapp.ui.tring.groupTraining.GroupTrainingViewModel", ((sd.a_2) groupTrainingViewModelProvider))
          .put("com.alravan.frapp.ui.home.HomeViewModel", ((sd.a_2) homeViewModelProvider))
          .put("com.alravan.frapp.ui.inactiveCallers.InActiveCallerViewModel", ((sd.a_2) inActiveCallerViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScript.callExperience.InteractiveScriptCallExperienceViewModel", ((sd.a_2) interactiveScriptCallExperienceViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScript.faq.InteractiveScriptFaqViewModel", ((sd.a_2) interactiveScriptFaqViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScript.navigation.InteractiveScriptNavigationViewModel", ((sd.a_2) interactiveScriptNavigationViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScriptPractice.completed.InteractiveScriptPracticeCompletedViewModel", ((sd.a_2) interactiveScriptPracticeCompletedViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScriptPractice.info.InteractiveScriptPracticeInfoViewModel", ((sd.a_2) interactiveScriptPracticeInfoViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScriptPractice.list.InteractiveScriptPracticeListViewModel", ((sd.a_2) interactiveScriptPracticeListViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScriptPractice.navigation.InteractiveScriptPracticeNavigationViewModel", ((sd.a_2) interactiveScriptPracticeNavigationViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScriptPractice.progress.InteractiveScriptPracticeProgressViewModel", ((sd.a_2) interactiveScriptPracticeProgressViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScriptPractice.practice.InteractiveScriptPracticeViewModel", ((sd.a_2) interactiveScriptPracticeViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScript.startCall.InteractiveScriptStartCallViewModel", ((sd.a_2) interactiveScriptStartCallViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScript.InteractiveScriptViewModel", ((sd.a_2) interactiveScriptViewModelProvider))
          .put("com.alravan.frapp.ui.tring.talmeNo.TalmeNoViewModel", ((sd.a_2) talmeNoViewModelProvider))
          .put("com.alravan.frapp.ui.kyc.kycList.KycViewModel", ((sd.a_2) kycViewModelProvider))
          .put("com.alravan.frapp.ui.newOnboarding.landing.LandingViewModel", ((sd.a_2) landingViewModelProvider))
          .put("com.alravan.frapp.ui.languageTalentSkills.LanguageTalentSkillsViewModel", ((sd.a_2) languageTalentSkillsViewModelProvider))
          .put("com.alravan.frapp.ui.newOnboarding.login.LoginViewModel", ((sd.a_2) loginViewModelProvider))
          .put("com.alravan.frapp.ui.home.MainHomeViewModel", ((sd.a_2) mainHomeViewModelProvider))
          .put("com.alravan.frapp.ui.otp.OTPViewModel", ((sd.a_2) oTPViewModelProvider))
          .put("com.alravan.frapp.ui.offerLetter.OfferLetterViewModel", ((sd.a_2) offerLetterViewModelProvider))
          .put("com.alravan.frapp.ui.tring.outcome.OutcomeViewModel", ((sd.a_2) outcomeViewModelProvider))
          .put("com.alravan.frapp.ui.kyc.pan.PanKycViewModel", ((sd.a_2) panKycViewModelProvider))
          .put("com.alravan.frapp.ui.payday.PaydayViewModel", ((sd.a_2) paydayViewModelProvider))
          .put("com.alravan.frapp.ui.paymentcomplete.PaymentCompleteViewModel", ((sd.a_2) paymentCompleteViewModelProvider))
          .put("com.alravan.frapp.ui.paymentmethod.PaymentMethodViewModel", ((sd.a_2) paymentMethodViewModelProvider))
          .put("com.alravan.frapp.ui.profile.ProfileViewModel", ((sd.a_2) profileViewModelProvider))
          .put("com.alravan.frapp.ui.interactiveScript.redial.RedialViewModel", ((sd.a_2) redialViewModelProvider))
          .put("com.alravan.frapp.ui.salaryAccount.SalaryAccountViewModel", ((sd.a_2) salaryAccountViewModelProvider))
          .put("com.alravan.frapp.ui.salaryBonusEarned.SalaryBonusEarnedViewModel", ((sd.a_2) salaryBonusEarnedViewModelProvider))
          .put("com.alravan.frapp.ui.salaryWithdraw.SalaryWithdrawViewModel", ((sd.a_2) salaryWithdrawViewModelProvider))
          .put("com.alravan.frapp.ui.sampleCalls.SampleCallsViewModel", ((sd.a_2) sampleCallsViewModelProvider))
          .put("com.alravan.frapp.ui.tring.session.SessionViewModel", ((sd.a_2) sessionViewModelProvider))
          .put("com.alravan.frapp.ui.newOnboarding.splash.SplashViewModel", ((sd.a_2) splashViewModelProvider))
          .put("com.alravan.frapp.ui.support.SupportViewModel", ((sd.a_2) supportViewModelProvider))
          .put("com.alravan.frapp.ui.training.trainingModule.TrainingModuleViewModel", ((sd.a_2) trainingModuleViewModelProvider))
          .put("com.alravan.frapp.ui.training.trainingQuiz.TrainingQuizViewModel", ((sd.a_2) trainingQuizViewModelProvider))
          .put("com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsViewModel", ((sd.a_2) trainingTestDetailsViewModelProvider))
          .put("com.alravan.frapp.ui.training.testRecord.TrainingTestRecordViewModel", ((sd.a_2) trainingTestRecordViewModelProvider))
          .put("com.alravan.frapp.ui.transactionloading.TransactionLoadingViewModel", ((sd.a_2) transactionLoadingViewModelProvider))
          .put("com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsViewModel", ((sd.a_2) tringApplicationProjectDetailsViewModelProvider))
          .put("com.alravan.frapp.ui.tring.callFeedbackDetails.TringCallFeedbackDetailsViewModel", ((sd.a_2) tringCallFeedbackDetailsViewModelProvider))
          .put("com.alravan.frapp.ui.tring.callFeedback.TringCallFeedbackViewModel", ((sd.a_2) tringCallFeedbackViewModelProvider))
          .put("com.alravan.frapp.ui.tring.tringCall.TringCallViewModel", ((sd.a_2) tringCallViewModelProvider))
          .put("com.alravan.frapp.ui.tring.tringHelp.TringHelpViewModel", ((sd.a_2) tringHelpViewModelProvider))
          .put("com.alravan.frapp.ui.tring.tringMockTest.TringMockTestViewModel", ((sd.a_2) tringMockTestViewModelProvider))
          .put("com.alravan.frapp.ui.tring.tringProjectDocument.TringProjectDocumentsViewModel", ((sd.a_2) tringProjectDocumentsViewModelProvider))
          .put("com.alravan.frapp.ui.tring.tringProjectList.TringProjectListViewModel", ((sd.a_2) tringProjectListViewModelProvider))
          .put("com.alravan.frapp.ui.tring.tringQuiz.TringQuizViewModel", ((sd.a_2) tringQuizViewModelProvider))
          .put("com.alravan.frapp.ui.tring.tringStats.TringStatsViewModel", ((sd.a_2) tringStatsViewModelProvider))
          .put("com.alravan.frapp.ui.appUpdate.UpdateAppViewModel", ((sd.a_2) updateAppViewModelProvider))
          .put("com.alravan.frapp.ui.userBan.UserBanViewModel", ((sd.a_2) userBanViewModelProvider))
          .put("com.alravan.frapp.ui.workPreference.WorkPreferenceViewModel", ((sd.a_2) workPreferenceViewModelProvider))
          .build();
    }

    /**
     * Unlike SwitchingProvider, these providers are not cached. Each get() constructs a new view
     * model that shares the cached repository and, where needed, the CleverTap, analytics or
     * Context singletons. Retention across configuration changes is left to the factory that calls
     * get().
     */
    private static final class ViewModelSwitchProvider<T> implements sd.a_2<T> {
      private final AppComponent appComponent;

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
        // The ids run from 0 to 65 and must stay aligned with initialize. Note that case 37 takes
        // CleverTap before the repository, following that constructor's parameter order.
        switch (id) {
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
          case 47:
            // This view model receives the application-level Context from the root graph, not an
            // activity context.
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
          default:
            // Reached only for an id with no case. A new view model needs a case here, an id in
            // initialize and a key in the provider map.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Fragment before building a fragment component. setFragment rejects null
   * immediately, and build() fails if it was never set.
   */
  private static final class FragmentComponentBuilder implements FragmentBuilder {
    private final AppComponent appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilder(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder setFragment(final Fragment fragment) {
      this.fragment = ViewModelKeyLookup.checkNotNull(fragment);
      return this;
    }

    @Override
    public UiEntryPoints build() {
      ViewModelKeyLookup.checkRequired(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponent, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Activity-level component. Most inject methods are empty because those activities declare no
   * injected members. Their view models come through viewModelFactoryBuilder instead.
   */
  private static final class ActivityComponentImpl extends BaseFragment {
    private final AppComponent appComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(AppComponent appComponent,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

    }

    /**
     * Each call creates a new ViewModelComponentBuilder. Every view-model component gets its own
     * SavedStateHandle while sharing this activity's retained component.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public ViewModelFactoriesProvider.Builder viewModelFactoryBuilder() {
      return HiltViewModelFactories.of(ActivityContextModule.provide(appComponent.contextModule), getViewModelKeys(), new ViewModelComponentBuilder(appComponent, activityRetainedComponentImpl));
    }

    /**
     * Each call returns a new builder. Fragments built from it share this activity component.
     */
    @Override
    public FragmentBuilder fragmentBuilder() {
      return new FragmentComponentBuilder(appComponent, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public void injectCoachCallActivity(CoachCallActivity coachCallActivity) {
    }

    @Override
    public void injectTrainingQuizActivity(TrainingQuizActivity trainingQuizActivity) {
    }

    @Override
    public void injectOfferLetterActivity(OfferLetterActivity offerLetterActivity) {
    }

    @Override
    public void injectNotWorkingActivity(NotWorkingActivity notWorkingActivity) {
    }

    @Override
    public void injectDocumentListActivity(DocumentListActivity documentListActivity) {
    }

    @Override
    public void injectPaymentCompleteActivity(PaymentCompleteActivity paymentCompleteActivity) {
    }

    @Override
    public void injectSessionActivity(SessionActivity sessionActivity) {
    }

    @Override
    public void injectPanKycActivity(PanKycActivity panKycActivity) {
    }

    @Override
    public void injectOutcomeActivity(OutcomeActivity outcomeActivity) {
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
    public void injectInteractiveScriptNavigationActivity(InteractiveScriptNavigationActivity interactiveScriptNavigationActivity) {
    }

    @Override
    public void injectTringHelpActivity(TringHelpActivity tringHelpActivity) {
    }

    @Override
    public void injectTringCallFeedbackDetailsActivity(TringCallFeedbackDetailsActivity tringCallFeedbackDetailsActivity) {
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
    public void injectTringProjectDocumentsActivity(TringProjectDocumentsActivity tringProjectDocumentsActivity) {
    }

    @Override
    public void injectFollowUpListActivity(FollowUpListActivity followUpListActivity) {
    }

    @Override
    public void injectGetPaidActivity(GetPaidActivity getPaidActivity) {
    }

    @Override
    public void injectTrainingTestDetailsActivity(TrainingTestDetailsActivity trainingTestDetailsActivity) {
    }

    @Override
    public void injectInteractiveScriptFaqActivity(InteractiveScriptFaqActivity interactiveScriptFaqActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectInteractiveScriptPracticeInfoActivity(InteractiveScriptPracticeInfoActivity interactiveScriptPracticeInfoActivity) {
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity editProfileActivity) {
    }

    @Override
    public void injectInteractiveScriptPracticeProgressActivity(InteractiveScriptPracticeProgressActivity interactiveScriptPracticeProgressActivity) {
    }

    @Override
    public void injectTringApplicationProjectDetailsActivity(TringApplicationProjectDetailsActivity tringApplicationProjectDetailsActivity) {
    }

    @Override
    public void injectAadhaarKycActivity(AadhaarKycActivity aadhaarKycActivity) {
    }

    @Override
    public void injectRedialActivity(RedialActivity redialActivity) {
    }

    @Override
    public void injectTransactionLoadingActivity(TransactionLoadingActivity transactionLoadingActivity) {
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
    public void injectCallerMatchedToProjectActivity(CallerMatchedToProjectActivity callerMatchedToProjectActivity) {
    }

    @Override
    public void injectInteractiveScriptStartCallActivity(InteractiveScriptStartCallActivity interactiveScriptStartCallActivity) {
    }

    /**
     * The set of view-model keys allowed for this activity. ImmutableSet.of drops repeated
     * elements silently, so two key methods returning the same string yield a single entry and no
     * error. The first six keys are passed as separate arguments and the rest as the trailing
     * array, because the varargs overload of ImmutableSet.of takes six leading parameters.
     */
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(AadhaarKycViewModelKey.key(), CallerMatchedViewModelKeyProvider.key(), CertifiedCallerViewModelKeyProvider.key(), CoachCallViewModelKeyProvider.key(), DailyStatsViewModelKey.key(), DocumentListViewModelKeyProvider.key(),
          new String[]{EditProfileViewModelKeyProvider.key(), FeedbackViewModelKeyProvider.key(), FollowUpDetailViewModelKeyModule.key(), FollowUpViewModelKeyProvider.key(), FormViewModelKey.key(), GetPaidViewModelKeyProvider.key(), GroupTrainingViewModelKeyModule.key(), HomeViewModelKeyProvider.key(), InActiveCallerViewModelKeyProvider.key(), InteractiveScriptCallExperienceViewModelKeyModule.key(), InteractiveScriptFaqViewModelKeyProvider.key(), InteractiveScriptNavigationViewModelKeyProvider.key(), InteractiveScriptPracticeCompletedViewModelKeyProvider.key(), InteractiveScriptPracticeInfoViewModelKeyProvider.key(), InteractiveScriptPracticeListViewModelKey.key(), InteractiveScriptPracticeNavigationViewModelKey.key(), InteractiveScriptPracticeProgressViewModelKey.key(), InteractiveScriptPracticeViewModelKey.key(), StartCallViewModelKeyProvider.key(), InteractiveScriptViewModelKey.key(), TalmeNoViewModelKey.key(), KycListViewModelKey.key(), LandingViewModelKey.key(), LanguageTalentSkillsViewModelKey.key(), LoginViewModelKeyProvider.key(), MainHomeViewModelKeyProvider.key(), OtpViewModelKeyProvider.key(), OfferLetterViewModelKeyProvider.key(), OutcomeViewModelKeyModule.key(), PanKycViewModelKey.key(), PaydayViewModelKeyProvider.key(), PaymentCompleteViewModelKeyProvider.key(), PaymentMethodViewModelKey.key(), ProfileViewModelKey.key(), RedialViewModelKeyProvider.key(), SalaryAccountViewModelKey.key(), SalaryBonusEarnedViewModelKey.key(), SalaryWithdrawViewModelKey.key(), SampleCallsViewModelKey.key(), SessionViewModelKeyModule.key(), SplashViewModelKeyProvider.key(), SupportViewModelKeyProvider.key(), TrainingModuleViewModelKey.key(), TrainingQuizViewModelKeyProvider.key(), TrainingTestDetailsViewModelKey.key(), TestRecordViewModelKey.key(), TransactionLoadingViewModelKeyProvider.key(), SessionViewModelKey.key(), TringCallFeedbackDetailsViewModelKeyProvider.key(), TringCallFeedbackViewModelKeyProvider.key(), TringCallViewModelKeyProvider.key(), TringHelpViewModelKeyProvider.key(), TringMockTestViewModelKeyProvider.key(), TringProjectDocumentsViewModelKeyProvider.key(), TeleProjectListViewModelKey.key(), TringQuizViewModelKeyProvider.key(), TringStatsViewModelKeyProvider.key(), UpdateAppViewModelKeyProvider.key(), UserBanViewModelKeyProvider.key(), WorkPreferenceViewModelKeyProvider.key()});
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
    public void injectGroupTrainingActivity(GroupTrainingActivity groupTrainingActivity) {
    }

    @Override
    public void injectUpdateAppActivity(UpdateAppActivity updateAppActivity) {
    }

    @Override
    public void injectTrainingTestRecordActivity(TrainingTestRecordActivity trainingTestRecordActivity) {
    }

    @Override
    public void injectInteractiveScriptPracticeCompletedActivity(InteractiveScriptPracticeCompletedActivity interactiveScriptPracticeCompletedActivity) {
    }

    @Override
    public void injectTringCallFeedbackActivity(
        TringCallFeedbackActivity tringCallFeedbackActivity) {
    }

    @Override
    public void injectTrainingModuleActivity(TrainingModuleActivity trainingModuleActivity) {
    }

    @Override
    public void injectTringCallActivity(TringCallActivity tringCallActivity) {
    }

    @Override
    public void injectPaydayActivity(PaydayActivity paydayActivity) {
    }

    @Override
    public void injectFollowUpDetailActivity(FollowUpDetailActivity followUpDetailActivity) {
    }

    @Override
    public void injectTringMockTestActivity(TringMockTestActivity tringMockTestActivity) {
    }

    @Override
    public void injectTringQuizActivity(TringQuizActivity tringQuizActivity) {
    }

    @Override
    public void injectCertifiedCallerActivity(
        CertifiedCallerActivity certifiedCallerActivity) {
    }

    @Override
    public void injectOTPActivity(OTPActivity oTPActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectUserBanActivity(UserBanActivity userBanActivity) {
    }

    @Override
    public void injectTringStatsActivity(TringStatsActivity tringStatsActivity) {
    }

    @Override
    public void injectWorkPreferenceActivity(WorkPreferenceActivity workPreferenceActivity) {
    }

    @Override
    public void injectFormActivity(FormActivity formActivity) {
    }
  }

  /**
   * Fragment-level component. Only SessionStartBottomSheetFragment has a member injected. The
   * other inject methods are empty.
   */
  private static final class FragmentComponentImpl extends UiEntryPoints {
    private final AppComponent appComponent;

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
      injectBaseFragment(sessionStartBottomSheetFragment);
    }

    /**
     * Sets the CleverTap field on the fragment to the shared instance.
     */
    private SessionStartBottomSheetFragment injectBaseFragment(
        SessionStartBottomSheetFragment instance) {
      SessionStartBottomSheetFragment_MembersInjector.injectCleverTap(instance, appComponent.CTObj.get());
      return instance;
    }

    /**
     * Delegates to the host activity, so fragments use the same view-model key set and retained
     * component as their activity.
     */
    @Override
    public ViewModelFactoriesProvider.Builder viewModelFactoryBuilder() {
      return activityComponentImpl.viewModelFactoryBuilder();
    }

    @Override
    public void injectPanKycFragment(PanKycFragment panKycFragment) {
    }

    @Override
    public void injectInteractiveScriptNavigationFragment(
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
    public void injectTringProjectDocumentsFragment(
        TringProjectDocumentsFragment tringProjectDocumentsFragment) {
    }

    @Override
    public void injectTringCallDetailFragment(
        TringCallDetailFragment tringCallDetailFragment) {
    }

    @Override
    public void injectTrainingModuleFragment(TrainingModuleFragment trainingModuleFragment) {
    }

    @Override
    public void injectSessionFeedbackBottomSheet(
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
    public void injectReadScriptBottomSheetFragment(
        ReadScriptBottomSheetFragment readScriptBottomSheetFragment) {
    }

    @Override
    public void injectAccountDeletionFragment(AccountDeletionFragment accountDeletionFragment) {
    }

    @Override
    public void injectTalmeNoFragment(TalmeNoFragment talmeNoFragment) {
    }

    @Override
    public void injectTrainingTestDetailsFragment(
        TrainingTestDetailsFragment trainingTestDetailsFragment) {
    }

    @Override
    public void injectSessionDetailsSheet(SessionDetailsSheet sessionDetailsSheet) {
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
    public void injectTrainingTestRecordFragment(TrainingTestRecordFragment trainingTestRecordFragment) {
    }

    @Override
    public void injectSupportOptionsFragment(SupportOptionsFragment supportOptionsFragment) {
    }

    @Override
    public void injectTringCallFragment(TringCallFragment tringCallFragment) {
    }

    @Override
    public void injectTelegramBottomSheetFragment(TelegramBottomSheetFragment telegramBottomSheetFragment) {
    }

    @Override
    public void injectFaqFragment(FaqFragment faqFragment) {
    }
  }

  /**
   * Builds the root component. contextModule is required. applicationModule has no setter and is
   * always created here as a new JobModule.
   */
  public static final class AppComponentBuilder {
    private ContextModule contextModule;

    private JobModule applicationModule;

    private AppComponentBuilder() {
    }

    /**
     * Rejects null immediately, so a missing module is reported where it was passed rather than
     * later during a lookup.
     */
    public AppComponentBuilder contextModule(ContextModule contextModule) {
      this.contextModule = ViewModelKeyLookup.checkNotNull(contextModule);
      return this;
    }

    /**
     * Fails if contextModule() was never called.
     */
    public BaseBroadcastReceiver build() {
      ViewModelKeyLookup.checkRequired(contextModule, ContextModule.class);
      if (applicationModule == null) {
        applicationModule = new JobModule();
      }
      return new AppComponent(contextModule, applicationModule);
    }
  }
}
