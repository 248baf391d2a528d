package util.slots

/**
 * Base class for all slots.
 */
abstract class Slot<F>
