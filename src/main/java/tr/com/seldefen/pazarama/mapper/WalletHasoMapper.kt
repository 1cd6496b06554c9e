/*
 * Converts wallet transaction models into UI models by copying fields one to one, with no
 * calculation. A CustomerTransaction becomes an installment summary, a detail model or an overdue
 * entry. Each of its payment plan rows becomes an Installment tagged with the transaction's order
 * number. A summary can also be turned into a detail model.
 */
package tr.com.seldefen.pazarama.mapper

import tr.com.seldefen.pazarama.models.CustomerTransaction
import tr.com.seldefen.pazarama.models.TransactionPaymentPlan

/**
 * The overdue flag is not passed to the detail model, and totalAmount is renamed totalOrderAmount.
 */
fun OrdersThatHaveInstallmentsToBePaid.asInstallmentDetailUIModel(): OrderInstalmentDetail {
    return OrderInstalmentDetail(
        orderId = this.orderId,
        firstUnPaidInstallmentDate = this.firstUnPaidInstallmentDate,
        totalOrderAmount = this.totalAmount,
        totalInstallmentCount = this.totalInstallmentCount,
        installmentList = this.installmentList,
        transactionCode = this.transactionCode
    )
}

/**
 * A null transactionPayments leaves installmentList null, while an empty list gives an empty list;
 * every row takes this transaction's orderNumber.
 */
fun CustomerTransaction.asInstallmentsToBePaidUIModel(): OrdersThatHaveInstallmentsToBePaid {
    return OrdersThatHaveInstallmentsToBePaid(
        orderId = this.orderNumber,
        firstUnPaidInstallmentDate = this.formattedNextPaymentDate,
        isThereOverdueInstallmentInOrder = this.hasOverduePayment,
        transactionCode = this.transactionCode,
        totalAmount = this.totalAmount,
        totalInstallmentCount = this.installmentCount,
        installmentList = this.transactionPayments?.map { it.toInstallmentModel(this.orderNumber) }
    )
}

/**
 * Gives the same fields as calling asInstallmentsToBePaidUIModel and then
 * asInstallmentDetailUIModel, without building the summary in between.
 */
fun CustomerTransaction.toInstallmentDetailUIModel(): OrderInstalmentDetail {
    return OrderInstalmentDetail(
        orderId = this.orderNumber,
        firstUnPaidInstallmentDate = this.formattedNextPaymentDate,
        totalOrderAmount = this.totalAmount,
        totalInstallmentCount = this.installmentCount,
        installmentList = this.transactionPayments?.map { it.toInstallmentModel(this.orderNumber) },
        transactionCode = this.transactionCode
    )
}

/**
 * orderId may be null; installmentNo becomes installmentCount and installmentText the row label.
 */
fun TransactionPaymentPlan.toInstallmentModel(orderId: String?): Installment {
    return Installment(
        installmentCount = this.installmentNo,
        orderNumber = orderId,
        row = this.installmentText,
        date = this.formattedTermDate,
        cost = this.installmentAmount,
        fee = this.fee,
        isPaid = this.isPaid,
        paymentCode = this.paymentCode,
    )
}

/**
 * Keeps only the order number and next payment date, and sets them even when hasOverduePayment is
 * false or null.
 */
fun CustomerTransaction.toOverdueInstallmentsUIModel(): OverdueInstallments {
    return OverdueInstallments(
        orderNumber = this.orderNumber,
        firstUnPaidInstallmentDate = this.formattedNextPaymentDate
    )
}
