/*
 * Implements ProjectTrainingModuleCells with only a nullable moduleTitle, which is null by
 * default.
 */
package com.alravan.frapp.models

data class GroupTrainingModule(
        override val moduleTitle: String? = null
): ProjectTrainingModuleCells
