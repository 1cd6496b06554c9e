package com.mirabex.parakod.cardDetail.data;

/**
 * The operations a card's detail screens offer in their operations sheet (credit cards: cash
 * advance, extra installments, debt payment and postponing...; MaxiPara: loading money and
 * instructions, QR deposit and withdrawal). The backend sends the constant's name.
 */
public enum CardOperationType {
    NakitAvans,
    ArtiTaksit,
    IslemTaksitlendirme,
    BorcOde,
    CashAdvanceInstallment,
    BorcErteleme,
    IslemErtele,
    TaksitKapama,
    KartKapat,
    QrParaIste,
    HOE,
    HOT,
    DebtInstallment,
    AnindaParaYukle,
    TalimatTanimla,
    TalimatGoruntuleIptal,
    QrParaYatir,
    QrParaCek
}
