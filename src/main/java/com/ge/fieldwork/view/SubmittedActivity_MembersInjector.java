/*
 * Sets SubmittedActivity's @Inject field submittedViewModelFactory from a Provider. create wraps
 * the provider. injectMembers takes one factory from the provider per call and passes it to the
 * static setter, which writes the field directly. That direct write only works because the field
 * is package-private rather than private.
 */
package com.ge.fieldwork.view;

import com.ge.fieldwork.viewmodel.factory.SubmittedViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmittedActivity_MembersInjector implements MembersInjector<SubmittedActivity> {
  private final Provider<SubmittedViewModelFactory> submittedViewModelFactoryProvider;

  public SubmittedActivity_MembersInjector(
      Provider<SubmittedViewModelFactory> submittedViewModelFactoryProvider) {
    this.submittedViewModelFactoryProvider = submittedViewModelFactoryProvider;
  }

  public static MembersInjector<SubmittedActivity> create(
      Provider<SubmittedViewModelFactory> submittedViewModelFactoryProvider) {
    return new SubmittedActivity_MembersInjector(submittedViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubmittedActivity instance) {
    // Calls get() once per injected activity, so each activity receives whatever instance the
    // provider returns at that moment.
    injectSubmittedViewModelFactory(instance, submittedViewModelFactoryProvider.get());
  }

  public static void injectSubmittedViewModelFactory(SubmittedActivity instance,
      SubmittedViewModelFactory submittedViewModelFactory) {
    instance.submittedViewModelFactory = submittedViewModelFactory;
  }
}
