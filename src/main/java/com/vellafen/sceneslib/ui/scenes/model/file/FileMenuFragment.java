/*
 * Fragment for a routed screen that lists FileMenuItem rows in a RecyclerView. A lazily built
 * MultiTypeAdapter renders each item through FileMenuAdapter, whose click listener receives this
 * fragment. initData sets the activity title and attaches a layout manager, the adapter and an
 * inset divider decoration. observeEvents subscribes to FileViewModel.fileMenuList, replacing the
 * adapter's items and redrawing on each change. The view model comes from createViewModel and is
 * scoped to this fragment.
 */
package com.vellafen.sceneslib.ui.scenes.model.file;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.binding.BaseBindingFragment;
import app.ui.base.binding.BaseViewModel;
import com.app.scenes.R;
import app.ui.databinding.RecyclerBindingBase;
import app.scenes.model.FileMenuItem;
import scenes.adapter.FileMenuAdapter;
import com.app.scenes.ui.scene.model.file.ClickListener;
import com.app.scenes.ui.scene.model.file.FileViewModel;
import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Route(path = "/scenes/fragment/file_menu")
public final class FileMenuFragment extends BaseBindingFragment {

    /**
     * Created on the first getValue, in initData or in the first list update, whichever comes
     * first; every later call returns that same adapter.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new AdapterInitializer());

    public final class AdapterInitializer
      extends Lambda
    implements Function0 {

        @Override
        public Object invoke() {
            MultiTypeAdapter adapter = new MultiTypeAdapter();

            BaseRecyclerAdapter binder = new FileMenuAdapter();
            // The listener is set before registration, so rows bound through this binder carry it
            // from the start.
            binder.clickListener = new ClickListener(FileMenuFragment.this);
            adapter.register(FileMenuItem.class, binder);
            return adapter;
        }

        public AdapterInitializer() {
            super(0);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.scenes_fragment_file_menu;
    }

    @Override
    public void initData() {
        Activity activity = getActivity();
        // getActivity is null when the fragment is not attached, and in that case the title is
        // left alone.
        if (activity != null) {
            activity.setTitle("文件管理");
        }

        // getBinding is cast to RecyclerBindingBase, so the layout from getLayoutId must produce
        // that binding type or the cast fails; the same recyclerView is read again below.
        RecyclerView fileRecycler = ((RecyclerBindingBase) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(fileRecycler, "mBinding.fileRv");
        fileRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView fileRv = ((RecyclerBindingBase) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(fileRv, "mBinding.fileRv");
        // Calling getValue here builds the adapter if no list update has done so yet.
        fileRv.setAdapter((MultiTypeAdapter) this.adapterLazy.getValue());
        RecyclerView fileRv2 = ((RecyclerBindingBase) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(fileRv2, "mBinding.fileRv");

        DividerDrawableFactory dividerFactory = DividerDrawableFactory.INSTANCE;
        Intrinsics.checkNotNullParameter(fileRv2, "$this$addVerticalDividerLine");
        Intrinsics.checkNotNullParameter(dividerFactory, "block");
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between consecutive
        // rows of this vertical list.
        DividerItemDecoration decoration = new DividerItemDecoration(fileRv2.getContext(), 1);
        // invoke returns a new drawable each time, so this decoration does not share its drawable
        // with other lists.
        decoration.setDrawable((Drawable) dividerFactory.invoke());
        fileRv2.addItemDecoration(decoration);
    }


    @Override
    public BaseViewModel createViewModel() {
        // Scoping the provider to this fragment lets the same FileViewModel be returned while the
        // fragment lives.
        FileViewModel viewModel = new ViewModelProvider(this).get(FileViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).…ileViewModel::class.java)");
        return viewModel;
    }

    @Override
    public void observeEvents() {
        super.observeEvents();
        ((FileViewModel) getViewModel()).fileMenuList.observe(this, new Observer() {


            @Override
            public void onChanged(Object o) {
                // Each emission is treated as the whole list: setItems replaces the adapter's
                // items and notifyDataSetChanged rebinds every row, rather than applying
                // item-level changes.
                List it = (List) o;
                MultiTypeAdapter adapter = (MultiTypeAdapter) FileMenuFragment.this.adapterLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                adapter.setItems(it);
                ((MultiTypeAdapter) FileMenuFragment.this.adapterLazy.getValue()).notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewDestroyed() {

    }
}
