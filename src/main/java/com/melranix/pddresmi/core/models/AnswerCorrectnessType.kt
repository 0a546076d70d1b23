package com.melranix.pddresmi.core.models

/**
 * Display state of an answer, set from stored flags by the getCorrectnessType and
 * getUserChoiceType mappers.
 */
enum class AnswerCorrectnessType {
    NONE, USER_CHOICE, CORRECT, INCORRECT
}
