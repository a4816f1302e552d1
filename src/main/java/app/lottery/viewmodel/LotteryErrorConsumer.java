/*
 * Logs a failed lottery load with the throwable's message and publishes the default snapshot;
 * unlike the success consumer, it leaves lotteryNumLiveData unchanged.
 */
package app.lottery.viewmodel;

public final class LotteryErrorConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {

    
    public final LotteryViewModel  viewModel;
    
    public LotteryErrorConsumer(LotteryViewModel lotteryViewModel) {
        this.viewModel = lotteryViewModel;
    }
    
    @Override
    public void accept(Object value) {
        Throwable throwable = (Throwable) value;
        viewModel.getLogger().error(new StringBuilder("getLotteryInfo fail -> ").append((Object) throwable.getMessage()).toString());
        viewModel.lotteryInfoLiveData.setValue(viewModel.createDefaultInfo());
    }
}
