/*
 * Three nullable strings, so a form may lack any of them.
 */
package com.alravan.frapp.models

data class MockForm(val questionText: String?, val questionType: String?, val id: String?)
