/*
 * Fetches a project's interactive scripts for the current application, stores the nodes of the
 * published ones, and then emits a script configuration carrying the project's default language.
 * Callers must set applicationLiveData before calling loadScripts. The network and save steps run
 * on the IO scheduler, LiveData is written on the main thread, and every subscription sits in one
 * CompositeDisposable that is cleared with the ViewModel.
 */
package com.alravan.frapp.ui.tring.leadInfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alravan.frapp.models.InteractiveScript
import com.alravan.frapp.models.ScriptConfig
import com.alravan.frapp.models.ScriptNodeEntity
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import dagger.hilt.android.lifecycle.HiltViewModel
import data.BonusRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class LeadInfoViewModel @Inject constructor(private val repository: BonusRepository) : ViewModel() {
    /**
     * Input for loadScripts; while it is unset, or its application has no teleproject, loadScripts
     * does nothing.
     */
    val applicationLiveData = MutableLiveData<TeleApplication>()
    val taskLiveData = MutableLiveData<TeleTask>()
    /**
     * Starts false and is set from the fetched list, so a fetch with no published scripts leaves
     * it false.
     */
    val publishedLiveData = MutableLiveData(false)
    val scriptConfigLiveData = MutableLiveData<ScriptConfig>()

    private val disposables = CompositeDisposable()
    private val errorLiveData = MutableLiveData<Throwable>()

    fun loadScripts() {
        val teleApplication = applicationLiveData.value ?: return
        val project = teleApplication.teleproject ?: return
        val projectId = project.id.orEmpty()
        // Null when no language is flagged default; ScriptConfig then receives null.
        val defaultLanguage = project.languages?.firstOrNull { it.default }?.name

        disposables.add(repository.getInteractiveScripts(projectId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { scripts ->
                publishedLiveData.value = scripts.any { it.scriptPublished }
                // Only after this save completes is scriptConfigLiveData set, so observers of the
                // config can rely on the nodes already being stored.
                repository.saveScriptNodes(scripts.toScriptNodeEntities(projectId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .subscribe(
                { scriptConfigLiveData.value = ScriptConfig(defaultLanguage) },
                { errorLiveData.value = it }
            ))
    }

    // Flattens the nodes of all published scripts into entities with a running index
    private fun List<InteractiveScript>.toScriptNodeEntities(projectId: String?): List<ScriptNodeEntity> {
        val entities = mutableListOf<ScriptNodeEntity>()
        // Shared across all scripts rather than reset per script: two published scripts with 3 and
        // 2 nodes get indexes 0–2 and 3–4.
        var index = 0

        this.forEach { scriptResponse ->
            if (scriptResponse.scriptPublished) {
                // A published script whose node list is null contributes nothing and does not
                // advance the index.
                val scriptNodes = scriptResponse.script ?: return@forEach
                val entityList = scriptNodes.map { node ->
                    val entity = node.toScriptNodeEntity(
                        index,
                        projectId,
                        scriptResponse.id,
                        scriptResponse.scriptLanguage
                    )
                    // Incremented after building the entity, so the first node gets index 0.
                    index++
                    entity
                }

                if (entityList.isNotEmpty()) {
                    entities += entityList
                }
            }
        }

        return entities
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a pending fetch or save so its callbacks no longer write LiveData once the
        // ViewModel is gone.
        disposables.clear()
    }
}
