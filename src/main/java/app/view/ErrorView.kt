package app.view

/**
 * Singleton list item; equality is identity, as it holds no state.
 */
object ErrorView :
    JobsListItem
