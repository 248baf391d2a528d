/*
 * Converts a TeleApplicationQC to and from an Android Parcel. The parcel holds an identity id,
 * then the count map, then the nested IQC, then the iqcHolds list, which is not the order the
 * properties are declared in. The nested IQC and IQCHold values go through their own Parcelable
 * companions and share the same IdentityCollection. This lets an object that appears more than
 * once be written in full once and referenced by id afterwards. read and write must keep the same
 * order and markers.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `TeleApplicationQC$$Parcelable`(private val teleApplicationQC: TeleApplicationQC?) : Parcelable, ParcelWrapper<TeleApplicationQC> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`TeleApplicationQC$$Parcelable`> = object : Parcelable.Creator<`TeleApplicationQC$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `TeleApplicationQC$$Parcelable` {
                // A fresh IdentityCollection per parcel keeps ids local to this parcel.
                return `TeleApplicationQC$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`TeleApplicationQC$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identityMap: IdentityCollection): com.alravan.frapp.models.TeleApplicationQC? {
            var teleApplicationQC: com.alravan.frapp.models.TeleApplicationQC?
            val id = parcel.readInt()
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                teleApplicationQC = identityMap.get(id) as com.alravan.frapp.models.TeleApplicationQC?
            }
            else {
                // reserve an identity slot first so nested reads can detect instance loops
                val __id = identityMap.reserve()
                teleApplicationQC = TeleApplicationQC()

                identityMap.put(__id, teleApplicationQC)

                // The size int doubles as a null marker. A negative size gives a null map, while 0
                // gives an empty map. The map is presized from the count.
                run { val count_size = parcel.readInt()
                    val count_mutable: MutableMap<String?,Int?>? = if (count_size < 0) null else org.parceler.MapsUtil.initialHashMapCapacity(count_size).let { HashMap<String?,Int?>(it) }
                    if (count_size >= 0) { for (i in 0..count_size - 1) {
                        val count_mutable_item_key = parcel.readString()
                        var count_mutable_item_value: Int?
                        if (parcel.readInt() < 0) { count_mutable_item_value = null } else { count_mutable_item_value = parcel.readInt() }
                        count_mutable!![count_mutable_item_key] = count_mutable_item_value
                    } }
                    org.parceler.InjectionUtil.setField(com.alravan.frapp.models.TeleApplicationQC::class.java, teleApplicationQC, "count", count_mutable)
                    }
                // The identityMap is passed down so an IQC already seen in this parcel comes back
                // as the same instance.
                org.parceler.InjectionUtil.setField(com.alravan.frapp.models.TeleApplicationQC::class.java, teleApplicationQC, "iqc", `IQC$$Parcelable`.read(parcel, identityMap))

                // The list uses the same encoding as the map: -1 means null, otherwise the element
                // count follows and then each IQCHold.
                run { val iqcHolds_size = parcel.readInt()
                    val iqcHolds_mutable: MutableList<com.alravan.frapp.models.IQCHold?>? = if (iqcHolds_size < 0) null else ArrayList<com.alravan.frapp.models.IQCHold?>(iqcHolds_size)
                    if (iqcHolds_size >= 0) { for (i in 0..iqcHolds_size - 1) {
                        val iqcHolds_mutable_item: com.alravan.frapp.models.IQCHold?
                        iqcHolds_mutable_item = `IQCHold$$Parcelable`.read(parcel, identityMap)
                        iqcHolds_mutable!!.add(iqcHolds_mutable_item)
                    } }
                    org.parceler.InjectionUtil.setField(com.alravan.frapp.models.TeleApplicationQC::class.java, teleApplicationQC, "iqcHolds", iqcHolds_mutable)
                    }
                // Registering under the sender's id happens only after all nested reads finish.
                // Until then the reserved slot is what marks this object as under construction.
                identityMap.put(id, teleApplicationQC)
            }
            return teleApplicationQC
        }

        @JvmStatic
        fun write(teleApplicationQC: com.alravan.frapp.models.TeleApplicationQC?, parcel: android.os.Parcel, flags: Int, identityMap: IdentityCollection) {
            val id = identityMap.getKey(teleApplicationQC)
            if (id != -1) {
                parcel.writeInt(id)
            }
            else {
                // The id comes first so read can tell a fresh object from a back-reference before
                // any fields.
                parcel.writeInt(identityMap.put(teleApplicationQC))

                var count_value: Map<String,Int?>?
                count_value = org.parceler.InjectionUtil.getField<Map<String,Int?>>(org.parceler.InjectionUtil.GenericType<Map<String,Int?>>(), com.alravan.frapp.models.TeleApplicationQC::class.java, teleApplicationQC, "count")
                // -1 encodes a null map, distinct from size 0 for an empty one.
                if (count_value == null) {
                    parcel.writeInt(-1)
                }
                else {
                    parcel.writeInt(count_value.size)
                    for (count_value_item in count_value.entries) {
                        parcel.writeString(count_value_item.key)
                        // The flag here must mirror read: -1 for null, 1 followed by the value
                        // otherwise.
                        if (count_value_item.value == null) {
                            parcel.writeInt(-1)
                        }
                        else {
                            parcel.writeInt(1)
                            parcel.writeInt(count_value_item.value!!)
                        }
                    }
                }
                // The nested IQC is written inline with the shared identityMap, in the slot read
                // expects after the map.
                `IQC$$Parcelable`.write(org.parceler.InjectionUtil.getField<com.alravan.frapp.models.IQC>(com.alravan.frapp.models.IQC::class.java, com.alravan.frapp.models.TeleApplicationQC::class.java, teleApplicationQC, "iqc"), parcel, flags, identityMap)

                var iqcHolds_value: List<com.alravan.frapp.models.IQCHold>?
                iqcHolds_value = org.parceler.InjectionUtil.getField<List<com.alravan.frapp.models.IQCHold>>(org.parceler.InjectionUtil.GenericType<List<com.alravan.frapp.models.IQCHold>>(), com.alravan.frapp.models.TeleApplicationQC::class.java, teleApplicationQC, "iqcHolds")
                if (iqcHolds_value == null) {
                    parcel.writeInt(-1)
                }
                else {
                    parcel.writeInt(iqcHolds_value.size)
                    for (iqcHolds_value_item in iqcHolds_value) {
                        // Each IQCHold is written through its own companion, so a hold repeated in
                        // the list is emitted in full only once.
                        `IQCHold$$Parcelable`.write(iqcHolds_value_item, parcel, flags, identityMap)
                    }
                }
            }
        }
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // A fresh IdentityCollection per write keeps ids local to this parcel.
        write(teleApplicationQC, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): TeleApplicationQC? {
        return teleApplicationQC
    }


}
