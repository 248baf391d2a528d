/*
 * Converts a Mobility to and from a Parcel, nesting the Location and TransportMode wrappers and
 * passing them one IdentityCollection so repeated instances are stored once. Each top-level write
 * or CREATOR read starts a new collection. Within it, write emits the object's key, then the
 * location record, then a size-prefixed list of transport-mode records, and read consumes them in
 * that order.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Mobility$$Parcelable`( private val mobility : Mobility ) : Parcelable, ParcelWrapper<Mobility> {
        
    override fun writeToParcel(dest: Parcel, flags: Int) = write(mobility, dest, flags, IdentityCollection())
        
    override fun getParcel() = mobility
        
    override fun describeContents() = 0
        
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`Mobility$$Parcelable`> {
            override fun createFromParcel(src: Parcel) = `Mobility$$Parcelable`(read(src, IdentityCollection()))
            override fun newArray(size: Int) = arrayOfNulls<`Mobility$$Parcelable`>(size)
        }
            
        @JvmStatic
        fun read(src: Parcel, identityMap: IdentityCollection): Mobility {
            val id = src.readInt()
            // An id seen before is either finished or still being built
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(id) as Mobility
                }
            }
            val id0 = identityMap.reserve()
            // Built empty and filled through setField, which is possible because both Mobility
            // properties have defaults.
            val list = Mobility()
            // Filling the reserved slot before the nested reads means later lookups of this key
            // find a built instance rather than a reserved one.
            identityMap.put(id0, list)
            // The nested location is read first, then the list: a size s followed by s
            // TransportMode records, so a size of 0 gives an empty ArrayList and a size of 2 reads
            // two records.
            InjectionUtil.setField(
                    Mobility::class.java,
                    list,
                    "location",
                    `Location$$Parcelable`.read(src, identityMap)
            )
            // A negative size marks a null list
            InjectionUtil.setField(
                    Mobility::class.java,
                    list,
                    "transportMethod",
                    src.readInt().let { s -> if (s < 0) null else ArrayList<TransportMode>(s).apply { for (x in 0..s-1) add(`TransportMode$$Parcelable`.read(src, identityMap)) } }
            )
            // Registers the object under the key that was written, so later back-references to it
            // resolve.
            identityMap.put(id, list)
            return list
        }
            
        @JvmStatic
        fun write(target: Mobility, dest: Parcel, flags: Int, identityMap: IdentityCollection): Unit = with (dest) {
            val id = identityMap.getKey(target)
            if (id != -1) {
                writeInt(id)
            } else {
                writeInt(identityMap.put(target))
                // The Location wrapper receives the same identityMap and flags, so an instance
                // shared anywhere in the graph gets a single key.
                `Location$$Parcelable`.write(InjectionUtil.getField(Location::class.java, Mobility::class.java, target, "location"), dest, flags, identityMap)
                // Writes -1 for a null list, otherwise the size followed by each element, so two
                // modes give 2 and then two records; the field is fetched again by reflection for
                // each use.
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<TransportMode>>(), Mobility::class.java, target, "transportMethod") == null) writeInt(-1) else {
                    writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<TransportMode>>(), Mobility::class.java, target, "transportMethod").size)
                    InjectionUtil.getField(InjectionUtil.GenericType<List<TransportMode>>(), Mobility::class.java, target, "transportMethod").forEach { `TransportMode$$Parcelable`.write(it, dest, flags, identityMap) }
                }
            }
        }
        
    }
    
        
}
