/*
 * Pairs an Int type with a LanguageEntry that can be replaced after construction.
 */
package cn.cyroro.translate.entity

data class SwitchLanguageData(val type: Int, var languageEntry: LanguageEntry)
