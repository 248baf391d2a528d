/*
 * Checks that models survive the path screens use to pass them between each other. Each test
 * builds a model and sends it through throughIntent: Parceler wrapping, an Intent, a real Parcel
 * written and read back, and then unwrapping. It then compares the result by equals, or by
 * identity where two fields held the same object.
 */
package com.alravan.frapp.models

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.RobolectricTestRunner

/** Models go into intents the way the screens pass them: Parcels.wrap, a Parcel, Parcels.unwrap. */
@RunWith(RobolectricTestRunner::class)
class ParcelTest {

    /**
     * Goes through actual Parcel bytes rather than only a Bundle, so a wrapper that writes or
     * reads any field wrongly fails here.
     */
    private fun <T> throughIntent(value: T): T {
        val intent = Intent().putExtra("object", Parcels.wrap(value))
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        // Rewinds to the start of the data; without this step, reading would begin after
        // everything that was written.
        parcel.setDataPosition(0)
        val copy = Intent.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        // The copied intent needs a class loader that can load the model wrappers before its
        // extras can be unparcelled.
        copy.setExtrasClassLoader(javaClass.classLoader)
        return Parcels.unwrap(copy.getParcelableExtra<Parcelable>("object"))
    }

    @Test
    fun applicationKeepsItsProjectAndQc() {
        val app = TeleApplication(dateApplied = "2021-03-05T10:00:00.000Z", status = "training",
            callsCount = 3, qc = TeleApplicationQC(mapOf("a" to 1, "b" to null), listOf(IQCHold(2)), IQC(true, "f")),
            minimumIQCCalls = IQCMinimumCalls(4), callBackStats = CallBackStats(1, 2, 3))
        assertEquals(app, throughIntent(app))
        // A model with every field left at its default must round-trip as well, which exercises
        // the null paths.
        assertEquals(TeleApplication(), throughIntent(TeleApplication()))
    }

    @Test
    fun sharedNodeComesBackAsOneInstance() {
        val first = ScriptNode(id = "1", type = "input", data = ScriptData(label = "hello"), initialNode = true)
        val edge = ScriptNode(id = "e", source = "1", target = "2")
        val back = throughIntent(NodesAndEdges(first, listOf(first), listOf(edge)))
        assertEquals("hello", back.scriptNode?.data?.label)
        // The same node was passed both as scriptNode and as the first entry of nodes, and it must
        // come back as one object, not as two equal copies.
        assertSame(back.scriptNode, back.nodes?.get(0))
        assertEquals("2", back.edges?.get(0)?.target)
    }

    @Test
    fun systemBonusKeepsItsWorkingHours() {
        val bonus = SystemBonus(60, 50, "daily", "Talk", null, null, workingHoursInSeconds = 3600)
        assertEquals(bonus, throughIntent(bonus))
    }

    @Test
    fun outcomeKeepsItsFollowUpFlag() {
        // The positional null and the named isFollowup flag must both come back unchanged.
        val outcome = Outcome("Call back", "Asked for a call later", false, null, isFollowup = true)
        assertEquals(outcome, throughIntent(outcome))
    }
}
