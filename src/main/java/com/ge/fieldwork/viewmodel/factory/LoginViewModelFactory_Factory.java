/*
 * Provides LoginViewModelFactory through Dagger. Each get() reads a repository from the stored
 * provider and wraps it in a new factory.
 */
package com.ge.fieldwork.viewmodel.factory;

import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelFactory_Factory implements Factory<LoginViewModelFactory> {
  private final Provider<Repository> repositoryProvider;

  public LoginViewModelFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModelFactory get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Static form of get(); the repository is fetched from the provider on every call.
   */
  public static LoginViewModelFactory provideInstance(Provider<Repository> repositoryProvider) {
    return new LoginViewModelFactory(repositoryProvider.get());
  }

  public static LoginViewModelFactory_Factory create(Provider<Repository> repositoryProvider) {
    return new LoginViewModelFactory_Factory(repositoryProvider);
  }

  /**
   * Builds the factory from a repository directly, with no provider involved.
   */
  public static LoginViewModelFactory newLoginViewModelFactory(Repository repository) {
    return new LoginViewModelFactory(repository);
  }
}
