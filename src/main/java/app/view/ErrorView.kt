/*
 * Singleton list item with no data; equality is object identity.
 */
package app.view

import jobs.JobsListItem

object ErrorView :
    JobsListItem
