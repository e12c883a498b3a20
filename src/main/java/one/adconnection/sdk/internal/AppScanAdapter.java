/*
 * Shows a list of scanned apps in a RecyclerView, each row with a name and a checkbox, and tracks
 * which rows are checked. Selection is stored on the AppScanData items themselves. A checkbox
 * change or selectAll writes it there, and getSelectedItems reads it back from the current list.
 * Each checkbox change also calls updateSelectedCount on the repository given to the constructor.
 * An empty-state view is shown whenever the submitted list is empty and hidden otherwise.
 */
package one.adconnection.sdk.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.base.BaseViewHolder;
import com.melvevex.whowho.data.vo.AppScanData;

import java.util.ArrayList;
import java.util.List;

// 앱 검사 목록 어댑터
public final class AppScanAdapter extends ListAdapter<AppScanData, AppScanAdapter.AppScanViewHolder> {

    private final View emptyView;
    private final AdapterRepository adapterRepository;
    private final LifecycleCoroutineScope coroutineScope;  // 🔄 コルーチンスコープ

    public AppScanAdapter(
            @NonNull View emptyView,
            @NonNull AdapterRepository adapterRepository,
            @NonNull LifecycleCoroutineScope coroutineScope
    ) {
        // Rows update from submitted lists through this diff callback, but selection changes are
        // never submitted as new lists, so selectAll refreshes the rows itself.
        super(AppScanDataDiffCallback.INSTANCE);
        this.emptyView = emptyView;
        this.adapterRepository = adapterRepository;
        this.coroutineScope = coroutineScope;   // 🔄 저장
    }


    // 🔄 모든 아이템의 선택 상태를 변경하는 함수
    public final void selectAll(boolean bSelected) {
        for (AppScanData d : getCurrentList()) {
            d.setSelected(bSelected);
        }
        // Items are changed in place without a new list, so no diff runs; the full refresh rebinds
        // every row so each checkbox shows the new state.
        notifyDataSetChanged();
    }

    // 🔄 선택된 아이템 가져오는 것
    public final List<AppScanData> getSelectedItems() {
        // Returns a new list holding the same item objects in current-list order; it is empty when
        // nothing is checked.
        List<AppScanData> selectedItems = new ArrayList<>();
        for (AppScanData data : getCurrentList()) {
            if (data.isSelected()) {
                selectedItems.add(data);
            }
        }
        return selectedItems;
    }

    @Override
    public long getItemId(int position) {
        // Uses the item's int hashCode widened to long as the id; an empty list gives 0 without
        // calling getItem.
        return (getItemCount() == 0) ? 0 : getItem(position).hashCode();
    }

    @Override
    public AppScanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        ItemAppScanBinding b = ItemAppScanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppScanViewHolder(b);
    }

    public void bindItem(@NonNull AppScanViewHolder holder, int position) {
        holder.bindItem(getItem(position));
    }

    @Override
    public void onBindViewHolder(@NonNull AppScanViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public void onCurrentListChanged(@NonNull List<AppScanData> previousList,
                                     @NonNull List<AppScanData> currentList) {
        // Runs after each submitted list is applied, so the empty view is visible for size 0 and
        // removed from layout otherwise.
        emptyView.setVisibility(currentList.size() == 0 ? View.VISIBLE : View.GONE);
        super.onCurrentListChanged(previousList, currentList);
    }

    public final class AppScanViewHolder extends BaseViewHolder {
        @NonNull
        private final ItemAppScanBinding binding;

        public AppScanViewHolder(@NonNull ItemAppScanBinding binding) {
            super(binding);
            this.binding = binding;
        }

        public void bindItem(@NonNull final AppScanData item) {
            binding.setAppScanData(item);
            final AppScanAdapter adapter = AppScanAdapter.this;
            // The name is picked in order: the stored app name if non-empty, else the label read
            // from the APK file at the path, else the package name; an item with empty name and
            // empty path shows its package name.
            String appName;
            if (item.getAppName().length() > 0) {
                appName = item.getAppName();
            } else if (!item.getPath().isEmpty()) {
                PackageManager packageManager = WhoWhoApp.Companion.getInstance().getPackageManager();
                // Reads package info from the file at the path; a null result falls through to the
                // package name.
                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(item.getPath(), 0);
                ApplicationInfo applicationInfo = packageInfo != null ? packageInfo.applicationInfo : null;
                // 설치되지 않은 APK의 라벨을 읽으려면 소스 경로를 지정해야 한다
                if (applicationInfo != null) {
                    applicationInfo.sourceDir = item.getPath();
                }
                if (applicationInfo != null) {
                    applicationInfo.publicSourceDir = item.getPath();
                }
                CharSequence label;
                // The label is loaded only when applicationInfo is non-null, and a null label also
                // falls back to the package name.
                if (applicationInfo == null || (label = applicationInfo.loadLabel(packageManager)) == null) {
                    label = item.getPkgName();
                }
                appName = label.toString();
            } else {
                appName = item.getPkgName();
            }

            binding.titleText.setText(appName);
            // Each bind replaces the previous listener, so a recycled row no longer reports
            // through the item it showed before.
            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onSelectionChanged(adapter, this, buttonView, isChecked);
            });
        }

        private void onSelectionChanged(
                @NonNull final AppScanAdapter adapter,
                @NonNull final AppScanViewHolder viewHolder,
                @NonNull final CompoundButton buttonView,
                boolean isChecked
        ) {
            // The position is read when the box is toggled, not at bind time, so rows inserted or
            // removed above do not misdirect the change; NO_POSITION drops the change.
            int position = viewHolder.getAbsoluteAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.getCurrentList()
                    .get(position)
                    .setSelected(isChecked);
            AdapterRepository repository = AppScanAdapter.getAdapterRepository(adapter);
            if (repository != null) {
                // The repository's selection event; the detail screen re-reads the selection.
                repository.updateSelectedCount();
            }
        }

        @Override
        public void bind(@NonNull final Object data) {
            // Throws ClassCastException if the data is not an AppScanData.
            bindItem((AppScanData) data);
        }
    }

    public static final AdapterRepository getAdapterRepository(AppScanAdapter adapterRepository) {
        return adapterRepository.adapterRepository;
    }
}
