package com.melranix.pddresmi.core.models

/**
 * Media kind of a question, inferred from its question URL's file extension. Each object's
 * toString returns its plain name, for example "Video".
 */
sealed class ContentType {
    data object Image : ContentType() {
        override fun toString(): String = "Image"
    }

    data object Video : ContentType() {
        override fun toString(): String = "Video"
    }

    data object Unknown : ContentType() {
        override fun toString(): String = "Unknown"
    }
}
