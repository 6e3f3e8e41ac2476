/*
 * Fills the allFormsViewModelFactory field of an AllFormActivity from a Provider held by this
 * injector. injectMembers asks the provider for a value on every call and hands it to the static
 * setter, which writes the field directly; create is a static shortcut for the constructor.
 */
package com.ge.fieldwork.view;

import com.ge.fieldwork.viewmodel.factory.AllFormsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllFormActivity_MembersInjector implements MembersInjector<AllFormActivity> {
  private final Provider<AllFormsViewModelFactory> allFormsViewModelFactoryProvider;

  public AllFormActivity_MembersInjector(
      Provider<AllFormsViewModelFactory> allFormsViewModelFactoryProvider) {
    this.allFormsViewModelFactoryProvider = allFormsViewModelFactoryProvider;
  }

  public static MembersInjector<AllFormActivity> create(
      Provider<AllFormsViewModelFactory> allFormsViewModelFactoryProvider) {
    return new AllFormActivity_MembersInjector(allFormsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllFormActivity instance) {
    injectAllFormsViewModelFactory(instance, allFormsViewModelFactoryProvider.get());
  }

  public static void injectAllFormsViewModelFactory(
      AllFormActivity instance, AllFormsViewModelFactory allFormsViewModelFactory) {
    // Assigning from outside the activity requires the field to stay non-private.
    instance.allFormsViewModelFactory = allFormsViewModelFactory;
  }
}
