/*
 * Puts TestViewModel into Dagger's ViewModel map under its own class as the key, for components
 * that include this module.
 */
package com.melranix.pddresmi.test.di

import androidx.lifecycle.ViewModel
import com.melranix.pddresmi.test.TestViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(TestViewModel::class)
    fun bindsTestViewModel(viewModel: TestViewModel): ViewModel
}
