/*
 * Dagger module mapping the mediator interfaces to their implementations, so components installing
 * it can inject MainMediator and LauncherMediator.
 */
package com.melranix.pddresmi.di

import com.melranix.pddresmi.core.mediators.LauncherMediator
import com.melranix.pddresmi.core.mediators.MainMediator
import com.melranix.pddresmi.launcher.LauncherMediatorImpl
import com.melranix.pddresmi.main.mediators.MainMediatorImpl
import dagger.Binds
import dagger.Module

@Module
interface MainMediatorBindings {

    @Binds
    fun bindsMainMediator(mainMediatorImpl: MainMediatorImpl): MainMediator

    @Binds
    fun bindsLauncherMediator(launcherMediatorImpl: LauncherMediatorImpl): LauncherMediator
}
