/*
 * Lets Dagger obtain a ConditionalHierarchyViewModelFactory. The repository provider given at
 * construction is read each time get() runs, and a new factory is built around the result. create
 * wraps a provider in this class, while newConditionalHierarchyViewModelFactory skips providers
 * and takes a repository directly.
 */
package com.ge.fieldwork.viewmodel.factory;

import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConditionalHierarchyViewModelFactory_Factory implements Factory<ConditionalHierarchyViewModelFactory> {
  private final Provider<Repository> repositoryProvider;

  public ConditionalHierarchyViewModelFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConditionalHierarchyViewModelFactory get() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Calls repositoryProvider.get() once for each factory built.
   */
  public static ConditionalHierarchyViewModelFactory provideInstance(
      Provider<Repository> repositoryProvider) {
    return new ConditionalHierarchyViewModelFactory(repositoryProvider.get());
  }

  public static ConditionalHierarchyViewModelFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new ConditionalHierarchyViewModelFactory_Factory(repositoryProvider);
  }

  public static ConditionalHierarchyViewModelFactory newConditionalHierarchyViewModelFactory(
      Repository repository) {
    return new ConditionalHierarchyViewModelFactory(repository);
  }
}
