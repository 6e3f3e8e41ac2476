/*
 * Supplies the ViewModelProvider.Factory built by UtilsModule.getSyncHistoryViewModelFactory with
 * a Repository. create() or the constructor fixes the module and Repository provider. get() then
 * runs provideInstance, which resolves the Repository and calls the static proxy that invokes the
 * module.
 */
package com.ge.fieldwork.di;

import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_GetSyncHistoryViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final UtilsModule module;

  private final Provider<Repository> myRepositoryProvider;

  public UtilsModule_GetSyncHistoryViewModelFactoryFactory(UtilsModule module,
      Provider<Repository> myRepositoryProvider) {
    this.module = module;
    this.myRepositoryProvider = myRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, myRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideInstance(UtilsModule module,
      Provider<Repository> myRepositoryProvider) {
    // No factory is cached: every get() fetches a Repository from the provider and calls the
    // module again, so two calls may return different objects.
    return proxyGetSyncHistoryViewModelFactory(module, myRepositoryProvider.get());
  }

  public static UtilsModule_GetSyncHistoryViewModelFactoryFactory create(UtilsModule module,
      Provider<Repository> myRepositoryProvider) {
    return new UtilsModule_GetSyncHistoryViewModelFactoryFactory(module, myRepositoryProvider);
  }

  public static ViewModelProvider.Factory proxyGetSyncHistoryViewModelFactory(UtilsModule instance, Repository repository) {
    // A null from the module is refused with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getSyncHistoryViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
