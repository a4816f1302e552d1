package app.welcome.permission;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import o00oo0o0.O000000O.oO00OO0O_2;
import o00oo0o0.O000000O.oOOo00O_2;
import o00oo0o0.O000000O.oOooOO_2;
import o00oo0o0.O000000O.oo0OOOoo;

import app.open.lib.databinding.OpenLayoutWelcome1Binding;
import app.open.lib.databinding.OpenItemPermissionsBinding;
import app.open.lib.StringRes;
import app.open.lib.PermissionIcons;
import app.boot.EventDispatcher;
import app.boot.core.base.util.FeatureGate;
import app.init.lifecycle.AppComponentHolder;
import app.init.lifecycle.DeviceMetrics;
import app.base.lib.core.common.adapter.BaseViewHolder;
import app.base.lib.core.common.adapter.CityAdapter;
import app.base.lib.core.dialog.BaseDialogFragment;
import app.util.text.format.StringUtils;

import oooO0ooO.Lazy;
import oooO0ooO.O000000O.o00oo0OO;
import oooO0ooO.oo00O0oo.o0oOooO.Function0;
import oooO0ooO.oo00O0oo.ooO00.Lambda;
import oooO0ooO.oo00O0oo.ooO00.Intrinsics;
import ooOoO00O.o0oOoO0o.o0oOoO0o.oO0oOo.o0oOoO0o;

/**
 * Non-cancelable agreement dialog that lists the requested permissions and reports agree (-1) or
 * close (-2) through its result code.
 */
public final class ProtocolDialogFragment extends BaseDialogFragment {
    public OpenLayoutWelcome1Binding binding;

    public final Lazy viewModelDelegate;

    @Override
    public int getDialogHeight() {
        // Height comes from screen width, not height: a 1080-wide screen gives 864f before it
        // becomes an int.
        return o0oOoO0o.o00O0OO(DeviceMetrics.INSTANCE.getScreenWidth() * 0.8f);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Reached on every creation, so the show event is sent again after recreation.
        EventDispatcher.instance.onEvent("app_agreement_show");
        OpenLayoutWelcome1Binding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.oooOOooO("binding");
            throw null;
        }
        // The same lazily resolved activity-scoped instance is bound and then filled, so the
        // layout sees the title and hint set below.
        binding1.setViewModel((WelcomeViewMode) viewModelDelegate.getValue());
        WelcomeViewMode viewModel = (WelcomeViewMode) viewModelDelegate.getValue();
        viewModel.title.ooO0O0OO(StringUtils.newBuilder("欢迎使用").append(FeatureGate.getAppName()).toString());
        AppComponentHolder app = AppComponentHolder.instance;
        int i = StringRes.open_welcome_continue_hint2;
        CharSequence text = app.getApplication().getText(i);
        Intrinsics.O00O000(text, "app.getText(res)");
        SpannableStringBuilder spannable = viewModel.createLinkText(text);
        viewModel.hint.ooO0O0OO(spannable);
        OpenLayoutWelcome1Binding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.oooOOooO("binding");
            throw null;
        }
        TextView textView = binding2.text2;
        Intrinsics.O00O000(textView, "binding.text2");
        // Without LinkMovementMethod the link spans in the hint text would show but not respond to
        // taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Order here sets the row order in the list.
        String[] permissions = {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION"};
        ArrayList arrayList = new ArrayList<>(3);
        int i2 = 0;
        // Bound 3 is tied to the array length and the list capacity; all three must change
        // together.
        while (i2 < 3) {
            String permission = permissions[i2];
            Intrinsics.o00oo0OO(permission, "permission");
            Application app2 = AppComponentHolder.instance.getApplication();
            int hashCode = permission.hashCode();
            PermissionDescriptor descriptor;
            // hash-dispatched match on the permission name, falling back to an empty descriptor
            if (hashCode != -5573545) {
                // Each hash test is confirmed by equals, so a colliding name falls through to the
                // empty descriptor.
                if (hashCode != 1365911975) {
                    if (hashCode == -1888586689 && permission.equals("android.permission.ACCESS_FINE_LOCATION")) {
                        int i3 = PermissionIcons.open__icon_map;
                        String string = app2.getString(StringRes.open_perm_name_weizhi);
                        Intrinsics.O00O000(string, "ctx.getString(R.string.open_perm_name_weizhi)");
                        String string2 = app2.getString(StringRes.open_perm_desc_weizhi);
                        Intrinsics.O00O000(string2, "ctx.getString(R.string.open_perm_desc_weizhi)");
                        descriptor = new PermissionDescriptor(i3, string, string2, permission);
                    } else {
                        // Unknown permissions still get a row, with icon 0 and empty name and
                        // description.
                        descriptor = new PermissionDescriptor(0, "", "", permission);
                    }
                } else if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    int i4 = PermissionIcons.open__icon_cunchu;
                    String string3 = app2.getString(StringRes.open_perm_name_cunchu);
                    Intrinsics.O00O000(string3, "ctx.getString(R.string.open_perm_name_cunchu)");
                    String string4 = app2.getString(StringRes.open_perm_desc_cunchu);
                    Intrinsics.O00O000(string4, "ctx.getString(R.string.open_perm_desc_cunchu)");
                    descriptor = new PermissionDescriptor(i4, string3, string4, permission);
                } else {
                    descriptor = new PermissionDescriptor(0, "", "", permission);
                }
            } else if (permission.equals("android.permission.READ_PHONE_STATE")) {
                int i5 = PermissionIcons.open__icon_sheb;
                String string5 = app2.getString(StringRes.open_perm_name_shebei);
                Intrinsics.O00O000(string5, "ctx.getString(R.string.open_perm_name_shebei)");
                String string6 = app2.getString(StringRes.open_perm_desc_shebei);
                Intrinsics.O00O000(string6, "ctx.getString(R.string.open_perm_desc_shebei)");
                descriptor = new PermissionDescriptor(i5, string5, string6, permission);
            } else {
                descriptor = new PermissionDescriptor(0, "", "", permission);
            }
            arrayList.add(descriptor);
            i2++;
        }
        OpenLayoutWelcome1Binding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.oooOOooO("binding");
            throw null;
        }
        RecyclerView recyclerView = binding3.list;
        Intrinsics.O00O000(recyclerView, "list");
        // requireContext throws IllegalStateException if the fragment is not attached.
        requireContext();
        // Orientation 1 is vertical, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        Context requireContext = requireContext();
        Intrinsics.O00O000(requireContext, "requireContext()");
        List list = o00oo0OO.ooooOoO(arrayList);
        recyclerView.setAdapter(new PermissionAdapter(requireContext, list));
    }

    public ProtocolDialogFragment() {
        // resolves the activity-scoped view model on first access
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Scoped to the activity, so fragments of the same activity share this view model;
                // the fragment must be attached on first access.
                oo0OOOoo owner = ProtocolDialogFragment.this.requireActivity();
                oO00OO0O_2.O00O000 factory = new oO00OO0O_2.O00O000();
                oOOo00O_2 viewModelStore = owner.getViewModelStore();
                String canonicalName = WelcomeViewMode.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<WelcomeViewMode> modelClass = WelcomeViewMode.class;
                // Same key format as the default ViewModelProvider, so an instance created
                // elsewhere with the default key is reused.
                String key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:",
                        canonicalName);
                oOooOO_2 model = viewModelStore.o0oOoO0o.get(key);
                // An existing entry of the right class is reused; anything else under the key is
                // replaced.
                if (modelClass.isInstance(model)) {
                    if ((Object) factory instanceof oO00OO0O_2.o00oo0OO) {
                        ((oO00OO0O_2.o00oo0OO) (Object) factory).o0oOooO(model);
                    }
                } else {
                    model = (Object) factory instanceof oO00OO0O_2.ooO00
                            ? ((oO00OO0O_2.ooO00) (Object) factory).ooO00(key, WelcomeViewMode.class)
                            : factory.o0oOoO0o(WelcomeViewMode.class);
                    // A displaced entry gets O00O000 called on it once it is no longer in the
                    // store.
                    oOooOO_2 previous = viewModelStore.o0oOoO0o.put(key, model);
                    if (previous != null) {
                        previous.O00O000();
                    }
                }
                Intrinsics.O00O000(model, "ViewModelProvider(requir\u2026comeViewMode::class.java)");
                return (WelcomeViewMode) model;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModelDelegate = o0oOoO0o.o00Ooo(new ViewModelInitializer());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Back press and outside touches cannot dismiss it; only the two buttons close it.
        setCancelable(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.o00oo0OO(layoutInflater, "inflater");
        OpenLayoutWelcome1Binding inflate = OpenLayoutWelcome1Binding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.O00O000(inflate, "OpenLayoutWelcome1Bindin…flater, container, false)");
        // Stored before the listeners are set so later reads of binding see the inflated layout.
        this.binding = inflate;
        // Index 0 is the agree path in ButtonClickListener; index 1 below is the close path.
        inflate.confirmButton.setOnClickListener(new ButtonClickListener(0, this));
        OpenLayoutWelcome1Binding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.oooOOooO("binding");
            throw null;
        }
        binding1.agreeCheck.setOnClickListener(new ButtonClickListener(1, this));
        OpenLayoutWelcome1Binding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.oooOOooO("binding");
            throw null;
        }
        return binding2;
    }

    public static final class PermissionAdapter extends CityAdapter<PermissionViewHolder, PermissionDescriptor> {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            BaseViewHolder holder = (PermissionViewHolder) viewHolder;
            Intrinsics.o00oo0OO(holder, "holder");
            PermissionDescriptor item = (PermissionDescriptor) getItem(i);
            // A null item leaves the recycled row showing whatever it was last bound to.
            if (item != null) {
                Intrinsics.o00oo0OO(item, "item");
                ((OpenItemPermissionsBinding) holder.binding).setPermissionItem(item);
                ((OpenItemPermissionsBinding) holder.binding).o0OOO0oO();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.o00oo0OO(viewGroup, "parent");
            OpenItemPermissionsBinding itemBinding = OpenItemPermissionsBinding.inflate(inflater, viewGroup, false);
            Intrinsics.O00O000(itemBinding, "OpenItemPermissionsBindi…(inflater, parent, false)");
            return new PermissionViewHolder(itemBinding);
        }

        public PermissionAdapter(Context context, List<PermissionDescriptor> list) {
            super(context, list);
            Intrinsics.o00oo0OO(context, "context");
        }
    }

    public static final class PermissionViewHolder extends BaseViewHolder {
        @Override
        public void bind(Object obj, int i) {
            PermissionDescriptor item = (PermissionDescriptor) obj;
            Intrinsics.o00oo0OO(item, "item");
            ((OpenItemPermissionsBinding) binding).setPermissionItem(item);
            ((OpenItemPermissionsBinding) binding).o0OOO0oO();
        }

        public PermissionViewHolder(OpenItemPermissionsBinding permissionItemBinding) {
            super(permissionItemBinding);
            Intrinsics.o00oo0OO(permissionItemBinding, "binding");
        }
    }
}
