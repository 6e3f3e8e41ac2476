/*
 * Supplies the ViewModelProvider.Factory returned by UtilsModule.getNewFormViewModelFactory for a
 * Repository. get() delegates to the static provideInstance, which resolves a Repository from the
 * stored provider and calls the static proxy. The proxy calls the module and refuses a null
 * result.
 */
package com.ge.fieldwork.di;

import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_GetNewFormViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final UtilsModule module;

  /**
   * Read lazily on each get(), so constructing this class does not create a Repository.
   */
  private final Provider<Repository> myRepositoryProvider;

  public UtilsModule_GetNewFormViewModelFactoryFactory(UtilsModule module,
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
    return proxyGetNewFormViewModelFactory(module, myRepositoryProvider.get());
  }

  public static UtilsModule_GetNewFormViewModelFactoryFactory create(UtilsModule module,
      Provider<Repository> myRepositoryProvider) {
    return new UtilsModule_GetNewFormViewModelFactoryFactory(module, myRepositoryProvider);
  }

  public static ViewModelProvider.Factory proxyGetNewFormViewModelFactory(UtilsModule instance, Repository repository) {
    // A null return throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getNewFormViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
