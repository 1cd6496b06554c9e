package io.codevo.isbank.sealmfa

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

// Json serileştirme ve ayrıştırma işlemlerini merkezi olarak yönetir
@OptIn(ExperimentalSerializationApi::class)
object SealJson {
    /**
     * With explicitNulls off, a missing nullable field decodes as null, and encodeDefaults still
     * writes properties left at their defaults.
     */
    @OptIn(ExperimentalSerializationApi::class)
    // Paylaşımlı Json örneği
    val json = Json {
        // null alanları çıktıya yazmaz
        explicitNulls = false
        // Bilinmeyen anahtarları yok sayar
        ignoreUnknownKeys = true
        // default değerleri de yazar
        encodeDefaults = true
    }
}
