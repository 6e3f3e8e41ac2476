/*
 * Supplies the ViewModelProvider.Factory returned by UtilsModule.getDraftViewModelFactory for a
 * Repository. Both get() and the static provideInstance end in the static proxy, so code holding
 * only the module and a Repository can call the proxy directly and skip the provider.
 */
package com.ge.fieldwork.di;

import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_GetDraftViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final UtilsModule module;

  private final Provider<Repository> myRepositoryProvider;

  public UtilsModule_GetDraftViewModelFactoryFactory(UtilsModule module,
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
    // The Repository provider is asked on each call, so this factory keeps no Repository of its
    // own between calls.
    return proxyGetDraftViewModelFactory(module, myRepositoryProvider.get());
  }

  public static UtilsModule_GetDraftViewModelFactoryFactory create(UtilsModule module,
      Provider<Repository> myRepositoryProvider) {
    return new UtilsModule_GetDraftViewModelFactoryFactory(module, myRepositoryProvider);
  }

  public static ViewModelProvider.Factory proxyGetDraftViewModelFactory(UtilsModule instance, Repository repository) {
    // Fails with a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.getDraftViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
