package com.jalrorio.io.webservices

import java.io.File
import java.net.URLConnection
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The parts of a @PartMap call. Values go as text parts; a file part carries its file name in
 * the key, which Retrofit writes into the part's Content-Disposition. Null values are left out.
 */
class MultipartParams private constructor(val map: HashMap<String, RequestBody>) {

    class Builder {
        private val map = HashMap<String, RequestBody>()

        fun add(key: String, value: Any?): Builder {
            if (value != null) map[key] = RequestBody.create(MediaType.parse("text/plain"), value.toString())
            return this
        }

        fun addFile(key: String, file: File?): Builder {
            if (file != null) {
                val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
                map["$key\"; filename=\"${file.name}"] = RequestBody.create(MediaType.parse(type), file)
            }
            return this
        }

        /** Each file is one more part under the same name; the file names tell the keys apart. */
        fun addArrayOfFiles(key: String, files: List<File>): Builder {
            for (file in files) addFile(key, file)
            return this
        }

        fun build() = MultipartParams(map)
    }
}
