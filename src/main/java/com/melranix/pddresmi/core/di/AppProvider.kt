/*
 * Declares accessors returning the Application and a Context, for implementers to supply.
 */
package com.melranix.pddresmi.core.di

import android.app.Application
import android.content.Context

interface AppProvider {
    fun provideApplication(): Application
    fun provideContext(): Context
}
