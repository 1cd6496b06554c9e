package tr.com.seldefen.pazarama.payinvehicle.common

/**
 * Fuel companies of pay-in-vehicle, by the company type id the backend uses; ADD_VEHICLE marks a
 * deeplink that opens vehicle registration instead of a company.
 */
enum class CompanyTypeEnum(val id: Int) {
    PETROL_OFISI(1),
    ADD_VEHICLE(-1)
}
