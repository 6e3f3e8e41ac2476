/*
 * Supplies an AllFormsDao by calling UtilsModule.getAllFormDao with the database taken from a
 * Provider each time get() runs. It caches nothing itself; DaggerAppComponent wraps it in
 * DoubleCheck to keep one DAO.
 */
package com.ge.fieldwork.di;

import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.local.dao.AllFormsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_GetAllFormDaoFactory implements Factory<AllFormsDao> {
  private final UtilsModule module;

  private final Provider<FieldWorkDatabase> loginDatabaseProvider;

  public UtilsModule_GetAllFormDaoFactory(
      UtilsModule module, Provider<FieldWorkDatabase> loginDatabaseProvider) {
    this.module = module;
    this.loginDatabaseProvider = loginDatabaseProvider;
  }

  @Override
  public AllFormsDao get() {
    return provideInstance(module, loginDatabaseProvider);
  }

  public static AllFormsDao provideInstance(
      UtilsModule module, Provider<FieldWorkDatabase> loginDatabaseProvider) {
    // The database provider is read on every call; with the memoized provider DaggerAppComponent
    // passes, this yields the same FieldWorkDatabase each time.
    return proxyGetAllFormDao(module, loginDatabaseProvider.get());
  }

  public static UtilsModule_GetAllFormDaoFactory create(
      UtilsModule module, Provider<FieldWorkDatabase> loginDatabaseProvider) {
    return new UtilsModule_GetAllFormDaoFactory(module, loginDatabaseProvider);
  }

  public static AllFormsDao proxyGetAllFormDao(
      UtilsModule instance, FieldWorkDatabase loginDatabase) {
    // A null from the module method becomes a NullPointerException carrying the message below, so
    // no null DAO reaches injection.
    return Preconditions.checkNotNull(
        instance.getAllFormDao(loginDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
