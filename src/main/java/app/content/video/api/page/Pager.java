package app.content.video.api.page;

import androidx.fragment.app.Fragment;

/** A content page: the fragment that shows it. */
public interface Pager {
    Fragment getFragment();
}
