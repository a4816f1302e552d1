package app.content;

import androidx.fragment.app.Fragment;

import app.content.video.api.page.Pager;

/** A content tab's page that is its own fragment, told when the tab shows and hides it. */
public interface ContentPageProvider extends Pager {
    Fragment asFragment();

    void onPageShown();

    void onPageHidden();

    int getPageFlags();

    @Override
    default Fragment getFragment() {
        return asFragment();
    }
}
