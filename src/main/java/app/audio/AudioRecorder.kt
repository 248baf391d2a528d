/*
 * Records microphone audio as AMR-NB files in a given directory, possibly as several segments that
 * are joined into one file at the end. Each start() gives the current MediaRecorder a new
 * timestamped segment path and adds that path to segmentPaths. Stopping releases the recorder and
 * drops it, so resume() builds a fresh one and marks the take as multi-segment. finish() stops,
 * then merges, sets outputFile and clears the segment list.
 */
package app.audio

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Date

class AudioRecorder(private val context: Context, mFileDirectory: String) {

    private var recorder: MediaRecorder? = null
    private var recording = false
    private val segmentPaths = mutableListOf<String>()
    /**
     * Stays true until resume() is called, and mergeSegments() then adopts the first segment
     * instead of concatenating.
     */
    private var singleSegment = true
    private var directory = ""
    private val filePrefix = "FW_AUD_"
    var outputFile: String? = null
        private set

    /**
     * A trailing slash is needed because mergeSegments builds its path by plain string joining,
     * e.g. "/data/rec" becomes "/data/rec/" so the result is "/data/rec/FW_AUD_<ts>.amr".
     */
    init {
        directory = if (!mFileDirectory.endsWith("/")) {
            "$mFileDirectory/"
        } else {
            mFileDirectory
        }
        createRecorder()
    }

    /**
     * Null while no recorder exists, such as after a stop; maxAmplitude gives the peak sampled
     * since its previous call.
     */
    val amplitude: Int?
        get() = recorder?.maxAmplitude

    fun start() {
        // configureRecorder throws IllegalArgumentException for a missing directory, outside the
        // try below, so it reaches the caller.
        configureRecorder()
        recorder?.let {
            try {
                it.prepare()
                it.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            recording = true
        }
    }

    fun stopIfRecording() {
        if (recording) {
            stopRecorder()
        }
    }

    fun finish() {
        stopRecorder()
        mergeSegments()
    }

    /**
     * Needed after a stop because stopRecorder nulls the recorder; a new one is created before
     * start adds the next segment.
     */
    fun resume() {
        singleSegment = false
        createRecorder()
        start()
    }

    /**
     * With no path, every tracked segment file is deleted; with a path, only that file is, but the
     * list is cleared in both cases.
     */
    fun deleteRecording(path: String? = null) {
        stopRecorder()
        if (path == null) {
            for (i in 0 until segmentPaths.size) {
                File(segmentPaths[i]).delete()
            }
        } else {
            File(path).delete()
        }
        segmentPaths.clear()
    }

    private fun createRecorder() {
        // The Context constructor exists from API 31 (S); older devices use the no-argument one.
        recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
           MediaRecorder()
        }
    }

    private fun configureRecorder() {
        val file = File(directory)
        if (!file.exists() || !file.isDirectory) {
            throw IllegalArgumentException("$directory is not a valid directory")
        }
        // Millisecond time names the segment, e.g. 1700000000000 gives FW_AUD_1700000000000.amr.
        val ts = Date().time
        val outputFile = "${file.absolutePath}/$filePrefix$ts.amr"
        segmentPaths.add(outputFile)
        Log.d("PATH", outputFile)
        recorder?.setOutputFile(outputFile)
        recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder?.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
        recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

    }

     /**
      * release() in finally runs even when stop() throws, and the released recorder is then
      * dropped.
      */
     private fun stopRecorder() {
        recorder?.let {
            try {
                it.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                it.release()
            }
        }
        recorder = null
        recording = false

    }

    private fun mergeSegments() {
        try {
            if (singleSegment) {
                outputFile = segmentPaths[0]
            } else {
                val ts = Date().time
                val outputFile = "$directory$filePrefix$ts.amr"
                if (segmentPaths.isNotEmpty()) {
                    val fos = FileOutputStream(outputFile)
                    for (i in 0 until segmentPaths.size) {
                        val file = File(segmentPaths[i])
                        val fis = FileInputStream(file)
                        // Only the first segment's leading bytes are kept.
                        if (i > 0) {
                            for (j in 0 until 6) { // skip amr header for all segments except the first
                                fis.read()
                            }
                        }
                        // Copies in 512-byte chunks until read returns -1, writing only the n
                        // bytes actually read.
                        val buffer = ByteArray(512)
                        while (true) {
                            val n = fis.read(buffer)
                            if (n < 0) {
                                break
                            }
                            fos.write(buffer, 0, n)
                        }
                        fis.close()
                        fos.flush()
                        // Each segment is deleted once appended, leaving only the merged file.
                        file.delete()
                    }
                    fos.flush()
                    fos.close()
                    this.outputFile = outputFile
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cleared even after a failure, so the next take starts from an empty list.
        segmentPaths.clear()
    }
}
