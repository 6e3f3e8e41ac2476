/*
 * Gives typed access to the views of the account_details layout: an image, five text views and the
 * LinearLayout container that holds them. The static inflate overloads inflate that layout, and
 * the bind overloads wrap a view that was already inflated from it. Overloads without a component
 * pass DataBindingUtil's default component on to the overloads that take one, and those delegate
 * to ViewDataBinding. The concrete subclass fills the final fields through the protected
 * constructor.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

public abstract class AccountDetailsBinding extends ViewDataBinding {
  public static AccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has installed one, so this call
    // normally passes null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int,
   *    ViewGroup, boolean, Object)
   *   DataBindingUtil.inflate(inflater, R.layout.account_details, root, attachToRoot, component)}
   */
  @Deprecated
  public static AccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.account_details into root, attaching it only when
    // attachToRoot is true, and returns the binding created for the new view tree, cast to this
    // type.
    return ViewDataBinding.<AccountDetailsBinding>inflateInternal(inflater, R.layout.account_details, root, attachToRoot, component);
  }

  public static AccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static AccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached, so the caller
    // must add it to a view hierarchy itself.
    return ViewDataBinding.<AccountDetailsBinding>inflateInternal(inflater, R.layout.account_details, null, false, component);
  }

  public static AccountDetailsBinding bind(@NonNull View root) {
    // Same as the overload below, using the default component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as a plain Object.
   */
  @Deprecated
  public static AccountDetailsBinding bind(@NonNull View root, @Nullable Object component) {
    // The layout id tells the base class which binding to create for root. The cast assumes root
    // was inflated from account_details.
    return (AccountDetailsBinding)bind(component, root, R.layout.account_details);
  }

  @NonNull
  public final ImageView accountDetailImage;

  @NonNull
  public final TextView accountDetailLogout;

  @NonNull
  public final TextView accountDetailName;

  @NonNull
  public final TextView accountDetailSsoId;

  @NonNull
  public final TextView accountDetailUserRole;

  @NonNull
  public final LinearLayout homeAccountDetailsContainer;

  @NonNull
  public final TextView selectLanguage;

  protected AccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountDetailImage, TextView accountDetailLogout, TextView accountDetailName,
      TextView accountDetailSsoId, TextView accountDetailUserRole,
      LinearLayout homeAccountDetailsContainer, TextView selectLanguage) {
    // _localFieldCount sets how many observed members the base class tracks. The Impl passes 0
    // because this layout has no variables and no included bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetailImage = accountDetailImage;
    this.accountDetailLogout = accountDetailLogout;
    this.accountDetailName = accountDetailName;
    this.accountDetailSsoId = accountDetailSsoId;
    this.accountDetailUserRole = accountDetailUserRole;
    this.homeAccountDetailsContainer = homeAccountDetailsContainer;
    this.selectLanguage = selectLanguage;
  }
}
