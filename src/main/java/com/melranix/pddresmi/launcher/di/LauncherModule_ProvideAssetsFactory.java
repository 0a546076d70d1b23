/*
 * Gets Assets from LauncherModule's provideAssets method using an Android Context. get reads the
 * Context provider on each call and passes it on to the static provideAssets, which the component
 * calls directly.
 */
package com.melranix.pddresmi.launcher.di;

import android.content.Context;

import com.melranix.pddresmi.launcher.Assets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LauncherModule_ProvideAssetsFactory implements Factory<Assets> {
  private final LauncherModule module;

  private final Provider<Context> contextProvider;

  public LauncherModule_ProvideAssetsFactory(LauncherModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Assets get() {
    return provideAssets(module, contextProvider.get());
  }

  public static LauncherModule_ProvideAssetsFactory create(LauncherModule module,
      Provider<Context> contextProvider) {
    return new LauncherModule_ProvideAssetsFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so callers never receive a null
   * Assets.
   */
  public static Assets provideAssets(LauncherModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssets(context));
  }
}
