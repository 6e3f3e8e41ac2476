/*
 * Supplies a WindParkDao to Dagger's object graph. Each get() reads the FieldWorkDatabase from the
 * held provider at that moment, passes it to UtilsModule.getWindParkDao, and rejects a null
 * result. The static create, provideInstance and proxyGetWindParkDao methods give the same path
 * without needing a factory instance.
 */
package com.ge.fieldwork.di;

import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.local.dao.WindParkDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class UtilsModule_GetWindParkDaoFactory implements Factory<WindParkDao> {
  private final UtilsModule module;

  private final Provider<FieldWorkDatabase> loginDatabaseProvider;

  public UtilsModule_GetWindParkDaoFactory(UtilsModule module,
      Provider<FieldWorkDatabase> loginDatabaseProvider) {
    this.module = module;
    this.loginDatabaseProvider = loginDatabaseProvider;
  }

  @Override
  public WindParkDao get() {
    return provideInstance(module, loginDatabaseProvider);
  }

  public static WindParkDao provideInstance(UtilsModule module,
      Provider<FieldWorkDatabase> loginDatabaseProvider) {
    // The provider is consulted on every call, so whether callers share one DAO depends on how
    // that provider and the module are scoped.
    return proxyGetWindParkDao(module, loginDatabaseProvider.get());
  }

  public static UtilsModule_GetWindParkDaoFactory create(UtilsModule module,
      Provider<FieldWorkDatabase> loginDatabaseProvider) {
    return new UtilsModule_GetWindParkDaoFactory(module, loginDatabaseProvider);
  }

  public static WindParkDao proxyGetWindParkDao(UtilsModule instance,
      FieldWorkDatabase loginDatabase) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when the
    // module method returns null, so a null DAO fails here instead of at first use.
    return Preconditions.checkNotNull(instance.getWindParkDao(loginDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
