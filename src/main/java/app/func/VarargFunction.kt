/*
 * Its single operator method lets instances be called with any number of arguments.
 */
package app.func

fun interface VarargFunction<R> {
    operator fun invoke(vararg args: Any?): R
}
