/*
 * Supplies the ViewModelProvider.Factory built by
 * UtilsModule.getConditionalHierarchyViewModelFactory. get() passes the stored module and
 * Repository provider to provideInstance, which asks the provider for a Repository and hands it to
 * the static proxy that calls the module. Nothing is cached here, so each get() repeats the module
 * call.
 */
package com.ge.fieldwork.di;

import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_GetConditionalHierarchyViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final UtilsModule module;

  /**
   * Queried on every get() rather than in the constructor, so the Repository is obtained only when
   * a factory is actually requested.
   */
  private final Provider<Repository> myRepositoryProvider;

  public UtilsModule_GetConditionalHierarchyViewModelFactoryFactory(UtilsModule module,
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
    return proxyGetConditionalHierarchyViewModelFactory(module, myRepositoryProvider.get());
  }

  public static UtilsModule_GetConditionalHierarchyViewModelFactoryFactory create(UtilsModule module,
      Provider<Repository> myRepositoryProvider) {
    return new UtilsModule_GetConditionalHierarchyViewModelFactoryFactory(module, myRepositoryProvider);
  }

  public static ViewModelProvider.Factory proxyGetConditionalHierarchyViewModelFactory(UtilsModule instance,
      Repository repository) {
    // Rejects a null from the module with a NullPointerException, so callers never receive null.
    return Preconditions.checkNotNull(instance.getConditionalHierarchyViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
