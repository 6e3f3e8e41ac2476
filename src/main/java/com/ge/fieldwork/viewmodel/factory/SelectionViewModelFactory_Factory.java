/*
 * Provides SelectionViewModelFactory through Dagger. Each get() reads a repository from the stored
 * provider and builds a fresh factory with it.
 */
package com.ge.fieldwork.viewmodel.factory;

import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionViewModelFactory_Factory implements Factory<SelectionViewModelFactory> {
  private final Provider<Repository> repositoryProvider;

  public SelectionViewModelFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectionViewModelFactory get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Static form of get() that needs no instance; the repository is fetched from the provider at
   * call time.
   */
  public static SelectionViewModelFactory provideInstance(Provider<Repository> repositoryProvider) {
    return new SelectionViewModelFactory(repositoryProvider.get());
  }

  public static SelectionViewModelFactory_Factory create(Provider<Repository> repositoryProvider) {
    return new SelectionViewModelFactory_Factory(repositoryProvider);
  }

  /**
   * Takes a repository already in hand instead of a provider.
   */
  public static SelectionViewModelFactory newSelectionViewModelFactory(Repository repository) {
    return new SelectionViewModelFactory(repository);
  }
}
