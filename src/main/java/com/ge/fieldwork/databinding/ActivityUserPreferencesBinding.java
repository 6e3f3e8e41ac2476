/*
 * Holds the views of the user preferences layout, the nested toolbar binding and a single bindable
 * variable, the list adapter. The adapter's setter is abstract, so the concrete class can record
 * the change and schedule a rebind; the getter reads the protected field that setter fills. Static
 * inflate overloads inflate R.layout.activity_user_preferences, and bind wraps an already inflated
 * view. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.UserPreferenceListAdapter;

public abstract class ActivityUserPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView languageSubTitle;

  @NonNull
  public final AppCompatTextView languageTitle;

  @NonNull
  public final RecyclerView languagesList;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorEnd;

  @NonNull
  public final ToolbarBinding userPreferenceToolbar;

  /**
   * Written only by the concrete setter; null until an adapter is set.
   */
  @Bindable
  protected UserPreferenceListAdapter mListAdapter;

  protected ActivityUserPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView languageSubTitle, AppCompatTextView languageTitle,
      RecyclerView languagesList, SwipeRefreshLayout pullToRefresh, View separator,
      View separatorEnd, ToolbarBinding userPreferenceToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageSubTitle = languageSubTitle;
    this.languageTitle = languageTitle;
    this.languagesList = languagesList;
    this.pullToRefresh = pullToRefresh;
    this.separator = separator;
    this.separatorEnd = separatorEnd;
    this.userPreferenceToolbar = userPreferenceToolbar;
    // Makes this binding the toolbar binding's container, so the toolbar's rebinds run through
    // this binding.
    setContainedBinding(this.userPreferenceToolbar);
  }

  /**
   * The concrete setter stores the adapter and schedules a rebind; languagesList receives it only
   * on the next binding pass, not during this call.
   */
  public abstract void setListAdapter(@Nullable UserPreferenceListAdapter listAdapter);

  @Nullable
  public UserPreferenceListAdapter getListAdapter() {
    // Returns the last value passed to setListAdapter, which may be null.
    return mListAdapter;
  }

  @NonNull
  public static ActivityUserPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given component and returns the binding
    // created for it.
    return ViewDataBinding.<ActivityUserPreferencesBinding>inflateInternal(inflater, R.layout.activity_user_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityUserPreferencesBinding>inflateInternal(inflater, R.layout.activity_user_preferences, null, false, component);
  }

  @NonNull
  public static ActivityUserPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPreferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast holds only when the view was inflated from activity_user_preferences.
    return (ActivityUserPreferencesBinding)bind(component, view, R.layout.activity_user_preferences);
  }
}
