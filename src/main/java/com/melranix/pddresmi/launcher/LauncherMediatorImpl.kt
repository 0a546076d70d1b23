/*
 * Restarts the app: starts LauncherActivity with NEW_TASK and CLEAR_TASK, so the task's current
 * activities are finished and the launcher becomes its root.
 */
package com.melranix.pddresmi.launcher

import android.content.Context
import android.content.Intent
import com.melranix.pddresmi.core.mediators.LauncherMediator
import javax.inject.Inject

class LauncherMediatorImpl @Inject constructor() : LauncherMediator {
    override fun restartApp(context: Context) {
        val intent = Intent(context, LauncherActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
