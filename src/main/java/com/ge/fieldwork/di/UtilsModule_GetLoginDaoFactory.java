/*
 * Supplies a LoginDao by handing a FieldWorkDatabase to UtilsModule.getLoginDao. get() forwards
 * the module and database provider to provideInstance, which resolves the database and calls the
 * static proxy.
 */
package com.ge.fieldwork.di;

import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.local.dao.LoginDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_GetLoginDaoFactory implements Factory<LoginDao> {
  private final UtilsModule module;

  /**
   * Yields a FieldWorkDatabase, the same type the WindFarmDao and DownloadedChecklistDao factories
   * read from; it is queried once per get().
   */
  private final Provider<FieldWorkDatabase> loginDatabaseProvider;

  public UtilsModule_GetLoginDaoFactory(UtilsModule module,
      Provider<FieldWorkDatabase> loginDatabaseProvider) {
    this.module = module;
    this.loginDatabaseProvider = loginDatabaseProvider;
  }

  @Override
  public LoginDao get() {
    return provideInstance(module, loginDatabaseProvider);
  }

  public static LoginDao provideInstance(UtilsModule module,
      Provider<FieldWorkDatabase> loginDatabaseProvider) {
    return proxyGetLoginDao(module, loginDatabaseProvider.get());
  }

  public static UtilsModule_GetLoginDaoFactory create(UtilsModule module,
      Provider<FieldWorkDatabase> loginDatabaseProvider) {
    return new UtilsModule_GetLoginDaoFactory(module, loginDatabaseProvider);
  }

  public static LoginDao proxyGetLoginDao(UtilsModule instance, FieldWorkDatabase database) {
    // A null DAO from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.getLoginDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
