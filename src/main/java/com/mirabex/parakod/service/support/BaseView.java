package com.mirabex.parakod.service.support;

import android.content.Context;

/** A screen a presenter drives: the presenter reaches resources through its context. */
public interface BaseView {
    Context getContext();
}
