/*
 * Dagger MembersInjector for LoginActivity's loginViewModelFactory field. The provider passed to
 * the constructor, or to the static create shortcut, is asked for a new value on each
 * injectMembers call. The static helper then assigns it straight to the field, so that field must
 * not be private.
 */
package com.ge.fieldwork.view;

import com.ge.fieldwork.viewmodel.factory.LoginViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider) {
    this.loginViewModelFactoryProvider = loginViewModelFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(loginViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectLoginViewModelFactory(instance, loginViewModelFactoryProvider.get());
  }

  public static void injectLoginViewModelFactory(LoginActivity instance,
      LoginViewModelFactory loginViewModelFactory) {
    instance.loginViewModelFactory = loginViewModelFactory;
  }
}
