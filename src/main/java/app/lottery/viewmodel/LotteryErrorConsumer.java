/*
 * Logs a failed lottery load with the throwable's message and publishes the default snapshot;
 * unlike the success consumer, it leaves lotteryNumLiveData unchanged.
 */
package app.lottery.viewmodel;

public final class LotteryErrorConsumer<T> implements ooOoO00O.o0oOoO0o.o0oOoO0o.o00oo0OO.ooO00 {

    
    public final LotteryViewModel  viewModel;
    
    public LotteryErrorConsumer(LotteryViewModel lotteryViewModel) {
        this.viewModel = lotteryViewModel;
    }
    
    @Override
    public void accept(Object value) {
        Throwable throwable = (Throwable) value;
        viewModel.getLogger().error(new StringBuilder("getLotteryInfo fail -> ").append((Object) throwable.getMessage()).toString());
        viewModel.lotteryInfoLiveData.ooO0O0OO(viewModel.createDefaultInfo());
    }
}
