package app.func

/**
 * Combines the vararg call with kotlin.Function typed by the same result.
 */
interface CallbackFunction<R> : VarargFunction<R>, Function<R>
