/*
 * Holds four editable text fields summarizing an instruction update, and is Serializable so it can
 * travel as an Intent extra.
 */
package com.mirabex.parakod.hgsOgsPayments.general.data

import java.io.Serializable

class HGSOGSInstructionUpdateSummaryObj(
    var plate: String,
    var cepNo: String,
    var ePosta: String,
    var cardNo: String
) : Serializable
