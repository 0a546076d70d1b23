/*
 * Generic helpers: parsing an enum name with a fallback, a short-circuiting existence check, a
 * default for zero Ints, transforming non-empty strings, and swapping a fixed base URL.
 */
package com.melranix.pddresmi.core

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

inline fun <reified T : Enum<T>> safeValueOf(
    type: String,
    default: T
): T {
    return try {
        // The match is on the exact constant name, so "KK" gives KK while "kk" or "" returns
        // default.
        enumValueOf<T>(type)
    } catch (e: IllegalArgumentException) {
        default
    }
}

// Stops at the first match; a matched null element counts as not found.
@OptIn(ExperimentalContracts::class)
inline fun <T> Iterable<T>.isExist(predicate: (T) -> Boolean): Boolean {
    contract {
        callsInPlace(predicate)
    }
    for (element in this) if (predicate(element)) return element != null
    return false
}

inline fun Int.ifZero(defaultValue: () -> Int): Int {
    return if (this == 0) defaultValue() else this
}

inline fun String.ifNotEmpty(transform: () -> String): String {
    // For example, "" comes back unchanged without calling transform, while "a" returns whatever
    // transform yields.
    return if (this.isNotEmpty()) transform() else this
}

private const val CURRENT_URL = "https://storage.example"

fun String.replaceToUrl(replaceUrl: String): String {
    // An empty receiver or an empty replacement leaves the string as it is; otherwise every
    // occurrence of CURRENT_URL is replaced.
    return when {
        this.isEmpty() -> this
        replaceUrl.isEmpty() -> this
        else -> this.replace(oldValue = CURRENT_URL, newValue = replaceUrl)
    }
}
