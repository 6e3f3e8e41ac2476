/*
 * Supplies the ViewModelProvider.Factory made by UtilsModule.getHomeViewModelFactory. The module
 * and Repository provider are fixed at construction through create() or the constructor. get()
 * then resolves a Repository and calls the module through provideInstance and the static proxy,
 * with no caching between calls.
 */
package com.ge.fieldwork.di;

import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_GetHomeViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final UtilsModule module;

  private final Provider<Repository> myRepositoryProvider;

  public UtilsModule_GetHomeViewModelFactoryFactory(UtilsModule module,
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
    // The Repository comes from the provider each time get() runs; whether it is the same instance
    // each time depends on that provider.
    return proxyGetHomeViewModelFactory(module, myRepositoryProvider.get());
  }

  public static UtilsModule_GetHomeViewModelFactoryFactory create(UtilsModule module,
      Provider<Repository> myRepositoryProvider) {
    return new UtilsModule_GetHomeViewModelFactoryFactory(module, myRepositoryProvider);
  }

  public static ViewModelProvider.Factory proxyGetHomeViewModelFactory(UtilsModule instance, Repository repository) {
    // A null module result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.getHomeViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
