/*
 * Section row wrapping one item of any type.
 */
package com.alravan.frapp.models

class SectionItem<T>(val item: T) : SectionCell() {
    override val type: Int
        get() = TYPE_SECTION

    fun getObject(): T {
        return item
    }
}
