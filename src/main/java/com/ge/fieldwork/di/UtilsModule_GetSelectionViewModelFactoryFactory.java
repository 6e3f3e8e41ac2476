/*
 * Supplies the ViewModelProvider.Factory produced by UtilsModule.getSelectionViewModelFactory from
 * a Repository. get() passes the module and Repository provider to provideInstance, which resolves
 * a Repository and calls the static proxy. Each call repeats this path, as no result is stored.
 */
package com.ge.fieldwork.di;

import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_GetSelectionViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final UtilsModule module;

  /**
   * Kept as a provider rather than a Repository, so resolution waits until get().
   */
  private final Provider<Repository> myRepositoryProvider;

  public UtilsModule_GetSelectionViewModelFactoryFactory(UtilsModule module,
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
    return proxyGetSelectionViewModelFactory(module, myRepositoryProvider.get());
  }

  public static UtilsModule_GetSelectionViewModelFactoryFactory create(UtilsModule module,
      Provider<Repository> myRepositoryProvider) {
    return new UtilsModule_GetSelectionViewModelFactoryFactory(module, myRepositoryProvider);
  }

  public static ViewModelProvider.Factory proxyGetSelectionViewModelFactory(UtilsModule instance, Repository repository) {
    // A null from the module becomes a NullPointerException, never a null return.
    return Preconditions.checkNotNull(instance.getSelectionViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
