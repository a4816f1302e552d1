package app.ui.base.binding;

import androidx.lifecycle.MutableLiveData;

import app.init.viewmodel.CoreViewModel;

import app.ui.model.LoadingItem;

/**
 * 基础ViewModel
 */
public abstract class BaseViewModel extends CoreViewModel {
    //开始加载过程
    public final MutableLiveData<LoadingItem> loadingEvent = new MutableLiveData<>();

    //完成页面操作
    public final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();
}
