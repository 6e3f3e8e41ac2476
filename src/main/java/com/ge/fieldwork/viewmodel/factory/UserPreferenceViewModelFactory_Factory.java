/*
 * Supplies UserPreferenceViewModelFactory instances from a Repository provider. The get and
 * provideInstance methods ask the provider for a Repository on every call and build a new factory
 * with it. The create method only wraps a provider, and newUserPreferenceViewModelFactory builds a
 * factory directly from an existing Repository.
 */
package com.ge.fieldwork.viewmodel.factory;

import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferenceViewModelFactory_Factory implements Factory<UserPreferenceViewModelFactory> {
  private final Provider<Repository> repositoryProvider;

  public UserPreferenceViewModelFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserPreferenceViewModelFactory get() {
    // Nothing is cached here, so each get call returns a new factory.
    return provideInstance(repositoryProvider);
  }

  public static UserPreferenceViewModelFactory provideInstance(
      Provider<Repository> repositoryProvider) {
    return new UserPreferenceViewModelFactory(repositoryProvider.get());
  }

  public static UserPreferenceViewModelFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new UserPreferenceViewModelFactory_Factory(repositoryProvider);
  }

  public static UserPreferenceViewModelFactory newUserPreferenceViewModelFactory(
      Repository repository) {
    return new UserPreferenceViewModelFactory(repository);
  }
}
