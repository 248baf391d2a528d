package app.view

/**
 * Carries no data, so a single object instance is enough.
 */
object EmptyView : JobsListItem
