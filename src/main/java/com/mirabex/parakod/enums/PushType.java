package com.mirabex.parakod.enums;

/**
 * The kind of a pending instant-payment order (MaximumApiOrderOBJ.OrderType). Only the GO order is
 * named in the source; an order of another kind reads as null and is paid through the order
 * detail.
 */
public enum PushType {
    GO_PUSH
}
