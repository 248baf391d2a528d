/*
 * Gathers the injector and entry-point interfaces of the activity screens into one abstract type
 * that is itself a Hilt ActivityComponent. Code holding the activity component can cast it to a
 * screen's injector, such as LoginActivityInjector, and use it, much as BaseApplication casts its
 * component to ApplicationInjector. Despite its name, it extends no Android class. BaseActivity,
 * the retained component, supplies the activity component builder. This type in turn exposes the
 * fragment component builder, and UiEntryPoints is the FragmentComponent on the level below.
 */
package com.alravan.frapp;

import com.alravan.frapp.ui.appUpdate.UpdateAppActivityInjector;
import com.alravan.frapp.ui.callerMatched.CallerMatchedActivityInjector;
import com.alravan.frapp.ui.certifiedCaller.CertifiedCallerActivityInjector;
import com.alravan.frapp.ui.documentScreen.DocumentListActivityInjector;
import com.alravan.frapp.ui.editProfile.EditProfileActivityInjector;
import com.alravan.frapp.ui.feedback.FeedbackActivityInjector;
import com.alravan.frapp.ui.getpaid.GetPaidActivityEntryPoint;
import com.alravan.frapp.ui.home.HomeActivityEntryPoint;
import com.alravan.frapp.ui.interactiveScript.faq.InteractiveScriptFaqActivityEntryPoint;
import com.alravan.frapp.ui.interactiveScript.navigation.InteractiveScriptNavigationActivityInjector;
import com.alravan.frapp.ui.interactiveScript.redial.RedialActivityInjector;
import com.alravan.frapp.ui.interactiveScript.startCall.StartCallActivityInjector;
import com.alravan.frapp.ui.interactiveScriptPractice.completed.PracticeCompletedActivityInjector;
import com.alravan.frapp.ui.interactiveScriptPractice.info.PracticeInfoActivityInjector;
import com.alravan.frapp.ui.interactiveScriptPractice.list.InteractiveScriptPracticeListInjector;
import com.alravan.frapp.ui.interactiveScriptPractice.navigation.InteractiveScriptPracticeNavigationInjector;
import com.alravan.frapp.ui.interactiveScriptPractice.progress.InteractiveScriptPracticeProgressInjector;
import com.alravan.frapp.ui.kyc.aadhar.AadhaarKycInjector;
import com.alravan.frapp.ui.kyc.kycList.KycListInjector;
import com.alravan.frapp.ui.kyc.pan.PanKycActivityComponent;
import com.alravan.frapp.ui.languageTalentSkills.LanguageTalentSkillsActivityComponent;
import com.alravan.frapp.ui.newOnboarding.form.FormActivityComponent;
import com.alravan.frapp.ui.newOnboarding.landing.LandingActivityComponent;
import com.alravan.frapp.ui.newOnboarding.login.LoginActivityInjector;
import com.alravan.frapp.ui.newOnboarding.splash.SplashActivityInjector;
import com.alravan.frapp.ui.offerLetter.OfferLetterActivityInjector;
import com.alravan.frapp.ui.otp.OtpActivityInjector;
import com.alravan.frapp.ui.payday.PaydayActivityInjector;
import com.alravan.frapp.ui.paymentcomplete.PaymentCompleteActivityInjector;
import com.alravan.frapp.ui.paymentmethod.PaymentMethodActivityInjector;
import com.alravan.frapp.ui.salaryBonusEarned.SalaryBonusEarnedActivityInjector;
import com.alravan.frapp.ui.salaryWithdraw.SalaryWithdrawActivityInjector;
import com.alravan.frapp.ui.sampleCalls.SampleCallsActivityInjector;
import com.alravan.frapp.ui.stats.DailyStatsActivityInjector;
import com.alravan.frapp.ui.support.SupportActivityInjector;
import com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsActivityInjector;
import com.alravan.frapp.ui.training.testRecord.TestRecordActivityInjector;
import com.alravan.frapp.ui.training.trainingModule.TrainingModuleActivityInjector;
import com.alravan.frapp.ui.training.trainingQuiz.TrainingQuizActivityInjector;
import com.alravan.frapp.ui.transactionloading.TransactionLoadingActivityInjector;
import com.alravan.frapp.ui.tring.callFeedback.TringCallFeedbackActivityInjector;
import com.alravan.frapp.ui.tring.callFeedbackDetails.TringCallFeedbackDetailsActivityInjector;
import com.alravan.frapp.ui.tring.coachCall.CoachCallActivityInjector;
import com.alravan.frapp.ui.tring.followUp.FollowUpListActivityInjector;
import com.alravan.frapp.ui.tring.followUpDetail.FollowUpDetailInjector;
import com.alravan.frapp.ui.tring.groupTraining.GroupTrainingInjector;
import com.alravan.frapp.ui.tring.outcome.OutcomeInjector;
import com.alravan.frapp.ui.tring.session.SessionActivityInjector;
import com.alravan.frapp.ui.tring.tringCall.TringCallActivityInjector;
import com.alravan.frapp.ui.tring.tringHelp.TringHelpActivityInjector;
import com.alravan.frapp.ui.tring.tringMockTest.TringMockTestActivityInjector;
import com.alravan.frapp.ui.tring.tringProjectDocument.TringProjectDocumentsActivityInjector;
import com.alravan.frapp.ui.tring.tringQuiz.TringQuizActivityInjector;
import com.alravan.frapp.ui.tring.tringStats.TringStatsActivityInjector;
import com.alravan.frapp.ui.userBan.UserBanActivityInjector;
import com.alravan.frapp.ui.workPreference.WorkPreferenceActivityInjector;
import dagger.hilt.internal.GeneratedComponent;
import com.alravan.frapp.ui.interactiveScript.InteractiveScriptActivityEntryPoint;
import callerentrypoints.NotWorkingActivityEntryPoint;
import com.alravan.frapp.ui.interactiveScriptPractice.practice.InteractiveScriptPracticeInjector;
import di.TringApplicationProjectDetailsActivityInjector;

/**
 * The body is empty and the class is abstract, so a concrete subclass must implement every method
 * the listed interfaces declare. Adding a screen means adding its injector here, so the activity
 * component can be cast to it. Casts to an interface are checked only at runtime. An injector
 * missing from this list, and from the concrete class, shows up as a ClassCastException rather
 * than a compile error. The last Hilt types mark this as the activity component, give access to
 * the default view-model factories for activities, and expose the fragment component builder.
 */
public abstract class BaseFragment implements UpdateAppActivityInjector,
        CallerMatchedActivityInjector,
        CertifiedCallerActivityInjector,
        DocumentListActivityInjector,
        EditProfileActivityInjector,
        FeedbackActivityInjector,
        GetPaidActivityEntryPoint,
        HomeActivityEntryPoint,
        NotWorkingActivityEntryPoint,
        InteractiveScriptActivityEntryPoint,
        InteractiveScriptFaqActivityEntryPoint,
        InteractiveScriptNavigationActivityInjector,
        RedialActivityInjector,
        StartCallActivityInjector,
        PracticeCompletedActivityInjector,
        PracticeInfoActivityInjector,
        InteractiveScriptPracticeListInjector,
        InteractiveScriptPracticeNavigationInjector,
        InteractiveScriptPracticeInjector,
        InteractiveScriptPracticeProgressInjector,
        AadhaarKycInjector,
        KycListInjector,
        PanKycActivityComponent,
        LanguageTalentSkillsActivityComponent,
        FormActivityComponent,
        LandingActivityComponent,
        LoginActivityInjector,
        SplashActivityInjector,
        OfferLetterActivityInjector,
        OtpActivityInjector,
        PaydayActivityInjector,
        PaymentCompleteActivityInjector,
        PaymentMethodActivityInjector,
        SalaryBonusEarnedActivityInjector,
        SalaryWithdrawActivityInjector,
        SampleCallsActivityInjector,
        DailyStatsActivityInjector,
        SupportActivityInjector,
        TrainingTestDetailsActivityInjector,
        TestRecordActivityInjector,
        TrainingModuleActivityInjector,
        TrainingQuizActivityInjector,
        TransactionLoadingActivityInjector,
        TringCallFeedbackActivityInjector,
        TringCallFeedbackDetailsActivityInjector,
        CoachCallActivityInjector,
        FollowUpListActivityInjector,
        FollowUpDetailInjector,
        GroupTrainingInjector,
        OutcomeInjector,
        SessionActivityInjector,
        TringApplicationProjectDetailsActivityInjector,
        TringCallActivityInjector,
        TringHelpActivityInjector,
        TringMockTestActivityInjector,
        TringProjectDocumentsActivityInjector,
        TringQuizActivityInjector,
        TringStatsActivityInjector,
        UserBanActivityInjector,
        WorkPreferenceActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {}
