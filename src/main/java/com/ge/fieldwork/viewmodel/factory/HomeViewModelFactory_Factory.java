/*
 * Provides HomeViewModelFactory through Dagger. Each get() reads a repository from the stored
 * provider and wraps it in a new factory.
 */
package com.ge.fieldwork.viewmodel.factory;

import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelFactory_Factory implements Factory<HomeViewModelFactory> {
  private final Provider<Repository> repositoryProvider;

  public HomeViewModelFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModelFactory get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Static form of get(); the repository is fetched from the provider on every call.
   */
  public static HomeViewModelFactory provideInstance(Provider<Repository> repositoryProvider) {
    return new HomeViewModelFactory(repositoryProvider.get());
  }

  public static HomeViewModelFactory_Factory create(Provider<Repository> repositoryProvider) {
    return new HomeViewModelFactory_Factory(repositoryProvider);
  }

  /**
   * Builds the factory from a repository directly, with no provider involved.
   */
  public static HomeViewModelFactory newHomeViewModelFactory(Repository repository) {
    return new HomeViewModelFactory(repository);
  }
}
