package com.mirabex.parakod.service.support;

/** The logic behind one screen: each presenter hands back the view it drives. */
public abstract class BasePresenter {
    public abstract BaseView getView();
}
