/*
 * Turns a ProjectTrainingModule into Android Parcel data and rebuilds it, using Parceler's
 * IdentityCollection and InjectionUtil. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the companion write and read. Both methods take that
 * collection as a parameter, so nested element reads and writes share it. Both sides walk the data
 * in one fixed order: an identity key, quiz, moduleTitle, then audioFiles, mockForm,
 * scriptDocuments and trainingVideos as length-prefixed lists. List elements go through the Docs,
 * MockForm and TrainingVideo wrappers. Any reordering on one side must be mirrored on the other,
 * or values land in the wrong fields.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one instance; getParcel hands back exactly the instance passed to the constructor, and the
 * wrapper is what gets placed in a Parcel.
 */
class `ProjectTrainingModule$$Parcelable`(private val projectTrainingModule: ProjectTrainingModule) :
    Parcelable, ParcelWrapper<ProjectTrainingModule> {

    override fun getParcel(): ProjectTrainingModule {
        return projectTrainingModule
    }

    /**
     * Returns 0 because the written data carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each top-level write gets its own IdentityCollection, so repeated objects are shared only
     * within this one parcel.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        write(projectTrainingModule, dest, flag, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ProjectTrainingModule$$Parcelable`> =
            object : Parcelable.Creator<`ProjectTrainingModule$$Parcelable`> {
                // Reads with a fresh IdentityCollection, mirroring the fresh one writeToParcel
                // uses, so identity keys line up between writer and reader.
                override fun createFromParcel(parcel: Parcel): `ProjectTrainingModule$$Parcelable` {
                    return `ProjectTrainingModule$$Parcelable`(
                        read(
                            parcel,
                            IdentityCollection()
                        )
                    )
                }

                override fun newArray(size: Int): Array<`ProjectTrainingModule$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(`in`: Parcel, identityMap: IdentityCollection): ProjectTrainingModule {
            // The writer puts an identity key before every record; a repeated object is written as
            // this key alone, with no fields after it.
            val identityKey = `in`.readInt()
            // Already seen: return the cached instance, or fail if it is still being built
            if (identityMap.containsKey(identityKey)) {
                if (identityMap.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identityKey) as ProjectTrainingModule
            }
            // The empty instance goes into a reserved slot before any list is read, so it is
            // already registered while its nested Docs, MockForm and TrainingVideo records are
            // read with the same map.
            val reserveId = identityMap.reserve()
            // Built with every property at its null default; the values below are injected by
            // reflection because the properties are read-only.
            val obj: Any? = ProjectTrainingModule()
            identityMap.put(reserveId, obj)
            // quiz comes before moduleTitle because write emits them in that order; swapping
            // either side would put each string into the other field.
            InjectionUtil.setField(ProjectTrainingModule::class.java, obj!!, "quiz", `in`.readString())
            InjectionUtil.setField(ProjectTrainingModule::class.java, obj!!, "moduleTitle", `in`.readString())

            // A negative count is kept as a null list, while zero gives an empty ArrayList, so
            // null and empty come back as different values. For example, -1 yields null, and 2
            // reads two Docs records in sequence.
            val len = `in`.readInt()
            var list1: MutableList<Docs>?
            if (len < 0) {
                list1 = null
            } else {
                list1 = ArrayList<Docs>(len)
                for (i in 0 until len) {
                    list1.add(`Docs$$Parcelable`.read(`in`, identityMap))
                }
            }
            InjectionUtil.setField(ProjectTrainingModule::class.java, obj!!, "audioFiles", list1)

            var len1 = `in`.readInt()
            var list2: MutableList<MockForm>?
            if (len1 < 0) {
                list2 = null
            } else {
                list2 = ArrayList<MockForm>(len1)
                for (i in 0 until len1) {
                    list2.add(`MockForm$$Parcelable`.read(`in`, identityMap))
                }
            }
            InjectionUtil.setField(ProjectTrainingModule::class.java, obj!!, "mockForm", list2)

            // Each later count is read into len1 right before its own loop, so reusing the
            // variable carries no value from one list to the next.
            len1 = `in`.readInt()
            var list3: MutableList<Docs>?
            if (len1 < 0) {
                list3 = null
            } else {
                list3 = ArrayList<Docs>(len1)
                for (i in 0 until len1) {
                    list3.add(`Docs$$Parcelable`.read(`in`, identityMap))
                }
            }
            InjectionUtil.setField(ProjectTrainingModule::class.java, obj!!, "scriptDocuments", list3)
            len1 = `in`.readInt()
            var list4: MutableList<TrainingVideo>?
            if (len1 < 0) {
                list4 = null
            } else {
                list4 = ArrayList<TrainingVideo>(len1)
                for (i in 0 until len1) {
                    list4.add(`TrainingVideo$$Parcelable`.read(`in`, identityMap))
                }
            }
            InjectionUtil.setField(ProjectTrainingModule::class.java, obj!!, "trainingVideos", list4)
            // Stores the finished object under the writer's key, so later references to that key
            // in the same parcel return this instance.
            identityMap.put(identityKey, obj)
            return obj as ProjectTrainingModule
        }

        @JvmStatic
        fun write(
            `object`: ProjectTrainingModule,
            dest: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {
            // getKey gives -1 for an object not yet written in this parcel; a known object is
            // written as its key alone, which read resolves to the instance it already rebuilt.
            val identityKey = identityMap.getKey(`object`)
            if (identityKey != -1) {
                dest.writeInt(identityKey)
            } else {
                // put assigns a new key, and that key is written first so read can register the
                // rebuilt object under the same number.
                dest.writeInt(identityMap.put(`object`))
                dest.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        ProjectTrainingModule::class.java,
                        `object`,
                        "quiz"
                    ) as String?
                )
                dest.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        ProjectTrainingModule::class.java,
                        `object`,
                        "moduleTitle"
                    ) as String?
                )

                // Each list is written as -1 when null, otherwise as its size followed by every
                // element. A two-element audioFiles list writes 2 and then two Docs records; an
                // empty list writes 0 and nothing more.
                if (InjectionUtil.getField<MutableList<Docs>>(
                        InjectionUtil.GenericType(),
                        ProjectTrainingModule::class.java,
                        `object`,
                        "audioFiles"
                    ) == null
                )
                    dest.writeInt(-1)
                else {
                    dest.writeInt(InjectionUtil.getField<MutableList<Docs>>(
                        InjectionUtil.GenericType(), ProjectTrainingModule::class.java,
                        `object`, "audioFiles"
                    ).size)
                    // Elements pass the shared identityMap along, so a Docs instance present in
                    // both audioFiles and scriptDocuments is written in full once and afterwards
                    // only as its key.
                    for (it in InjectionUtil.getField<MutableList<Docs>>(
                        InjectionUtil.GenericType(), ProjectTrainingModule::class.java,
                        `object`, "audioFiles"
                    )) {
                        `Docs$$Parcelable`.write(it, dest, flags, identityMap)
                    }
                }
                if (InjectionUtil.getField<MutableList<MockForm>>(
                        InjectionUtil.GenericType(),
                        ProjectTrainingModule::class.java,
                        `object`,
                        "mockForm"
                    ) == null
                )
                    dest.writeInt(-1)
                else {
                    dest.writeInt(InjectionUtil.getField<MutableList<MockForm>>(
                        InjectionUtil.GenericType(), ProjectTrainingModule::class.java,
                        `object`, "mockForm"
                    ).size)
                    for (it in InjectionUtil.getField<MutableList<MockForm>>(
                        InjectionUtil.GenericType(), ProjectTrainingModule::class.java,
                        `object`, "mockForm"
                    )) {
                        `MockForm$$Parcelable`.write(it, dest, flags, identityMap)
                    }
                }
                if (InjectionUtil.getField<MutableList<Docs>>(
                        InjectionUtil.GenericType(),
                        ProjectTrainingModule::class.java,
                        `object`,
                        "scriptDocuments"
                    ) == null
                )
                    dest.writeInt(-1)
                else {
                    dest.writeInt(
                        InjectionUtil.getField<MutableList<Docs>>(
                            InjectionUtil.GenericType(), ProjectTrainingModule::class.java,
                            `object`, "scriptDocuments"
                        ).size
                    )
                    for (it in InjectionUtil.getField<MutableList<Docs>>(
                        InjectionUtil.GenericType(), ProjectTrainingModule::class.java,
                        `object`, "scriptDocuments"
                    )) {
                        `Docs$$Parcelable`.write(it, dest, flags, identityMap)
                    }
                }
                // trainingVideos is written last, matching the last list that read fills.
                if (InjectionUtil.getField<MutableList<TrainingVideo>>(
                        InjectionUtil.GenericType(),
                        ProjectTrainingModule::class.java,
                        `object`,
                        "trainingVideos"
                    ) == null
                )
                    dest.writeInt(-1)
                else {
                    dest.writeInt(InjectionUtil.getField<MutableList<TrainingVideo>>(
                        InjectionUtil.GenericType(), ProjectTrainingModule::class.java,
                        `object`, "trainingVideos"
                    ).size)
                    for (it in InjectionUtil.getField<MutableList<TrainingVideo>>(
                        InjectionUtil.GenericType(), ProjectTrainingModule::class.java,
                        `object`, "trainingVideos"
                    )) {
                        `TrainingVideo$$Parcelable`.write(it, dest, flags, identityMap)
                    }
                }
            }
        }
    }
}
