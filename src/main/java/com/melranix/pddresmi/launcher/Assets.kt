/*
 * Reads a whole asset file as text, closing the stream afterward.
 */
package com.melranix.pddresmi.launcher

import android.content.res.AssetManager

class Assets(private val assets: AssetManager) {

    fun getJson(fileName: String): String = assets.open(fileName).bufferedReader().use { it.readText() }
}
