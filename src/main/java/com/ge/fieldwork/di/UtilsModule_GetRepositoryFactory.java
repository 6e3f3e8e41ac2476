/*
 * Supplies a Repository by passing a FieldWorkApp to UtilsModule.getRepository. The application
 * comes from a provider, which the application factory in this package can fill. The resulting
 * Repository is the input every view model factory here takes.
 */
package com.ge.fieldwork.di;

import com.ge.fieldwork.repository.Repository;
import com.ge.fieldwork.utils.FieldWorkApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_GetRepositoryFactory implements Factory<Repository> {
  private final UtilsModule module;

  private final Provider<FieldWorkApp> applicationProvider;

  public UtilsModule_GetRepositoryFactory(UtilsModule module,
      Provider<FieldWorkApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Repository get() {
    return provideInstance(module, applicationProvider);
  }

  public static Repository provideInstance(UtilsModule module,
      Provider<FieldWorkApp> applicationProvider) {
    // The application is resolved per call and nothing is cached, so each get() makes a new
    // getRepository call.
    return proxyGetRepository(module, applicationProvider.get());
  }

  public static UtilsModule_GetRepositoryFactory create(UtilsModule module,
      Provider<FieldWorkApp> applicationProvider) {
    return new UtilsModule_GetRepositoryFactory(module, applicationProvider);
  }

  public static Repository proxyGetRepository(UtilsModule instance, FieldWorkApp app) {
    return Preconditions.checkNotNull(instance.getRepository(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
