package util.slots

/**
 *  Base class for classes that hold an array of slots.
 */
abstract class SlotHolder<S : Slot<*>> {
    /**
     * Stays null until a subclass assigns it, so getSlots callers must handle null.
     */
    private var slots: Array<S>? = null

    protected fun getSlots(): Array<S>? = slots
}
