/*
 * Declares the login screen's five typed view fields and the static methods that create the
 * binding or attach it to an existing view. The concrete subclass is picked by the data binding
 * library from the layout's tag, so callers only ever hold this abstract type. The inflate
 * overloads without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component.
 */
package com.ge.fieldwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ge.fieldwork.R;

/**
 * Binding for the login screen (all three resource variants share it): SSO id, password, remember-
 * me switch, login button and version.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etUsername;

    @NonNull
    public final SwitchCompat switchButton;

    @NonNull
    public final TextView tvVersion;

    /**
     * Each view field is final and set once here from the subclass's mapped slots; every subclass
     * shown passes 0 as the local field count.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLogin, EditText etPassword, EditText etUsername, SwitchCompat switchButton,
        TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.switchButton = switchButton;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null, which the component parameter allows.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; root, if given, also
        // supplies layout params.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent the view gets no parent layout params and is not attached anywhere.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Attaches to a view that was already inflated from activity_login instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's layout tag is not activity_login.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
