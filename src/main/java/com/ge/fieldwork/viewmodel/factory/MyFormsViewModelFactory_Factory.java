/*
 * Supplies MyFormsViewModelFactory objects through Dagger's Factory interface. Each get() pulls a
 * repository and a DownloadedChecklistDao from the two stored providers and builds a new factory
 * from them. create only wraps the providers, while newMyFormsViewModelFactory accepts the two
 * dependencies directly.
 */
package com.ge.fieldwork.viewmodel.factory;

import com.ge.fieldwork.local.dao.DownloadedChecklistDao;
import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFormsViewModelFactory_Factory implements Factory<MyFormsViewModelFactory> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<DownloadedChecklistDao> downloadedChecklistDaoProvider;

  public MyFormsViewModelFactory_Factory(Provider<Repository> repositoryProvider,
      Provider<DownloadedChecklistDao> downloadedChecklistDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.downloadedChecklistDaoProvider = downloadedChecklistDaoProvider;
  }

  @Override
  public MyFormsViewModelFactory get() {
    return provideInstance(repositoryProvider, downloadedChecklistDaoProvider);
  }

  /**
   * Reads the repository provider first and the DAO provider second; each call yields whatever
   * those providers return at that moment.
   */
  public static MyFormsViewModelFactory provideInstance(Provider<Repository> repositoryProvider,
      Provider<DownloadedChecklistDao> downloadedChecklistDaoProvider) {
    return new MyFormsViewModelFactory(repositoryProvider.get(), downloadedChecklistDaoProvider.get());
  }

  public static MyFormsViewModelFactory_Factory create(Provider<Repository> repositoryProvider,
      Provider<DownloadedChecklistDao> downloadedChecklistDaoProvider) {
    return new MyFormsViewModelFactory_Factory(repositoryProvider, downloadedChecklistDaoProvider);
  }

  /**
   * Builds the factory from ready dependencies, bypassing both providers.
   */
  public static MyFormsViewModelFactory newMyFormsViewModelFactory(Repository repository,
      DownloadedChecklistDao downloadedChecklistDao) {
    return new MyFormsViewModelFactory(repository, downloadedChecklistDao);
  }
}
