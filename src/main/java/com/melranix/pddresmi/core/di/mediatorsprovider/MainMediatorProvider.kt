/*
 * Declares how callers obtain the main and launcher mediators, leaving construction to the
 * implementation.
 */
package com.melranix.pddresmi.core.di.mediatorsprovider

import com.melranix.pddresmi.core.mediators.LauncherMediator
import com.melranix.pddresmi.core.mediators.MainMediator

interface MainMediatorProvider {

    fun provideMainMediator(): MainMediator

    fun provideLauncherMediator(): LauncherMediator
}
