/*
 * Gets Gson from LauncherModule's provideGson method, either through get or through the static
 * provideGson that the component calls directly.
 */
package com.melranix.pddresmi.launcher.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherModule_ProvideGsonFactory implements Factory<Gson> {
  private final LauncherModule module;

  public LauncherModule_ProvideGsonFactory(LauncherModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static LauncherModule_ProvideGsonFactory create(LauncherModule module) {
    return new LauncherModule_ProvideGsonFactory(module);
  }

  /**
   * Asks the module for a Gson on each call and throws NullPointerException if it returns null.
   */
  public static Gson provideGson(LauncherModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
