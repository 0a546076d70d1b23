/*
 * Implements MainMediator by starting MainActivity from the given context through an explicit
 * intent, with no extras or flags; Dagger creates it through its injectable constructor.
 */
package com.melranix.pddresmi.main.mediators

import android.content.Context
import android.content.Intent
import com.melranix.pddresmi.core.mediators.MainMediator
import com.melranix.pddresmi.main.MainActivity
import javax.inject.Inject

class MainMediatorImpl @Inject constructor() : MainMediator {
    override fun openMainActivity(context: Context) {
        context.startActivity(Intent(context, MainActivity::class.java))
    }
}
