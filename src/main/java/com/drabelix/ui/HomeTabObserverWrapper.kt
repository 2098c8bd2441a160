/*
 * Adapts a function to an androidx Observer, passing each changed value straight to it.
 */
package com.drabelix.ui

import androidx.lifecycle.Observer

class HomeTabObserverWrapper(val function: Function1<Any?, Unit>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash depend on the wrapped function alone.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>) return other is HomeTabObserverWrapper && function == other.function
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
