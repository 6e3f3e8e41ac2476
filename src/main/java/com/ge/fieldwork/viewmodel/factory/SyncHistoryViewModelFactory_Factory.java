/*
 * Provides SyncHistoryViewModelFactory through Dagger. Each get() reads a repository from the
 * stored provider and builds a fresh factory with it, so repeated calls return distinct factories.
 */
package com.ge.fieldwork.viewmodel.factory;

import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncHistoryViewModelFactory_Factory implements Factory<SyncHistoryViewModelFactory> {
  private final Provider<Repository> repositoryProvider;

  public SyncHistoryViewModelFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SyncHistoryViewModelFactory get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Static form of get() that needs no instance; the repository is fetched from the provider at
   * call time.
   */
  public static SyncHistoryViewModelFactory provideInstance(Provider<Repository> repositoryProvider) {
    return new SyncHistoryViewModelFactory(repositoryProvider.get());
  }

  public static SyncHistoryViewModelFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new SyncHistoryViewModelFactory_Factory(repositoryProvider);
  }

  /**
   * Takes a repository already in hand instead of a provider.
   */
  public static SyncHistoryViewModelFactory newSyncHistoryViewModelFactory(Repository repository) {
    return new SyncHistoryViewModelFactory(repository);
  }
}
