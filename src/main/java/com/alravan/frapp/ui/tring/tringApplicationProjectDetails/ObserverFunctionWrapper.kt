/*
 * Adapts a Kotlin function into a LiveData Observer, passing each onChanged value to it; equals
 * and hashCode go through the wrapped function, so two wrappers around one function compare equal.
 */
package com.alravan.frapp.ui.tring.tringApplicationProjectDetails

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionWrapper(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(it: Any?) {
        function.invoke(it)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
