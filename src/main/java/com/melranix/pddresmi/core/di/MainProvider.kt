/*
 * An empty marker interface that declares no members, so implementing it adds no obligations.
 */
package com.melranix.pddresmi.core.di

interface MainProvider
