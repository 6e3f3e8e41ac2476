/*
 * Supplies the ViewModelProvider.Factory that UtilsModule.getMyFormsViewModelFactory builds from a
 * Repository and a DownloadedChecklistDao. get() forwards the module and both providers to
 * provideInstance, which resolves both dependencies and hands them to the static proxy that calls
 * the module and rejects null. The constructor, create() and provideInstance all take the two
 * providers in the same order: Repository first, DAO second.
 */
package com.ge.fieldwork.di;

import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.local.dao.DownloadedChecklistDao;
import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_GetMyFormsViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final UtilsModule module;

  private final Provider<Repository> myRepositoryProvider;

  /**
   * Second dependency, kept as a provider so the DAO is resolved only when get() runs.
   */
  private final Provider<DownloadedChecklistDao> downloadedChecklistDaoProvider;

  public UtilsModule_GetMyFormsViewModelFactoryFactory(UtilsModule module,
      Provider<Repository> myRepositoryProvider,
      Provider<DownloadedChecklistDao> downloadedChecklistDaoProvider) {
    this.module = module;
    this.myRepositoryProvider = myRepositoryProvider;
    this.downloadedChecklistDaoProvider = downloadedChecklistDaoProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, myRepositoryProvider, downloadedChecklistDaoProvider);
  }

  public static ViewModelProvider.Factory provideInstance(UtilsModule module,
      Provider<Repository> myRepositoryProvider,
      Provider<DownloadedChecklistDao> downloadedChecklistDaoProvider) {
    // Java evaluates arguments left to right, so the Repository is fetched before the DAO; if the
    // Repository provider throws, the DAO provider is never asked.
    return proxyGetMyFormsViewModelFactory(module, myRepositoryProvider.get(), downloadedChecklistDaoProvider.get());
  }

  public static UtilsModule_GetMyFormsViewModelFactoryFactory create(UtilsModule module,
      Provider<Repository> myRepositoryProvider,
      Provider<DownloadedChecklistDao> downloadedChecklistDaoProvider) {
    return new UtilsModule_GetMyFormsViewModelFactoryFactory(module, myRepositoryProvider, downloadedChecklistDaoProvider);
  }

  public static ViewModelProvider.Factory proxyGetMyFormsViewModelFactory(UtilsModule instance, Repository repository,
      DownloadedChecklistDao dao) {
    return Preconditions.checkNotNull(instance.getMyFormsViewModelFactory(repository, dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
