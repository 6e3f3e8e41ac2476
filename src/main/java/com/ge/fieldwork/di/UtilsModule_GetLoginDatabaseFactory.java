/*
 * Supplies the FieldWorkDatabase that UtilsModule.getLoginDatabase builds from a Context; this
 * database type is what the DAO factories in this package take as input. get() resolves the
 * Context through its provider and passes it, via provideInstance, to the static proxy.
 */
package com.ge.fieldwork.di;

import android.content.Context;

import com.ge.fieldwork.local.FieldWorkDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_GetLoginDatabaseFactory implements Factory<FieldWorkDatabase> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_GetLoginDatabaseFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FieldWorkDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static FieldWorkDatabase provideInstance(UtilsModule module,
      Provider<Context> contextProvider) {
    // The Context is requested at call time, and a new module call is made on every get(), since
    // this class stores no database.
    return proxyGetLoginDatabase(module, contextProvider.get());
  }

  public static UtilsModule_GetLoginDatabaseFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_GetLoginDatabaseFactory(module, contextProvider);
  }

  public static FieldWorkDatabase proxyGetLoginDatabase(UtilsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.getLoginDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
