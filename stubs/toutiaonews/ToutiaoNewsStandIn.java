/*
 * Stand-in for the Toutiao news SDK, which no registry serves: routed where the app looks for it
 * (/toutiaonews/news), each feed it builds loads an empty page.
 */
package toutiaonews;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
                return Observable.fromCallable(EmptyFeedFragment::new);
            }
        };
    }

    @Override
    public Fragment wrapInsetCompatFragment(Fragment fragment) {
        return fragment;
    }

    /** The feed page: empty. */
    public static final class EmptyFeedFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }
}
