package app.func

import td.c_2

/**
 * Combines the vararg call with c_2 typed by the same result.
 */
interface CallbackFunction<R> : VarargFunction<R>, c_2<R>
