/*
 * Stand-in for the Firebase Kotlin entry point (com.google.firebase:firebase-common-ktx), which no
 * registry reachable here serves. Only the members that core/RemoteConfig.kt calls exist.
 */
package com.google.firebase.ktx

/** The receiver of the Firebase Kotlin extensions, such as [com.google.firebase.remoteconfig.ktx.remoteConfig]. */
object Firebase
