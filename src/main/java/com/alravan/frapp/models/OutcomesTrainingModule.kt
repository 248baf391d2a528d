/*
 * Provides a ProjectTrainingModuleCells entry that carries only an optional module title, which
 * defaults to null.
 */
package com.alravan.frapp.models

data class OutcomesTrainingModule(

    override val moduleTitle: String? = null,

) : ProjectTrainingModuleCells{}
