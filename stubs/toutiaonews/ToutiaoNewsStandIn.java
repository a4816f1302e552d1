/*
 * Stand-in for the Toutiao news SDK, which no registry serves: routed where the app looks for it
 * (/toutiaonews/news), each feed it builds loads a page of one placeholder item naming the feed's code.
 */
package toutiaonews;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.thrid.ttnews.ToutiaoNews;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

@Route(path = "/toutiaonews/news")
public final class ToutiaoNewsStandIn implements ToutiaoNews {

    @Override
    public void init(Context context) {
    }

    @Override
    public void initialize(Context context, String appId, String sdkType, String promote, boolean debug) {
    }

    @Override
    public Feed createFeed(List<String> pathList, String closeFlag, String outNewsSw, String sourceTag,
            String sourceName, String code) {
        return new Feed() {
            @Override
            public void bindLifecycle(LifecycleOwner owner) {
            }

            @Override
            public Observable<Fragment> load() {
                return Observable.fromCallable(() -> FeedFragment.of(code));
            }
        };
    }

    @Override
    public Fragment wrapInsetCompatFragment(Fragment fragment) {
        return fragment;
    }

    /** The feed page: one placeholder item naming the code the feed was built for. */
    public static final class FeedFragment extends Fragment {
        static FeedFragment of(String code) {
            FeedFragment fragment = new FeedFragment();
            Bundle args = new Bundle();
            args.putString("code", code);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout page = new FrameLayout(inflater.getContext());
            TextView item = new TextView(inflater.getContext());
            item.setText("资讯 " + requireArguments().getString("code"));
            item.setPadding(32, 32, 32, 32);
            page.addView(item);
            return page;
        }
    }
}
