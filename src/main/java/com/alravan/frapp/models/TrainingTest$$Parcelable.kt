/*
 * Moves a TrainingTest into and out of an Android Parcel, using Parceler's IdentityCollection to
 * track instances already handled. write emits an identity key and then every field in a fixed
 * order, passing scriptText entries to ScriptConversation$$Parcelable with the same collection.
 * read consumes that order and rebuilds the object through its full constructor. Changing the
 * order on one side requires the same change on the other.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `TrainingTest$$Parcelable`(private val trainingTest : TrainingTest?) : Parcelable, ParcelWrapper<TrainingTest> {
  companion object {
  @JvmField val CREATOR: Parcelable.Creator<`TrainingTest$$Parcelable`> = object : Parcelable.Creator<`TrainingTest$$Parcelable`> {
    override fun newArray(size: Int) : Array<`TrainingTest$$Parcelable`?> {
      return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel) : `TrainingTest$$Parcelable` {
      return `TrainingTest$$Parcelable`(read(parcel, IdentityCollection()))
    }
  }

    @JvmStatic
    fun read(parcel: Parcel, `$wrapper`: IdentityCollection) : TrainingTest? {
      // A known key means this instance was seen before. A finished one is returned as the shared
      // reference, while a reserved one is still inside its own constructor call and cannot be
      // referenced.
      val identity : Int = parcel.readInt(); if (`$wrapper`.containsKey(identity)) { if (`$wrapper`.isReserved(identity)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
      return `$wrapper`.get(identity) as TrainingTest? }

      // The reservation stays pending until the constructor returns, so a nested
      // ScriptConversation pointing back here fails at the check above.
      val reservation : Int = `$wrapper`.reserve()
      // Lists are prefixed by their size, or -1 for null; the nullable Integer by -1 for null, else 1 and the value
      @Suppress("UNCHECKED_CAST")
      val trainingTest : TrainingTest = TrainingTest(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt().let { size -> if (size < 0) null else ArrayList<String?>(size).apply { for (value: Int in 0.until(size)) add(parcel.readString()) } } as List<String>?, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt().let { size -> if (size < 0) null else ArrayList<ScriptConversation>(size).apply { for (value: Int in 0.until(size)) add(`ScriptConversation$$Parcelable`.read(parcel, `$wrapper`)) } }, if (parcel.readInt() < 0) null else parcel.readInt())

      `$wrapper`.put(reservation, trainingTest); `$wrapper`.put(identity, trainingTest); return trainingTest
    }

    @JvmStatic
    fun write(trainingTest: TrainingTest?, parcel: Parcel, `$flags`: Int, `$wrapper`: IdentityCollection) {
      // An instance already written with this collection is sent as its bare key only, which read
      // resolves to the shared object.
      val identity : Int = `$wrapper`.getKey(trainingTest); if (identity != -1) { parcel.writeInt(identity); return }

      // The fresh key from put goes first so read can register the instance under it.
      parcel.writeInt(`$wrapper`.put(trainingTest))

      // The stored field is scriptText, fetched by name through reflection into
      // scriptConversation.
      val scriptConversation: List<ScriptConversation>? = InjectionUtil.getField(InjectionUtil.GenericType<List<ScriptConversation>>(), TrainingTest::class.java, trainingTest, "scriptText")

      val description: List<String>? = InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), TrainingTest::class.java, trainingTest, "description")

      val maxAttempts: Int? = InjectionUtil.getField(Int::class.javaObjectType, TrainingTest::class.java, trainingTest, "maxAttempts") as Int?

      parcel.writeString(InjectionUtil.getField(String::class.java, TrainingTest::class.java, trainingTest, "id") as String?)

      parcel.writeString(InjectionUtil.getField(String::class.java, TrainingTest::class.java, trainingTest, "title") as String?)

      parcel.writeString(InjectionUtil.getField(String::class.java, TrainingTest::class.java, trainingTest, "subtitle") as String?)

      if (description == null) { parcel.writeInt(-1) } else { parcel.writeInt(description.size); for (value: String in description) parcel.writeString(value) }

      parcel.writeString(InjectionUtil.getField(String::class.java, TrainingTest::class.java, trainingTest, "scriptUrl") as String?)

      parcel.writeString(InjectionUtil.getField(String::class.java, TrainingTest::class.java, trainingTest, "quiz") as String?)

      parcel.writeString(InjectionUtil.getField(String::class.java, TrainingTest::class.java, trainingTest, "assetUrl") as String?)

      parcel.writeString(InjectionUtil.getField(String::class.java, TrainingTest::class.java, trainingTest, "testStatus") as String?)

      if (scriptConversation == null) { parcel.writeInt(-1) } else { parcel.writeInt(scriptConversation.size); for (conversation: ScriptConversation in scriptConversation) `ScriptConversation$$Parcelable`.write(conversation, parcel, `$flags`, `$wrapper`) }

      // A null maxAttempts writes -1, and a value of 3 writes 1 then 3, matching the two reads in
      // read.
      if (maxAttempts == null) { parcel.writeInt(-1) } else { parcel.writeInt(1); parcel.writeInt(maxAttempts) }
    } } override fun getParcel(): TrainingTest? { return trainingTest }

      override fun describeContents(): Int { return 0 }

      /**
       * Each top-level write starts a new collection, as createFromParcel does for reading.
       */
      override fun writeToParcel(parcel: Parcel, `$flags`: Int) { write(trainingTest, parcel, `$flags`, IdentityCollection()) } }
