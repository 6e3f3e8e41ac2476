/*
 * Supplies AllFormsViewModelFactory objects through Dagger's Factory interface. Each get() draws a
 * repository and an AllFormsDao from the stored providers and passes them to the factory's
 * injected constructor. Every call builds a new factory, so any sharing of the dependencies comes
 * only from how the providers themselves are scoped.
 */
package com.ge.fieldwork.viewmodel.factory;

import com.ge.fieldwork.local.dao.AllFormsDao;
import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllFormsViewModelFactory_Factory implements Factory<AllFormsViewModelFactory> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<AllFormsDao> allFormsDaoProvider;

  public AllFormsViewModelFactory_Factory(Provider<Repository> repositoryProvider,
      Provider<AllFormsDao> allFormsDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.allFormsDaoProvider = allFormsDaoProvider;
  }

  @Override
  public AllFormsViewModelFactory get() {
    return provideInstance(repositoryProvider, allFormsDaoProvider);
  }

  /**
   * Reads the repository provider first and the DAO provider second, taking whatever each returns
   * at that moment.
   */
  public static AllFormsViewModelFactory provideInstance(Provider<Repository> repositoryProvider,
      Provider<AllFormsDao> allFormsDaoProvider) {
    return new AllFormsViewModelFactory(repositoryProvider.get(), allFormsDaoProvider.get());
  }

  public static AllFormsViewModelFactory_Factory create(Provider<Repository> repositoryProvider,
      Provider<AllFormsDao> allFormsDaoProvider) {
    return new AllFormsViewModelFactory_Factory(repositoryProvider, allFormsDaoProvider);
  }

  /**
   * Builds a factory straight from dependencies already in hand, without going through providers.
   */
  public static AllFormsViewModelFactory newAllFormsViewModelFactory(Repository repository,
      AllFormsDao allFormsDao) {
    return new AllFormsViewModelFactory(repository, allFormsDao);
  }
}
