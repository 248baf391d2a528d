package com.alravan.frapp.models

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Script_Nodes")
data class ScriptNodeEntity(
    @PrimaryKey(autoGenerate = true)
    val primaryId: Int,

    // This is the node identifier
    val id: String,
    var teleProjectId: String? = null,
    var interactiveScriptId: String? = null,
    val type: String? = null,
    @Embedded(prefix = "data_")
    val data: ScriptData? = null,
    val label: String? = null,
    val source: String? = null,
    val target: String? = null,
    @Embedded
    val style: ScriptStyle? = null,
    var scriptLanguage: String? = null,
    var initialNode: Boolean = false,
    var scriptId: String? = null
) {
    // This function maps database entity to model
    fun toScriptNode() = ScriptNode(
        id = id,
        type = type,
        data = data,
        label = label,
        source = source,
        target = target,
        style = style,
        scriptLanguage = scriptLanguage,
        initialNode = initialNode,
        scriptId = scriptId
    )
}
