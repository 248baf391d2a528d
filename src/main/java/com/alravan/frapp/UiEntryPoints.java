/*
 * Gathers the injector and entry-point interfaces of fragments and bottom sheets into one abstract
 * type that is itself a Hilt FragmentComponent. Code holding a fragment component can cast it to
 * one of these, such as SessionFragmentInjector, and use it. It is the fragment-level counterpart
 * to BaseFragment, which is the activity component and exposes the fragment component builder.
 */
package com.alravan.frapp;

import com.alravan.frapp.ui.home.HomeFragmentEntryPoint;
import com.alravan.frapp.ui.interactiveScript.navigation.InteractiveScriptNavigationFragmentInjector;
import com.alravan.frapp.ui.kyc.pan.PanKycBottomSheetComponent;
import com.alravan.frapp.ui.kyc.pan.PanKycFragmentComponent;
import com.alravan.frapp.ui.paymentmethod.PaymentMethodFragmentInjector;
import com.alravan.frapp.ui.support.AppFragmentInjector;
import com.alravan.frapp.ui.support.QueryFragmentInjector;
import com.alravan.frapp.ui.support.SupportFragmentInjector;
import com.alravan.frapp.ui.support.SupportOptionsFragmentInjector;
import com.alravan.frapp.ui.support.TeleApplicationFragmentInjector;
import com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsAltSheetInjector;
import com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsSheetInjector;
import com.alravan.frapp.ui.training.testRecord.TestRecordSheetInjector;
import com.alravan.frapp.ui.training.trainingModule.TrainingModuleSheetInjector;
import com.alravan.frapp.ui.tring.session.SessionBottomSheetInjector;
import com.alravan.frapp.ui.tring.session.SessionFragmentInjector;
import com.alravan.frapp.ui.tring.tringCall.TringCallBottomSheetInjector;
import com.alravan.frapp.ui.tring.tringCall.TringCallFragmentInjector;
import com.alravan.frapp.ui.tring.tringProjectDocument.TringProjectDocumentSheetInjector;
import dagger.hilt.internal.GeneratedComponent;
import profile.ProfileFragmentInjector;
import projectlist.ProjectListFragmentInjector;
import screens.ScreenFragmentInjector;
import sessiondetail.SessionDetailFragmentInjector;
import sessiondetail.SessionDetailSheetInjector;
import tringfragments.TringFragmentInjector;

/**
 * The body is empty and the class is abstract, so any concrete subclass must implement every
 * method the listed interfaces declare. Casts to an interface are checked only at runtime. A
 * fragment or sheet whose injector is absent here, and from the concrete class, gets a
 * ClassCastException instead of a compile error. The last Hilt types mark this as the fragment
 * component and give access to the default view-model factories for fragments.
 */
public abstract class UiEntryPoints
    implements HomeFragmentEntryPoint,
    InteractiveScriptNavigationFragmentInjector,
        PanKycBottomSheetComponent,
        PanKycFragmentComponent,
        PaymentMethodFragmentInjector,
        ProfileFragmentInjector,
        ScreenFragmentInjector,
        com.alravan.frapp.ui.support.ComponentEntryPoint,
        SupportFragmentInjector,
        SupportOptionsFragmentInjector,
        AppFragmentInjector,
        QueryFragmentInjector,
        TeleApplicationFragmentInjector, TrainingTestDetailsSheetInjector, TrainingTestDetailsAltSheetInjector,
        TestRecordSheetInjector,
        TrainingModuleSheetInjector,
        TringFragmentInjector,
        SessionFragmentInjector,
        SessionBottomSheetInjector,
        SessionDetailFragmentInjector,
        SessionDetailSheetInjector,
        TringCallBottomSheetInjector,
        TringCallFragmentInjector,
        TringProjectDocumentSheetInjector,
        ProjectListFragmentInjector,
        dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {}
