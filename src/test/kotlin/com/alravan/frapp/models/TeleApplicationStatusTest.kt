/*
 * Checks applicationStatus for an in-progress application whose minimum is four calls. Zero
 * connected calls gives the initial checkpoint status, three gives in progress, and reaching four
 * gives the "reached" title.
 */
package com.alravan.frapp.models

import org.junit.Assert.assertEquals
import org.junit.Test

/** The status a hired caller sees on the way to the quality checkpoint. */
class TeleApplicationStatusTest {

    private fun hiredWith(calls: Int) = TeleApplication(status = TeleApplication.IN_PROGRESS,
        qc = TeleApplicationQC(mapOf("connected" to calls)), minimumIQCCalls = IQCMinimumCalls(4))

    @Test
    fun reachingTheMinimumCallsReachesTheCheckpoint() {
        assertEquals(TeleApplication.IQC_INITIAL, hiredWith(0).applicationStatus)
        assertEquals(TeleApplication.IQC_IN_PROGRESS, hiredWith(3).applicationStatus)
        assertEquals("Quality checkpoint reached", hiredWith(4).applicationStatusUIModel.title)
    }
}
