package app.view

/**
 * Stateless list item, so one shared instance serves every position.
 */
object LoadingView : JobsListItem
