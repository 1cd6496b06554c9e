package io.codevo.isbank.sealmfa

fun <T : SerialObject> T.readSerialName(): String? {
    return (this::class.annotations.filterIsInstance<TypeLabel>()).firstOrNull()?.value
}
