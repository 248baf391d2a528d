/*
 * Converts a Training to and from an Android Parcel by hand, one field at a time. writeToParcel
 * and CREATOR each start a fresh IdentityCollection. The static write and read helpers pass that
 * collection on to the TrainingTest and TrainingModule helpers, so an instance reached twice is
 * written once and rebuilt as one object. read must consume values in exactly the order write
 * emits them.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Training$$Parcelable`(private var training: Training?): Parcelable, ParcelWrapper<Training> {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`Training$$Parcelable`> = object : Parcelable.Creator<`Training$$Parcelable`> {
            // Each unparcel starts with an empty identity map, so identity numbers only match
            // within one parcelled graph.
            override fun createFromParcel(source: Parcel): `Training$$Parcelable` = `Training$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`Training$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(source: Parcel, identityMap: IdentityCollection): Training? {
            val preExistingIdentity: Int = source.readInt()
            val training: Training
            val result: Training?
            if (identityMap.containsKey(preExistingIdentity)) {
                // A reserved but unfilled slot means this Training is still being built further up
                // the call stack, so the reference cannot be resolved.
                if (identityMap.isReserved(preExistingIdentity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    result = identityMap.get<Training>(preExistingIdentity)
                    return result
                }
            } else {
                // Reserve a slot before reading nested values so self-references are detected as loops
                val key: Int = identityMap.reserve()

                // Arguments are evaluated left to right. The seven strings, projectDuration, the
                // test and the modules are therefore read in the same sequence that write used.
                training = Training(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    `TrainingTest$$Parcelable`.read(source, identityMap) as TrainingTest?,
                    source.let {
                    val size = it.readInt()
                    // A negative size stands for a null list. For example, -1 gives null, while 2
                    // reads exactly two module records into a new list.
                    if (size < 0) null else (0 until size).mapTo(mutableListOf<TrainingModule>()) {
                        `TrainingModule$$Parcelable`.read(
                            source,
                            identityMap
                        ) as TrainingModule
                    }
                }
                )

                // Filling both the reserved slot and the streamed identity lets later references
                // to either number find this Training.
                identityMap.put(key, training);
                identityMap.put(preExistingIdentity, training);
                result = training
                return result
            }
        }


        @JvmStatic
        fun write(
            training: Training?,
            dest: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {
            // getKey gives -1 when this Training has not yet been written to this parcel, and the
            // full record follows only in that case.
            val preExistingRefCount: Int = identityMap.getKey(training)
            if (preExistingRefCount != -1) {
                dest.writeInt(preExistingRefCount)
            } else {
                // put registers the Training and returns the new identity number, which is written
                // ahead of its fields.
                dest.writeInt(identityMap.put(training))

                // Fields are fetched reflectively by name, so renaming a Training property means
                // changing these strings too.
                dest.writeString(InjectionUtil.getField(String::class.java, Training::class.java, training, "id") as String?)

                dest.writeString(InjectionUtil.getField(String::class.java, Training::class.java, training, "title") as String?)

                dest.writeString(InjectionUtil.getField(String::class.java, Training::class.java, training, "description") as String?)

                dest.writeString(InjectionUtil.getField(String::class.java, Training::class.java, training, "assetUrl") as String?)

                dest.writeString(InjectionUtil.getField(String::class.java, Training::class.java, training, "videoUrl") as String?)

                dest.writeString(InjectionUtil.getField(String::class.java, Training::class.java, training, "duration") as String?)

                dest.writeString(InjectionUtil.getField(String::class.java, Training::class.java, training, "earnings") as String?)

                dest.writeInt(InjectionUtil.getField(Integer.TYPE, Training::class.java, training, "projectDuration") as Int)

                // Passing the same identity map down lets a TrainingTest that is shared elsewhere
                // in the graph be tracked as well.
                `TrainingTest$$Parcelable`.write(InjectionUtil.getField(TrainingTest::class.java, Training::class.java, training, "trainingTest") as TrainingTest?, dest, flags, identityMap)

                // A null modules list is written as size -1, which matches the negative-size check
                // in read.
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<TrainingModule>>(), Training::class.java, training, "modules") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<TrainingModule>>(), Training::class.java, training, "modules").size)

                    val iterator: Iterator<*> = InjectionUtil.getField(InjectionUtil.GenericType<List<TrainingModule>>(), Training::class.java, training, "modules").iterator()

                    while(iterator.hasNext()) {
                        val module = iterator.next() as TrainingModule?
                        `TrainingModule$$Parcelable`.write(module, dest, flags, identityMap)
                    }
                }

            }
        }
    }

    override fun getParcel(): Training? {
        return training
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Identity numbering starts over on every call, because each write gets a new map.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(training, dest, flags, IdentityCollection())
    }
}
