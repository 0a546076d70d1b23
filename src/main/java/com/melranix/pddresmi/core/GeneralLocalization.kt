/*
 * Declares the texts the app's screens need without fixing a language. An implementation supplies
 * button labels, section titles, error and not-installed messages, social and store links, and a
 * list of language names. Three members are methods because their text is built from an argument:
 * a ticket count, a description string or a ticket number.
 */
package com.melranix.pddresmi.core

interface GeneralLocalization {
    fun getTextFullVersionOpportunity(ticketsQuantity: Int): String
    fun getAnswerDescription(value: String): String
    fun getTicketNumber(value: Int): String
    val activate: String
    val buttonBuy: String
    val buttonFinish: String
    val buttonShare: String
    val buttonHelp: String
    val buttonNo: String
    val buttonCancel: String
    val buttonYes: String
    val buttonClose: String
    val buttonClear: String
    val copy: String
    val errorCode: String
    val copied: String
    val fillCode: String
    val sectionPdd: String
    val functionRequiresFullVersionMessage: String
    val googlePlayUrl: String
    val instagramUrl: String
    val kaspiNotInstalled: String
    val pdfNotInstalled: String
    val privacyPolicy: String
    val sectionAutodrom: String
    val sectionExam: String
    val sectionExamTitle: String
    val sectionMistake: String
    val sectionActivation: String
    val sectionFavorite: String
    val sectionUsefulTitle: String
    val instagramNotInstalled: String
    val telegramNotInstalled: String
    val telegramUrl: String
    val tiktokUrl: String
    val tiktokNotInstalled: String
    val whatsappNotInstalled: String
    val chooseLanguage: String
    val languages: List<String>
}
