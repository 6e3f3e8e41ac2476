/*
 * Supplies the ViewModelProvider.Factory returned by UtilsModule.getLoginViewModelFactory given a
 * Repository. Control runs from get() to the static provideInstance, which pulls a Repository from
 * the stored provider, then to the static proxy that invokes the module.
 */
package com.ge.fieldwork.di;

import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_GetLoginViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final UtilsModule module;

  private final Provider<Repository> myRepositoryProvider;

  public UtilsModule_GetLoginViewModelFactoryFactory(UtilsModule module,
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
    return proxyGetLoginViewModelFactory(module, myRepositoryProvider.get());
  }

  public static UtilsModule_GetLoginViewModelFactoryFactory create(UtilsModule module,
      Provider<Repository> myRepositoryProvider) {
    // Static entry point that only wraps the arguments, so no Repository is resolved until get()
    // is called.
    return new UtilsModule_GetLoginViewModelFactoryFactory(module, myRepositoryProvider);
  }

  public static ViewModelProvider.Factory proxyGetLoginViewModelFactory(UtilsModule instance, Repository repository) {
    // Turns a null factory from the module into a NullPointerException.
    return Preconditions.checkNotNull(instance.getLoginViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
