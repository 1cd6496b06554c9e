package tr.com.seldefen.pazarama.mapper

import tr.com.seldefen.pazarama.models.CustomerTransaction
import tr.com.seldefen.pazarama.models.TransactionPaymentPlan

/**
 * The overdue flag is not carried into the detail model.
 */
fun OrdersThatHaveInstallmentsToBePaid.asInstallmentDetailUIModel(): OrderInstalmentDetail {
    return OrderInstalmentDetail(
        orderNumber = this.orderId,
        nextPaymentDate = this.firstUnPaidInstallmentDate,
        totalAmount = this.totalAmount,
        installmentCount = this.totalInstallmentCount,
        installmentList = this.installmentList,
        transactionCode = this.transactionCode
    )
}

/**
 * A null payment list stays null rather than becoming empty; each installment gets the parent
 * order number.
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
 * Gives the same result as asInstallmentsToBePaidUIModel followed by asInstallmentDetailUIModel;
 * keep both paths in step.
 */
fun CustomerTransaction.toInstallmentDetailUIModel(): OrderInstalmentDetail {
    return OrderInstalmentDetail(
        orderNumber = this.orderNumber,
        nextPaymentDate = this.formattedNextPaymentDate,
        totalAmount = this.totalAmount,
        installmentCount = this.installmentCount,
        installmentList = this.transactionPayments?.map { it.toInstallmentModel(this.orderNumber) },
        transactionCode = this.transactionCode
    )
}

/**
 * orderId may be null; fee becomes paidAmount and installmentNo becomes title.
 */
fun TransactionPaymentPlan.toInstallmentModel(orderId: String?): Installment {
    return Installment(
        title = this.installmentNo,
        orderNumber = orderId,
        description = this.installmentText,
        dueDate = this.formattedTermDate,
        amount = this.installmentAmount,
        paidAmount = this.fee,
        isPaid = this.isPaid,
        paymentCode = this.paymentCode,
    )
}

/**
 * The next payment date is used as the first unpaid date.
 */
fun CustomerTransaction.toOverdueInstallmentsUIModel(): OverdueInstallments {
    return OverdueInstallments(
        orderNumber = this.orderNumber,
        firstUnPaidInstallmentDate = this.formattedNextPaymentDate
    )
}
