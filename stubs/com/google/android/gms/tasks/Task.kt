/*
 * Stand-in for the Play services Task (com.google.android.gms:play-services-tasks): a finished
 * task whose listener runs at once. Only the members that core/RemoteConfig.kt calls exist.
 */
package com.google.android.gms.tasks

class Task<T>(private val result: T) {
    fun isSuccessful(): Boolean = true

    fun getResult(): T = result

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
