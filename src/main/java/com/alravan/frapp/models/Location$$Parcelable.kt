/*
 * Moves a Location through an Android Parcel using the Parceler library's identity-tracking
 * scheme. writeToParcel and CREATOR hand off to the companion's write and read, and each call
 * starts a fresh IdentityCollection, so identity numbers only mean something within one parcel.
 * For an instance it has not yet seen, write emits an identity int, then the coordinates list,
 * then the type string. read consumes the same fields in the same order and sets them on a new
 * Location by reflection. An instance met again is written as its identity alone and resolved from
 * the map when read.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Location$$Parcelable`(private val wrapped: Location) : Parcelable, ParcelWrapper<Location> {
  override fun getParcel(): Location {
    return wrapped
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    `Location$$Parcelable`.write(wrapped, dest, flags, IdentityCollection())
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<`Location$$Parcelable`> = object: Parcelable.Creator<`Location$$Parcelable`> {
      override fun createFromParcel(source: Parcel): `Location$$Parcelable` {
        return `Location$$Parcelable`(`Location$$Parcelable`.read(source, IdentityCollection()))
      }

      override fun newArray(size: Int): Array<`Location$$Parcelable`?> {
        return arrayOfNulls(size)
      }
    }

    @JvmStatic fun read(parcel: Parcel?, identityMap: IdentityCollection?): Location {
          // The leading int is the identity that write emitted; if the map already holds it, this
          // instance was read earlier in the same parcel.
          val identity: Int = parcel!!.readInt()
          val isReference = identityMap!!.containsKey(identity)
          if (isReference) {
            val isRecursive = identityMap.isReserved(identity)
            // A slot that is reserved but not yet finished means the instance is still being
            // built, so returning it would create a cycle.
            if (isRecursive) {
              throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
            }
            return identityMap.get(identity) as Location
          }

          // Reserve a slot before reading so nested references resolve to this instance
          val reservation: Int = identityMap.reserve()
          val entity = Location()
          identityMap.put(reservation, entity)

          // A size of -1 marks a null list; for example, the sequence 2, 1, 1.5, -1 yields [1.5,
          // null].
          val size: Int = parcel.readInt()
          var coordinates: MutableList<Double?>? = null
          if (size >= 0) {
            coordinates = ArrayList<Double?>(size)
            for (i in 0 until size) {
              coordinates.add(if (parcel.readInt() < 0) null else parcel.readDouble())
            }
          }
          InjectionUtil.setField(Location::class.java, entity, "coordinates", coordinates)

          // Must be read after coordinates to match the order in which write emits the fields.
          InjectionUtil.setField(Location::class.java, entity, "type", parcel.readString())

          // Registers the entity under the identity taken from the parcel, so later references to
          // that identity resolve to this object.
          identityMap.put(identity, entity)

          return entity
        }

    @JvmStatic fun write(entity: Location?, parcel: Parcel?, parcelFlags: Int, identityMap: IdentityCollection?) {
          // getKey returns -1 for an instance not yet written in this parcel.
          val identity: Int = identityMap!!.getKey(entity)
          val exists: Boolean = identity != -1
          if (exists) {
            // A repeated instance writes only its identity, and read resolves it from the map.
            parcel!!.writeInt(identity)
          } else {
            val newIdentity: Int = identityMap.put(entity)
            parcel!!.writeInt(newIdentity)
            // A null list is encoded as -1; otherwise the size follows, then for each element
            // either a flag of 1 plus the double, or -1 for null.
            if (InjectionUtil.getField<List<Double?>>(InjectionUtil.GenericType(), Location::class.java, entity, "coordinates") == null) {
              parcel.writeInt(-1)
            } else {
              parcel.writeInt(InjectionUtil.getField<List<Double?>>(InjectionUtil.GenericType(), Location::class.java, entity, "coordinates").size)
              for (item in InjectionUtil.getField<List<Double?>>(InjectionUtil.GenericType(), Location::class.java, entity, "coordinates")) {
                if (item == null) {
                  parcel.writeInt(-1)
                } else {
                  parcel.writeInt(1)
                  parcel.writeDouble(item)
                }
              }
            }
            parcel.writeString(InjectionUtil.getField(String::class.java, Location::class.java, entity, "type"))
          }
        }
  }
}
