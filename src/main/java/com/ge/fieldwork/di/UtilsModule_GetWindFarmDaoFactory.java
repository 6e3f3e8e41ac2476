/*
 * Supplies a WindFarmDao by calling UtilsModule.getWindFarmDao with a FieldWorkDatabase. get()
 * hands the module and database provider to provideInstance, which resolves the database and calls
 * the static proxy. Like the LoginDao and DownloadedChecklistDao factories, it reads from a
 * FieldWorkDatabase provider.
 */
package com.ge.fieldwork.di;

import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.local.dao.WindFarmDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_GetWindFarmDaoFactory implements Factory<WindFarmDao> {
  private final UtilsModule module;

  private final Provider<FieldWorkDatabase> loginDatabaseProvider;

  public UtilsModule_GetWindFarmDaoFactory(UtilsModule module,
      Provider<FieldWorkDatabase> loginDatabaseProvider) {
    this.module = module;
    this.loginDatabaseProvider = loginDatabaseProvider;
  }

  @Override
  public WindFarmDao get() {
    return provideInstance(module, loginDatabaseProvider);
  }

  public static WindFarmDao provideInstance(UtilsModule module,
      Provider<FieldWorkDatabase> loginDatabaseProvider) {
    // The database is fetched at request time; this class holds only the provider, never a
    // database.
    return proxyGetWindFarmDao(module, loginDatabaseProvider.get());
  }

  public static UtilsModule_GetWindFarmDaoFactory create(UtilsModule module,
      Provider<FieldWorkDatabase> loginDatabaseProvider) {
    return new UtilsModule_GetWindFarmDaoFactory(module, loginDatabaseProvider);
  }

  public static WindFarmDao proxyGetWindFarmDao(UtilsModule instance, FieldWorkDatabase database) {
    // Null from getWindFarmDao raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getWindFarmDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
