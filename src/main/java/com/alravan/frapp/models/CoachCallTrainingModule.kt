/*
 * Training-module cell type that carries only an optional title, null by default.
 */
package com.alravan.frapp.models

data class CoachCallTrainingModule(override val moduleTitle: String? = null) : ProjectTrainingModuleCells
