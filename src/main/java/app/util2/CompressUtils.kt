/*
 * Wraps java.util.zip to turn text into gzip or zlib-format Deflate bytes and back. Compression
 * always encodes as UTF-8, while decompression decodes with a chosen charset. The string entry
 * points encode text and hand the bytes to the byte-level methods, and the *ToUtf8 methods only
 * fix the charset before delegating. Most failures print a stack trace and return null or an empty
 * array instead of throwing. No state is shared between calls, since each call builds and releases
 * its own streams, Deflater or Inflater.
 */
package app.util2

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import java.util.zip.Inflater

// 主要提供压缩相关的方法，封装数据的压缩与解压缩（如Gzip、Deflate等），以及字符串与字节流之间的转换。
class CompressUtils private constructor() {
    /**
     * Throwing here blocks instances even if the private constructor is reached by reflection, so
     * all behavior lives in the companion.
     */
    init {
        throw IllegalStateException("you can't instantiate me!")
    }

    companion object CompressCompanion {
        /**
         * Closes the specified stream.
         *
         * @param closeable The stream to close.
         */
        private fun closeQuietly(closeable: Closeable?) {
            // A null argument does nothing, runtime exceptions from close() propagate, and checked
            // exceptions are swallowed.
            try {
                closeable?.close()
            } catch (ioe: RuntimeException) {
                throw ioe
            } catch (ioe: Exception) {
                // ignore
            }
        }

        /**
         * gzip压缩字符串
         *
         * @param string 待压缩字符串
         */
        fun gzipCompress(string: String): ByteArray? {
            var baos: ByteArrayOutputStream? = null
            var gos: GZIPOutputStream? = null
            try {
                // The string's length is only an initial capacity, and the stream grows if the
                // compressed output is larger.
                baos = ByteArrayOutputStream(string.length)
                gos = GZIPOutputStream(baos)
                gos.write(string.toByteArray(Charset.forName("UTF-8")))
                // finish() flushes the remaining deflated data and writes the gzip trailer, so
                // reading baos before it would give a truncated stream.
                gos.finish()
                return baos.toByteArray()
            } catch (e1: IOException) {
                e1.printStackTrace()
                return null
            } finally {
                // Runs on both the success path and the null-return path.
                closeQuietly(gos)
                closeQuietly(baos)
            }
        }

        /**
         * 压缩字符串
         */
        fun deflateString(stringToCompress: String): ByteArray? {
            try {
                // Encoding as UTF-8 matches inflateToUtf8, so the round trip gives back the same
                // text.
                val input = stringToCompress.toByteArray(charset("UTF-8"))
                return deflateBytes(input)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * Deflate 算法压缩字节
         */
        fun deflateBytes(bytes: ByteArray?): ByteArray {
            // A default Deflater writes zlib-wrapped data at the default level, which the plain
            // Inflater() in inflateBytes reads back.
            val deflater: Deflater = Deflater()
            deflater.setInput(bytes)
            // finish() marks the input as complete, so finished() turns true once all compressed
            // output has been drained.
            deflater.finish()
            // Each deflate() pass fills at most 32767 bytes, so 70000 compressed bytes come out as
            // 32767, 32767 and then 4466.
            val bytesCompressed = ByteArray(Short.MAX_VALUE.toInt())
            val out = ByteArrayOutputStream()
            try {
                while (!deflater.finished()) {
                    val numberOfBytesAfterDeflation = deflater.deflate(bytesCompressed)
                    out.write(bytesCompressed, 0, numberOfBytesAfterDeflation)
                }
            } finally {
                // end() releases the native zlib memory even when a write throws.
                deflater.end()
            }
            return out.toByteArray()
        }

        /**
         *  用gzip 将字节数组转unzip成特定字符编码的字符串
         */
        @JvmStatic
        fun gunzipToCharset(compressed: ByteArray, charsetName: String?): String? {
            // The compressed size serves as both the GZIPInputStream buffer size and the read
            // chunk size.
            val compressedLength = compressed.size
            var `is`: ByteArrayInputStream? = null
            var os: GZIPInputStream? = null
            try {
                `is` = ByteArrayInputStream(compressed)
                os = GZIPInputStream(`is`, compressedLength)
                val buffer = ByteArrayOutputStream()
                val input = ByteArray(compressedLength)
                while (true) {
                    // read() returns up to input.size decompressed bytes per call, and -1 at the
                    // end of the gzip data.
                    val len = os.read(input)
                    if (len == -1) {
                        break
                    }
                    buffer.write(input, 0, len)
                }
                // Decoding runs only after all bytes are collected, so multi-byte characters split
                // across reads stay intact.
                return String(buffer.toByteArray(), Charset.forName(charsetName))
            } catch (e1: IOException) {
                e1.printStackTrace()
                // Corrupt or non-gzip input surfaces as an IOException, of which ZipException is
                // one, and yields null.
                return null
            } finally {
                closeQuietly(os)
                closeQuietly(`is`)
            }
        }

        /**
         * Same as gunzipToCharset with UTF-8, the encoding gzipCompress uses.
         */
        @JvmStatic
        fun gunzipToUtf8(compressed: ByteArray): String? {
            return gunzipToCharset(compressed, "UTF-8")
        }

        /**
         * 将字节解压缩成字节
         *
         * @param bytesToDecompress 要解压缩的byte
         * @return 解压后的byte
         */
        fun inflateBytes(bytesToDecompress: ByteArray): ByteArray {
            // This stays empty if inflation fails, so a DataFormatException yields an empty array
            // rather than null.
            var bytesDecompressed = ByteArray(0)
            val decompresser = Inflater()
            val lenOfBytesToDecompress = bytesToDecompress.size
            decompresser.setInput(bytesToDecompress, 0, lenOfBytesToDecompress)
            val bos = mutableListOf<Byte>()
            try {
                // The loop stops when the stream ends, when a preset dictionary is required, or
                // when no input remains. Empty input satisfies needsInput() at once, so the result
                // is an empty array.
                while (!decompresser.finished() && !decompresser.needsDictionary() && !decompresser.needsInput()) {
                    // Output is gathered in chunks no larger than the input, so 100 input bytes
                    // are inflated at most 100 bytes per pass and copied byte by byte into the
                    // list.
                    val tmp = ByteArray(lenOfBytesToDecompress)
                    val len = decompresser.inflate(tmp)
                    for (i in 0 until len) {
                        bos.add(tmp[i])
                    }
                }
                bytesDecompressed = bos.toByteArray()
            } catch (dfe: DataFormatException) {
                dfe.printStackTrace()
            }
            decompresser.end()
            return bytesDecompressed
        }

        /**
         *  将byte解压缩成特定字符编码字符串
         */
        @JvmStatic
        fun inflateToCharsetString(bytesToDecompress: ByteArray, charsetName: String): String? {
            // A failed inflate gives an empty array here, which decodes to an empty string rather
            // than null.
            val bytesDecompressed = inflateBytes(bytesToDecompress)
            try {
                return String(bytesDecompressed, 0, bytesDecompressed.size, charset(charsetName))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * 解压缩 返回string utf-8编码
         */
        @JvmStatic
        fun inflateToUtf8(bytesToDecompress: ByteArray): String? {
            // Counterpart of deflateString, which encodes with UTF-8.
            return inflateToCharsetString(bytesToDecompress, "UTF-8")
        }
    }
}
