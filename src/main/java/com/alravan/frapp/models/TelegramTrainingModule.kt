/*
 * Module carrying only an optional title, overriding ProjectTrainingModuleCells' moduleTitle.
 */
package com.alravan.frapp.models

data class TelegramTrainingModule(
    override val moduleTitle: String? = null
) : ProjectTrainingModuleCells
