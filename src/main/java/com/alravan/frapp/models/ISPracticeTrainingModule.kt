/*
 * Training module cell whose title, null by default, satisfies ProjectTrainingModuleCells.
 */
package com.alravan.frapp.models

data class ISPracticeTrainingModule(
        override val moduleTitle: String? = null
): ProjectTrainingModuleCells
