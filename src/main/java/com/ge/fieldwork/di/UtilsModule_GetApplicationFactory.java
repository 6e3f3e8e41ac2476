/*
 * Supplies a FieldWorkApp from a UtilsModule: get() forwards to the static provideInstance, which
 * forwards to the static proxy that calls getApplication on the module.
 */
package com.ge.fieldwork.di;

import com.ge.fieldwork.utils.FieldWorkApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_GetApplicationFactory implements Factory<FieldWorkApp> {
  private final UtilsModule module;

  public UtilsModule_GetApplicationFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public FieldWorkApp get() {
    return provideInstance(module);
  }

  public static FieldWorkApp provideInstance(UtilsModule module) {
    return proxyGetApplication(module);
  }

  public static UtilsModule_GetApplicationFactory create(UtilsModule module) {
    return new UtilsModule_GetApplicationFactory(module);
  }

  public static FieldWorkApp proxyGetApplication(UtilsModule instance) {
    // A null result from getApplication becomes a NullPointerException carrying this message, so
    // get() never hands out null.
    return Preconditions.checkNotNull(instance.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
