/*
 * Singleton list item with no fields; all uses share one instance.
 */
package app.view

import jobs.JobsListItem

object ListFooterItem : JobsListItem
