/*
 * Supplies the ViewModelProvider.Factory that UtilsModule.getSubmittedViewModelFactory returns for
 * a Repository. The static proxy is the single place that calls the module; get() and
 * provideInstance reach it after resolving the Repository from the stored provider.
 */
package com.ge.fieldwork.di;

import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_GetSubmittedViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final UtilsModule module;

  private final Provider<Repository> myRepositoryProvider;

  public UtilsModule_GetSubmittedViewModelFactoryFactory(UtilsModule module,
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
    // The provider is asked here, once per request, so a provider that returns new Repository
    // instances gives each factory its own.
    return proxyGetSubmittedViewModelFactory(module, myRepositoryProvider.get());
  }

  public static UtilsModule_GetSubmittedViewModelFactoryFactory create(UtilsModule module,
      Provider<Repository> myRepositoryProvider) {
    return new UtilsModule_GetSubmittedViewModelFactoryFactory(module, myRepositoryProvider);
  }

  public static ViewModelProvider.Factory proxyGetSubmittedViewModelFactory(UtilsModule instance, Repository repository) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.getSubmittedViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
