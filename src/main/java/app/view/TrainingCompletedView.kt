package app.view

/**
 * No fields, so every use refers to the same instance.
 */
object TrainingCompletedView : JobsListItem
