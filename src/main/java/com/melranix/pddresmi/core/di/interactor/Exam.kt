/*
 * Runtime-retained qualifier marking the exam-set interactor bindings and accessors.
 */
package com.melranix.pddresmi.core.di.interactor

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Exam
