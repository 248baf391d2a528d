/*
 * Exposes a nullable module title that implementing models such as ProjectTrainingModule supply.
 */
package com.alravan.frapp.models

interface ProjectTrainingModuleCells {
    val moduleTitle : String?
}
