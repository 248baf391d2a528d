/*
 * Declares the main home screen's views, plus a bindable view model slot. The views are a bottom
 * navigation, a drawer with its navigation view, a toolbar, a menu button, a floating action
 * button, a spacer and a content frame. A concrete subclass passes the views into the constructor
 * and implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.ui.home.MainHomeViewModel;

public abstract class MainHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    @NonNull
    public final View spacer;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navigationView;
    @NonNull
    public final com.google.android.material.button.MaterialButton menuButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected MainHomeViewModel mViewModel;

    protected MainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , View spacer
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , android.widget.FrameLayout contentFrame
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.google.android.material.navigation.NavigationView navigationView
        , com.google.android.material.button.MaterialButton menuButton
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // Each view is stored once in a final field. The parameter order is the contract with the
        // concrete subclass's constructor call.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.spacer = spacer;
        this.fab = fab;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.menuButton = menuButton;
        this.toolbar = toolbar;
    }

    /**
     * Accepts null; how the model reaches the views is left to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable MainHomeViewModel viewModel);
}
