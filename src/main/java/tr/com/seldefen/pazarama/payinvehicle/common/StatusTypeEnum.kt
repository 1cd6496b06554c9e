package tr.com.seldefen.pazarama.payinvehicle.common

/**
 * returnStatus of a pay-in-vehicle transaction query: NONE while the station has not answered
 * yet (the screens ask again), START when payment can begin, SUCCESS and ERROR when it ended.
 */
enum class StatusTypeEnum(val id: Int) {
    NONE(0),
    START(1),
    SUCCESS(2),
    ERROR(3)
}
