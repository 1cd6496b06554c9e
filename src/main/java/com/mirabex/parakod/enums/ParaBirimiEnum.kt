package com.mirabex.parakod.enums

/** The currencies that amounts are shown in. */
enum class ParaBirimiEnum {
    TurkLirasi,
    AmerikanDolari,
    Avro,
    IngilizSterlini,
}
