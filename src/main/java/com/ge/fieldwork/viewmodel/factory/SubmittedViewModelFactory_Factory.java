/*
 * Provides SubmittedViewModelFactory through Dagger. Each get() reads a repository from the stored
 * provider and builds a fresh factory with it.
 */
package com.ge.fieldwork.viewmodel.factory;

import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmittedViewModelFactory_Factory implements Factory<SubmittedViewModelFactory> {
  private final Provider<Repository> repositoryProvider;

  public SubmittedViewModelFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmittedViewModelFactory get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Static form of get() that needs no instance; the repository is fetched from the provider at
   * call time.
   */
  public static SubmittedViewModelFactory provideInstance(Provider<Repository> repositoryProvider) {
    return new SubmittedViewModelFactory(repositoryProvider.get());
  }

  public static SubmittedViewModelFactory_Factory create(Provider<Repository> repositoryProvider) {
    return new SubmittedViewModelFactory_Factory(repositoryProvider);
  }

  /**
   * Takes a repository already in hand instead of a provider.
   */
  public static SubmittedViewModelFactory newSubmittedViewModelFactory(Repository repository) {
    return new SubmittedViewModelFactory(repository);
  }
}
