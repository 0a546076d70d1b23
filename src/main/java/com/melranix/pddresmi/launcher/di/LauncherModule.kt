/*
 * Dagger module that wraps the context's AssetManager in Assets and gives a new default Gson on
 * each unscoped injection.
 */
package com.melranix.pddresmi.launcher.di

import android.content.Context
import com.google.gson.Gson
import com.melranix.pddresmi.launcher.Assets
import dagger.Module
import dagger.Provides

@Module
class LauncherModule {

    @Provides
    fun provideAssets(context: Context): Assets = Assets(context.assets)

    @Provides
    fun provideGson(): Gson = Gson()
}
