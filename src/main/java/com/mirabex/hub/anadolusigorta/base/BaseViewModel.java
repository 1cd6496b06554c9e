package com.mirabex.hub.anadolusigorta.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.mirabex.hub.anadolusigorta.network.AnadoluSigortaRepository;

/**
 * Base of the insurance screens' view models: the loading flag and the state that the screen
 * renders (BaseActivity observes both), and the repository the calls go through.
 */
public class BaseViewModel extends ViewModel {

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<VMState> state = new MutableLiveData<>();

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<VMState> getState() {
        return state;
    }

    public AnadoluSigortaRepository getRepository() {
        return AnadoluSigortaRepository.Companion.getInstance();
    }
}
