/*
 * Sealed base type extending class t1_2 and implementing p0_2, adding no members.
 */
package app.mainthread

import ne.p0_2
import ne.t1_2

public sealed class HandlerDispatcher : t1_2(), p0_2 {

}
