/*
 * Two fixed int tables, each listed in ascending order and shared by every reader as static
 * fields.
 */
package com.alravan.frapp;

/**
 * Attribute resource ids of declare-styleable groups.
 */
public final class StyleableIds {

    /**
     * Nine entries: eight consecutive ids, then one larger id.
     */
    public static final int[] attrs = {
            2130968788,
            2130968789,
            2130968790,
            2130968791,
            2130968792,
            2130968793,
            2130968794,
            2130968795,
            2130968980};

    /**
     * Four entries, also in ascending order.
     */
    public static final int[] extraAttrs = {
            2130968651,
            2130969027,
            2130969546,
            2130969547
    };
}
