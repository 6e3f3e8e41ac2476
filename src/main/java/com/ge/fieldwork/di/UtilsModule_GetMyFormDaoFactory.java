/*
 * Supplies a DownloadedChecklistDao by calling UtilsModule.getMyFormDao with a FieldWorkDatabase.
 * get() passes the module and database provider to provideInstance, which resolves the database
 * and calls the static proxy. DownloadedChecklistDao is also the type the my-forms view model
 * factory takes as its second input.
 */
package com.ge.fieldwork.di;

import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.local.dao.DownloadedChecklistDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_GetMyFormDaoFactory implements Factory<DownloadedChecklistDao> {
  private final UtilsModule module;

  private final Provider<FieldWorkDatabase> loginDatabaseProvider;

  public UtilsModule_GetMyFormDaoFactory(UtilsModule module,
      Provider<FieldWorkDatabase> loginDatabaseProvider) {
    this.module = module;
    this.loginDatabaseProvider = loginDatabaseProvider;
  }

  @Override
  public DownloadedChecklistDao get() {
    return provideInstance(module, loginDatabaseProvider);
  }

  public static DownloadedChecklistDao provideInstance(UtilsModule module,
      Provider<FieldWorkDatabase> loginDatabaseProvider) {
    // The database is obtained per call, so every get() makes a fresh module call with whatever
    // database the provider returns.
    return proxyGetMyFormDao(module, loginDatabaseProvider.get());
  }

  public static UtilsModule_GetMyFormDaoFactory create(UtilsModule module,
      Provider<FieldWorkDatabase> loginDatabaseProvider) {
    return new UtilsModule_GetMyFormDaoFactory(module, loginDatabaseProvider);
  }

  public static DownloadedChecklistDao proxyGetMyFormDao(UtilsModule instance,
      FieldWorkDatabase database) {
    // Null from getMyFormDao throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getMyFormDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
