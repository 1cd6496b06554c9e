/*
 * Each constant's value equals its position in the declaration, from 0 to 6.
 */
package com.mirabex.hub.enums

enum class ParaBirimiEnum(val value: Int) {
    TurkLirasi(0),
    Avro(1),
    AmerikanDolari(2),
    IngilizSterlini(3),
    IsvicreFranki(4),
    JaponYeni(5),
    Bilinmiyor(6);

    companion object {}
}
