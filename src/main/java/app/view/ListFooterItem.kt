package app.view

/**
 * Stateless footer marker; one shared instance serves any list.
 */
object ListFooterItem : JobsListItem
