/*
 * Small Android helpers: a lazy without locking, image tinting, hiding the soft keyboard, a
 * horizontal shake animation, and reading the installed package's version code and name from
 * PackageManager.
 */
package com.melranix.pddresmi.common

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.pm.PackageInfoCompat
import kotlin.LazyThreadSafetyMode

/**
 * NONE skips synchronization, so this is only sound for values first read on a single thread.
 */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun ImageView.setTint(color: Int){
    // SRC_IN keeps the image's alpha and fills its visible pixels with color.
    setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

fun View?.hideKeyboard() {
    // A null view, a null context or a missing input service makes the function return without
    // doing anything.
    val inputMethodManager =
        this?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    inputMethodManager.hideSoftInputFromWindow(this?.windowToken, 0)
    this?.clearFocus()
}

fun View.shake() {
    // Keyframes swing the view 16 px left and right three times each, at fixed fractions of the
    // run, and end at zero offset.
    val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofKeyframe(
           View.TRANSLATION_X,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(.10f, -16f),
            Keyframe.ofFloat(.26f, 16f),
            Keyframe.ofFloat(.42f, -16f),
            Keyframe.ofFloat(.58f, 16f),
            Keyframe.ofFloat(.74f, -16f),
            Keyframe.ofFloat(.90f, 16f),
            Keyframe.ofFloat(1f, 0f)
        )
    )
    objectAnimator.duration = 750L
    objectAnimator.start()
}

fun Context.appVersionCode(): Int {
    val pinfo = packageManager.getPackageInfo(packageName, 0)
    // toInt keeps only the low 32 bits of the long version code.
    return PackageInfoCompat.getLongVersionCode(pinfo).toInt()
}

fun Context.appVersionName(): String {
    val pinfo = packageManager.getPackageInfo(packageName, 0)
    return  pinfo.versionName
}
