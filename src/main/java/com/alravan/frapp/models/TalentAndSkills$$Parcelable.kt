package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import df.a_2
import df.e_2

class `TalentAndSkills$$Parcelable`(private val talentAndSkills: TalentAndSkills?) : Parcelable, e_2<TalentAndSkills> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`TalentAndSkills$$Parcelable`> = object : Parcelable.Creator<`TalentAndSkills$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `TalentAndSkills$$Parcelable` {
                // Each top-level unparcel starts a fresh a_2, so back-references only resolve
                // within this parcel.
                return `TalentAndSkills$$Parcelable`(read(parcel, a_2()))
            }

            override fun newArray(size: Int): Array<`TalentAndSkills$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identityMap: a_2): com.alravan.frapp.models.TalentAndSkills? {
            var talentAndSkills: com.alravan.frapp.models.TalentAndSkills?
            val id = parcel.readInt()
            // A known id is a back-reference with no field data after it in the parcel.
            if (identityMap.a(id)) {
                // A slot that is reserved but not yet complete signals a cyclic reference back
                // into an object still being read.
                if (identityMap.d(id)) {
                    throw df.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                talentAndSkills = identityMap.b(id) as com.alravan.frapp.models.TalentAndSkills?
            }
            else {
                // reserve an identity slot first so nested reads can detect instance loops
                val __id = identityMap.g()
                // Built empty first, then registered, then filled, so the object exists in the map
                // before its fields are read.
                talentAndSkills = TalentAndSkills()

                identityMap.f(__id, talentAndSkills)

                // Strings are read in the same order write emits them: name, then type; a null
                // string is carried by the Parcel itself.
                df.b_2.c(com.alravan.frapp.models.TalentAndSkills::class.java, talentAndSkills, "name", parcel.readString())
                df.b_2.c(com.alravan.frapp.models.TalentAndSkills::class.java, talentAndSkills, "type", parcel.readString())

                // The written id is bound only after all fields are set.
                identityMap.f(id, talentAndSkills)
            }
            return talentAndSkills
        }

        @JvmStatic
        fun write(talentAndSkills: com.alravan.frapp.models.TalentAndSkills?, parcel: android.os.Parcel, flags: Int, identityMap: a_2) {
            // -1 means not yet written in this pass; otherwise only the id is emitted.
            val id = identityMap.c(talentAndSkills)
            if (id != -1) {
                parcel.writeInt(id)
            }
            else {
                // The new id precedes the fields so the reader can distinguish a fresh object from
                // a back-reference.
                parcel.writeInt(identityMap.e(talentAndSkills))

                // Property names are looked up as strings, so renaming a field requires changing
                // these literals.
                parcel.writeString(df.b_2.b<String>(String::class.java, com.alravan.frapp.models.TalentAndSkills::class.java, talentAndSkills, "name"))
                parcel.writeString(df.b_2.b<String>(String::class.java, com.alravan.frapp.models.TalentAndSkills::class.java, talentAndSkills, "type"))
            }
        }
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        write(talentAndSkills, parcel, flags, a_2())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): TalentAndSkills? {
        return talentAndSkills
    }


}
