/*
 * Builds a ViewModelProvider.Factory by fetching a Repository and an AllFormsDao from two
 * providers and passing both to UtilsModule.getAllFormsViewModelFactory. get() delegates to the
 * static provideInstance, which resolves both providers, Repository first, on every call. create()
 * only stores its arguments, so nothing is resolved until get() runs.
 */
package com.ge.fieldwork.di;

import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.local.dao.AllFormsDao;
import com.ge.fieldwork.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_GetAllFormsViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final UtilsModule module;

  private final Provider<Repository> myRepositoryProvider;

  private final Provider<AllFormsDao> allFormsDaoProvider;

  public UtilsModule_GetAllFormsViewModelFactoryFactory(
      UtilsModule module,
      Provider<Repository> myRepositoryProvider,
      Provider<AllFormsDao> allFormsDaoProvider) {
    this.module = module;
    this.myRepositoryProvider = myRepositoryProvider;
    this.allFormsDaoProvider = allFormsDaoProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, myRepositoryProvider, allFormsDaoProvider);
  }

  public static ViewModelProvider.Factory provideInstance(
      UtilsModule module,
      Provider<Repository> myRepositoryProvider,
      Provider<AllFormsDao> allFormsDaoProvider) {
    // Each call returns whatever the module method returns, which is a new
    // AllFormsViewModelFactory per call; the providers passed in decide whether the Repository and
    // DAO are shared.
    return proxyGetAllFormsViewModelFactory(module, myRepositoryProvider.get(), allFormsDaoProvider.get());
  }

  public static UtilsModule_GetAllFormsViewModelFactoryFactory create(
      UtilsModule module,
      Provider<Repository> myRepositoryProvider,
      Provider<AllFormsDao> allFormsDaoProvider) {
    return new UtilsModule_GetAllFormsViewModelFactoryFactory(
        module, myRepositoryProvider, allFormsDaoProvider);
  }

  public static ViewModelProvider.Factory proxyGetAllFormsViewModelFactory(
      UtilsModule instance, Repository repository, AllFormsDao allFormsDao) {
    // If the module method returns null, this throws NullPointerException with the message below
    // instead of returning null to the caller.
    return Preconditions.checkNotNull(
        instance.getAllFormsViewModelFactory( repository, allFormsDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
