/*
 * Holds the state of a script run: language, current node, outcome, call-later time, answer log,
 * random path and script id. Gson maps it through the @SerializedName keys, and it moves between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * fields in exactly the same order. The outcome and each answer are written and read through their
 * `$$Parcelable` wrappers.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ScriptConfig(
    @SerializedName("current_script_lang")
    var currentScriptLanguage: String? = null,
    @SerializedName("current_node")
    var currentNodeId: String? = null,
    @SerializedName("outcome")
    val outcome: Outcome? = Outcome(),
    @SerializedName("call_later_when")
    var laterwhen: String? = null,
    @SerializedName("script_response") // Question answer log
    var responses : MutableList<QuestionAnswer> = mutableListOf(),
    @SerializedName("random_script_path")
    var randomScriptPath: MutableList<String>? = null,
    @SerializedName("script_id")
    var scriptId : String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentScriptLanguage)
        parcel.writeString(currentNodeId)
        // Presence flag followed by the outcome itself
        if (outcome == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            `Outcome$$Parcelable`(outcome).writeToParcel(parcel, flags)
        }
        parcel.writeString(laterwhen)
        // The count goes before the entries so createFromParcel knows how many answers to read; an
        // empty list writes only 0.
        parcel.writeInt(responses.size)
        responses.forEach {
            `QuestionAnswer$$Parcelable`(it).writeToParcel(parcel, flags)
        }
        // A null list is written as a null marker, and createStringArrayList reads that back as
        // null.
        parcel.writeStringList(randomScriptPath)
        parcel.writeString(scriptId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ScriptConfig> {
        override fun createFromParcel(parcel: Parcel): ScriptConfig {
            // Deserialize script config
            val currentScriptLanguage = parcel.readString()
            val currentNodeId = parcel.readString()
            // A 0 flag passes an explicit null, which overrides the Outcome() default in the
            // constructor.
            val outcome = if (parcel.readInt() == 0) null else `Outcome$$Parcelable`.CREATOR.createFromParcel(parcel).getParcel()
            val laterwhen = parcel.readString()

            val questionAnswerList = mutableListOf<QuestionAnswer>()

            // Reads exactly the count written earlier, and getParcel() unwraps each
            // QuestionAnswer.
            repeat(parcel.readInt()) {
                `QuestionAnswer$$Parcelable`.CREATOR.createFromParcel(parcel).getParcel().let {
                    questionAnswerList.add(it)
                }
            }

            val randomScriptPath = parcel.createStringArrayList()
            val scriptId = parcel.readString()

            return ScriptConfig(
                currentScriptLanguage, currentNodeId, outcome,
                laterwhen, questionAnswerList, randomScriptPath, scriptId
            )
        }

        override fun newArray(size: Int): Array<ScriptConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScriptConfig> = Creator()
    }
}
