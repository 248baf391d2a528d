package app.view

/**
 * Stateless marker item shared across all list positions.
 */
object TrainingResultView : JobsListItem
