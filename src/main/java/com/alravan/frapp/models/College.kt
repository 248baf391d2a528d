/*
 * College record with an active flag that defaults to false and nullable text fields, where only
 * name must be passed.
 */
package com.alravan.frapp.models

data class College(val active: Boolean = false,
                   val createdAt: String? = null,
                   val domain: String? = null,
                   val id: String? = null,
                   val name: String?,
                   val updatedAt: String? = null,
                   val city: String? = null)
