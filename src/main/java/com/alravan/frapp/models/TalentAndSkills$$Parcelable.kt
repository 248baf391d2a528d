/*
 * Converts a TalentAndSkills to and from an Android Parcel. write emits an identity id followed,
 * for a first occurrence, by the name and type strings; read consumes the same sequence. Fields
 * are reached by reflection through InjectionUtil using their property names, so renaming a
 * property or reordering the two reads or writes breaks round-tripping.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `TalentAndSkills$$Parcelable`(private val talentAndSkills: TalentAndSkills?) : Parcelable, ParcelWrapper<TalentAndSkills> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`TalentAndSkills$$Parcelable`> = object : Parcelable.Creator<`TalentAndSkills$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `TalentAndSkills$$Parcelable` {
                // Each top-level unparcel starts a fresh IdentityCollection, so back-references only resolve
                // within this parcel.
                return `TalentAndSkills$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`TalentAndSkills$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identityMap: IdentityCollection): com.alravan.frapp.models.TalentAndSkills? {
            var talentAndSkills: com.alravan.frapp.models.TalentAndSkills?
            val id = parcel.readInt()
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                talentAndSkills = identityMap.get(id) as com.alravan.frapp.models.TalentAndSkills?
            }
            else {
                // reserve an identity slot first so nested reads can detect instance loops
                val __id = identityMap.reserve()
                // An empty instance is built and registered in the reserved slot before its fields
                // are filled. Nested reads sharing this identityMap could therefore find it while
                // it is incomplete.
                talentAndSkills = TalentAndSkills()

                identityMap.put(__id, talentAndSkills)

                // readString may return null, and the nullable properties accept that. The order
                // must be name then type, matching write.
                org.parceler.InjectionUtil.setField(com.alravan.frapp.models.TalentAndSkills::class.java, talentAndSkills, "name", parcel.readString())
                org.parceler.InjectionUtil.setField(com.alravan.frapp.models.TalentAndSkills::class.java, talentAndSkills, "type", parcel.readString())

                identityMap.put(id, talentAndSkills)
            }
            return talentAndSkills
        }

        @JvmStatic
        fun write(talentAndSkills: com.alravan.frapp.models.TalentAndSkills?, parcel: android.os.Parcel, flags: Int, identityMap: IdentityCollection) {
            val id = identityMap.getKey(talentAndSkills)
            // -1 from getKey marks an instance not yet written in this parcel. Any other value is
            // written alone as a back-reference.
            if (id != -1) {
                parcel.writeInt(id)
            }
            else {
                parcel.writeInt(identityMap.put(talentAndSkills))

                // writeString accepts null, so a missing name or type round-trips as null.
                parcel.writeString(org.parceler.InjectionUtil.getField<String>(String::class.java, com.alravan.frapp.models.TalentAndSkills::class.java, talentAndSkills, "name"))
                parcel.writeString(org.parceler.InjectionUtil.getField<String>(String::class.java, com.alravan.frapp.models.TalentAndSkills::class.java, talentAndSkills, "type"))
            }
        }
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // Each top-level write gets its own IdentityCollection, so ids never refer across separate
        // parcels.
        write(talentAndSkills, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): TalentAndSkills? {
        return talentAndSkills
    }


}
