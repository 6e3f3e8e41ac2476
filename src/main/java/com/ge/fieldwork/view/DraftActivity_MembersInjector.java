/*
 * Writes a DraftViewModelFactory taken from the stored Provider into DraftActivity's
 * package-visible draftViewModelFactory field. injectMembers fetches one value per call and passes
 * it to the static setter, which can also be called directly with any factory; create just calls
 * the constructor.
 */
package com.ge.fieldwork.view;

import com.ge.fieldwork.viewmodel.factory.DraftViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftActivity_MembersInjector implements MembersInjector<DraftActivity> {
  private final Provider<DraftViewModelFactory> draftViewModelFactoryProvider;

  public DraftActivity_MembersInjector(
      Provider<DraftViewModelFactory> draftViewModelFactoryProvider) {
    this.draftViewModelFactoryProvider = draftViewModelFactoryProvider;
  }

  public static MembersInjector<DraftActivity> create(
      Provider<DraftViewModelFactory> draftViewModelFactoryProvider) {
    return new DraftActivity_MembersInjector(draftViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DraftActivity instance) {
    injectDraftViewModelFactory(instance, draftViewModelFactoryProvider.get());
  }

  public static void injectDraftViewModelFactory(
      DraftActivity instance, DraftViewModelFactory draftViewModelFactory) {
    instance.draftViewModelFactory = draftViewModelFactory;
  }
}
