/*
 * Adapts a (T) -> Unit lambda to a LiveData Observer. Its equality and hash code come from the
 * wrapped function, so two wrappers of the same lambda count as one observer.
 */
package com.alravan.frapp.ui.interactiveScript.dataConfirm

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
