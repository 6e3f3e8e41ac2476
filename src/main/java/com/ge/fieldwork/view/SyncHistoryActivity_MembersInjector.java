/*
 * Sets SyncHistoryActivity's @Inject field syncHistoryViewModelFactory from a Provider. create
 * wraps the provider. injectMembers takes one factory from the provider per call and passes it to
 * the static setter, which writes the field directly. That direct write relies on the field being
 * package-private.
 */
package com.ge.fieldwork.view;

import com.ge.fieldwork.viewmodel.factory.SyncHistoryViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncHistoryActivity_MembersInjector implements MembersInjector<SyncHistoryActivity> {
  private final Provider<SyncHistoryViewModelFactory> syncHistoryViewModelFactoryProvider;

  public SyncHistoryActivity_MembersInjector(
      Provider<SyncHistoryViewModelFactory> syncHistoryViewModelFactoryProvider) {
    this.syncHistoryViewModelFactoryProvider = syncHistoryViewModelFactoryProvider;
  }

  public static MembersInjector<SyncHistoryActivity> create(
      Provider<SyncHistoryViewModelFactory> syncHistoryViewModelFactoryProvider) {
    return new SyncHistoryActivity_MembersInjector(syncHistoryViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SyncHistoryActivity instance) {
    // get() is called once per injected activity, so the activity holds whatever instance the
    // provider returns at injection time.
    injectSyncHistoryViewModelFactory(instance, syncHistoryViewModelFactoryProvider.get());
  }

  public static void injectSyncHistoryViewModelFactory(SyncHistoryActivity instance,
      SyncHistoryViewModelFactory syncHistoryViewModelFactory) {
    instance.syncHistoryViewModelFactory = syncHistoryViewModelFactory;
  }
}
