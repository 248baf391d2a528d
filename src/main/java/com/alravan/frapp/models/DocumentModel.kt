/*
 * Groups a non-null title with a non-null list of Docs entries.
 */
package com.alravan.frapp.models

data class DocumentModel(
    val docList:List<Docs>,
    val title:String
)
