/*
 * Bundles a module title, a quiz string and nullable lists of Docs, MockForm and TrainingVideo
 * entries, every property defaulting to null.
 */
package com.alravan.frapp.models

data class ProjectTrainingModule(override val moduleTitle : String? = null,
                                 val audioFiles: List<Docs>? = null, val scriptDocuments: List<Docs>? = null,
                                 val mockForm:List<MockForm>? = null, val quiz : String? = null,val trainingVideos : List<TrainingVideo>? = null) : ProjectTrainingModuleCells
