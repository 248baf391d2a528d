package parcels

import android.os.Parcelable
import org.parceler.Parcels

/**
 * Wraps the value in its Parceler wrapper so it can go into a Bundle or an Intent; null stays null.
 */
fun <T> T?.wrap(): Parcelable? = Parcels.wrap(this)

/**
 * Takes the value back out of a Parceler wrapper made by [wrap]; null stays null.
 */
fun <T> Parcelable?.unwrap(): T = Parcels.unwrap(this)
