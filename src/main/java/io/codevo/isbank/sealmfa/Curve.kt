package io.codevo.isbank.sealmfa

import java.security.AlgorithmParameters
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec

/**
 * A named NIST curve as JOSE names it ("crv"), with the standard name the JCA knows it by.
 */
class Curve private constructor(val name: String, val stdName: String) {

    override fun toString(): String = name

    /**
     * Finds curves by JOSE name and by EC domain parameters, and gives a curve's parameters.
     */
    class Registry internal constructor(private val curves: List<Curve>) {
        fun lookup(name: String?): Curve? = curves.firstOrNull { it.name == name }

        fun toSpec(curve: Curve): ECParameterSpec {
            val params = AlgorithmParameters.getInstance("EC")
            params.init(ECGenParameterSpec(curve.stdName))
            return params.getParameterSpec(ECParameterSpec::class.java)
        }

        fun fromParams(spec: ECParameterSpec): Curve? = curves.firstOrNull {
            val known = toSpec(it)
            known.curve == spec.curve && known.generator == spec.generator &&
                known.order == spec.order && known.cofactor == spec.cofactor
        }
    }

    companion object {
        val P_256 = Curve("P-256", "secp256r1")
        val P_384 = Curve("P-384", "secp384r1")
        val P_521 = Curve("P-521", "secp521r1")
        val registry = Registry(listOf(P_256, P_384, P_521))
    }
}
