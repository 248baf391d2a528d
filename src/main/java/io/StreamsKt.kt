package io

import java.io.InputStream
import java.io.OutputStream

/** Copies this stream into [out] and returns the number of bytes copied. */
fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    val bs = ByteArray(bufferSize)
    var read = read(bs)
    var l = 0L
    // Loops until read returns -1 at end of stream; the total is kept as a Long.
    while (read >= 0) {
        out.write(bs, 0, read)
        l += read.toLong()
        read = read(bs)
    }
    return l
}
