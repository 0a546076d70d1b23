/*
 * One link entry; Gson fills these fields by matching JSON key names.
 */
package com.melranix.pddresmi.useful.adapter

class UsefulItem(
    val title: String,
    val text: String,
    val imageUrl: String,
    val linkUrl: String,
)
