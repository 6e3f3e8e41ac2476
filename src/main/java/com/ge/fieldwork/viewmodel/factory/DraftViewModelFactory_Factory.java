/*
 * Provides DraftViewModelFactory through Dagger. Each get() reads a repository from the stored
 * provider and builds a fresh factory with it.
 */
package com.ge.fieldwork.viewmodel.factory;

import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftViewModelFactory_Factory implements Factory<DraftViewModelFactory> {
  private final Provider<Repository> repositoryProvider;

  public DraftViewModelFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DraftViewModelFactory get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Static form of get() that needs no instance; the repository comes from
   * repositoryProvider.get() at call time.
   */
  public static DraftViewModelFactory provideInstance(Provider<Repository> repositoryProvider) {
    return new DraftViewModelFactory(repositoryProvider.get());
  }

  public static DraftViewModelFactory_Factory create(Provider<Repository> repositoryProvider) {
    return new DraftViewModelFactory_Factory(repositoryProvider);
  }

  /**
   * Takes a repository already in hand instead of a provider.
   */
  public static DraftViewModelFactory newDraftViewModelFactory(Repository repository) {
    return new DraftViewModelFactory(repository);
  }
}
