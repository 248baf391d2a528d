/*
 * Base for list rows, with integer constants naming each row kind.
 */
package com.alravan.frapp.models

abstract class SectionCell{
    abstract val type: Int

    companion object {
        const val TYPE_SECTION = 0
        const val TYPE_CELL = 1
        const val TYPE_CELL_FOOTER = 2
        const val TYPE_NOOBIE_MISSION = 3
    }
}
