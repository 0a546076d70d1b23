/*
 * Media kind of a question; QuestionModel uses it to choose which URLs to show.
 */
package com.melranix.pddresmi.core.models

enum class AnimationType {
    NO_PICTURE, MEDICAL, WITH_ANSWER, WITHOUT_ANSWER
}
