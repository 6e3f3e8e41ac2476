/*
 * Declares the home screen's binding: references to the drawer, the connection status text and
 * image, the home RecyclerView, the included account details and toolbar bindings, and the
 * bindable myAdapter variable. Subclasses implement setMyAdapter; getMyAdapter returns the stored
 * value, which is null until set. The static inflate and bind methods create or attach the binding
 * for R.layout.activity_home. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.HomeListAdapter;

/**
 * Binding for the home screen: the drawer with the account details, the toolbar, the connection
 * status and the home list, whose adapter comes from the myAdapter variable.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final TextView homeConnectionStatus;

    @NonNull
    public final ImageView homeConnectionStatusImage;

    @NonNull
    public final DrawerLayout homeDrawer;

    @NonNull
    public final RecyclerView homeList;

    @NonNull
    public final AccountDetailsBinding homeNav;

    @NonNull
    public final ToolbarBinding homeToolbar;

    /**
     * The value is held here so getMyAdapter works from the base type; the concrete setter writes
     * it and schedules the list update.
     */
    @Bindable
    protected HomeListAdapter mMyAdapter;

    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView homeConnectionStatus, ImageView homeConnectionStatusImage,
        DrawerLayout homeDrawer, RecyclerView homeList, AccountDetailsBinding homeNav,
        ToolbarBinding homeToolbar) {
        // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
        // passes 2, one for each include.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeConnectionStatus = homeConnectionStatus;
        this.homeConnectionStatusImage = homeConnectionStatusImage;
        this.homeDrawer = homeDrawer;
        this.homeList = homeList;
        this.homeNav = homeNav;
        // Both includes are registered as contained bindings, so their rebind requests route
        // through this one.
        setContainedBinding(this.homeNav);
        this.homeToolbar = homeToolbar;
        setContainedBinding(this.homeToolbar);
    }

    /**
     * Implementations store the adapter and schedule a rebind; the RecyclerView only receives it
     * when bindings next run.
     */
    public abstract void setMyAdapter(@Nullable HomeListAdapter myAdapter);

    @Nullable
    public HomeListAdapter getMyAdapter() {
        return mMyAdapter;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated root is neither attached nor given a container's layout
        // parameters.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    public static ActivityHomeBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_home instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not activity_home.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
