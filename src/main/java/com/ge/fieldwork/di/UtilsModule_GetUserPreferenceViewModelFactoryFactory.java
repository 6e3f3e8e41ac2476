/*
 * Supplies the ViewModelProvider.Factory that UtilsModule.getUserPreferenceViewModelFactory
 * creates from a Repository. get() sends the stored module and Repository provider through
 * provideInstance, which resolves the Repository, to the static proxy, which calls the module and
 * checks the result for null.
 */
package com.ge.fieldwork.di;

import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_GetUserPreferenceViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final UtilsModule module;

  /**
   * Resolved at each get(), not at construction, so building this class does no Repository work.
   */
  private final Provider<Repository> myRepositoryProvider;

  public UtilsModule_GetUserPreferenceViewModelFactoryFactory(UtilsModule module,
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
    return proxyGetUserPreferenceViewModelFactory(module, myRepositoryProvider.get());
  }

  public static UtilsModule_GetUserPreferenceViewModelFactoryFactory create(UtilsModule module,
      Provider<Repository> myRepositoryProvider) {
    return new UtilsModule_GetUserPreferenceViewModelFactoryFactory(module, myRepositoryProvider);
  }

  public static ViewModelProvider.Factory proxyGetUserPreferenceViewModelFactory(UtilsModule instance,
      Repository repository) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.getUserPreferenceViewModelFactory(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
