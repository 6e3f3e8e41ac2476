/*
 * Dagger MembersInjector that sets NewFormActivity's newFormViewModelFactory. create and the
 * constructor both just store the provider. injectMembers pulls one factory from it per call and
 * delegates to the static injectNewFormViewModelFactory, which assigns the field directly and can
 * be called on its own with a factory already in hand.
 */
package com.ge.fieldwork.view;

import com.ge.fieldwork.viewmodel.factory.NewFormViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFormActivity_MembersInjector implements MembersInjector<NewFormActivity> {
  private final Provider<NewFormViewModelFactory> newFormViewModelFactoryProvider;

  public NewFormActivity_MembersInjector(
      Provider<NewFormViewModelFactory> newFormViewModelFactoryProvider) {
    this.newFormViewModelFactoryProvider = newFormViewModelFactoryProvider;
  }

  public static MembersInjector<NewFormActivity> create(
      Provider<NewFormViewModelFactory> newFormViewModelFactoryProvider) {
    return new NewFormActivity_MembersInjector(newFormViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewFormActivity instance) {
    injectNewFormViewModelFactory(instance, newFormViewModelFactoryProvider.get());
  }

  public static void injectNewFormViewModelFactory(NewFormActivity instance,
      NewFormViewModelFactory newFormViewModelFactory) {
    instance.newFormViewModelFactory = newFormViewModelFactory;
  }
}
