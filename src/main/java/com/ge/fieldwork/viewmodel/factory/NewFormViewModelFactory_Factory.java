/*
 * Provides NewFormViewModelFactory through Dagger. Each get() reads a repository from the stored
 * provider and builds a fresh factory with it.
 */
package com.ge.fieldwork.viewmodel.factory;

import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFormViewModelFactory_Factory implements Factory<NewFormViewModelFactory> {
  private final Provider<Repository> repositoryProvider;

  public NewFormViewModelFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewFormViewModelFactory get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Static form of get() that needs no instance; the repository is fetched from the provider at
   * call time.
   */
  public static NewFormViewModelFactory provideInstance(Provider<Repository> repositoryProvider) {
    return new NewFormViewModelFactory(repositoryProvider.get());
  }

  public static NewFormViewModelFactory_Factory create(Provider<Repository> repositoryProvider) {
    return new NewFormViewModelFactory_Factory(repositoryProvider);
  }

  /**
   * Takes a repository already in hand instead of a provider.
   */
  public static NewFormViewModelFactory newNewFormViewModelFactory(Repository repository) {
    return new NewFormViewModelFactory(repository);
  }
}
