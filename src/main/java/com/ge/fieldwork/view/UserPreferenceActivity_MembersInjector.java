/*
 * Sets UserPreferenceActivity's @Inject field userPreferenceViewModelFactory from a Provider.
 * create wraps the provider. injectMembers takes one factory per call from it and passes it to the
 * static setter, which assigns the field directly. That direct assignment needs the field to stay
 * package-private.
 */
package com.ge.fieldwork.view;

import com.ge.fieldwork.viewmodel.factory.UserPreferenceViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPreferenceActivity_MembersInjector implements MembersInjector<UserPreferenceActivity> {
  private final Provider<UserPreferenceViewModelFactory> userPreferenceViewModelFactoryProvider;

  public UserPreferenceActivity_MembersInjector(
      Provider<UserPreferenceViewModelFactory> userPreferenceViewModelFactoryProvider) {
    this.userPreferenceViewModelFactoryProvider = userPreferenceViewModelFactoryProvider;
  }

  public static MembersInjector<UserPreferenceActivity> create(
      Provider<UserPreferenceViewModelFactory> userPreferenceViewModelFactoryProvider) {
    return new UserPreferenceActivity_MembersInjector(userPreferenceViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserPreferenceActivity instance) {
    // The provider's get() runs on each injection, so the activity holds whatever instance the
    // provider returns at that moment.
    injectUserPreferenceViewModelFactory(instance, userPreferenceViewModelFactoryProvider.get());
  }

  public static void injectUserPreferenceViewModelFactory(UserPreferenceActivity instance,
      UserPreferenceViewModelFactory userPreferenceViewModelFactory) {
    instance.userPreferenceViewModelFactory = userPreferenceViewModelFactory;
  }
}
