package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.ListAdapter;

import com.melvevex.whowho.base.BaseViewHolder;
import com.melvevex.whowho.data.vo.OemBlockNumberData;

/**
 * List adapter for the numbers the phone maker's own block list holds, shown after the app's
 * block list on the block-number tab. These rows have no checkbox, so selection mode only stops a
 * row tap from opening the number's detail.
 */
@SuppressWarnings("unchecked")
public final class OemBlockNumberListAdapter extends ListAdapter<OemBlockNumberData, OemBlockNumberListAdapter.OemBlockNumberViewHolder> {
    private final AdapterRepository adapterRepository;
    private final LifecycleCoroutineScope coroutineScope;
    private boolean selectionMode;

    public OemBlockNumberListAdapter(AdapterRepository adapterRepository, LifecycleCoroutineScope coroutineScope) {
        super(OemBlockNumberDiffCallback.INSTANCE);
        this.adapterRepository = adapterRepository;
        this.coroutineScope = coroutineScope;
    }

    public final void setSelectionMode(Boolean bool) {
        // A null argument toggles the mode, as in BlockListAdapter; a non-null one sets it.
        this.selectionMode = bool != null ? bool.booleanValue() : !this.selectionMode;
        notifyDataSetChanged();
    }

    public final boolean isSelectionMode() {
        return this.selectionMode;
    }

    @Override
    public OemBlockNumberViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        OemBlockNumberItemBinding binding = OemBlockNumberItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new OemBlockNumberViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OemBlockNumberViewHolder holder, int position) {
        holder.bindItem(getItem(position));
    }

    public final class OemBlockNumberViewHolder extends BaseViewHolder {
        private final OemBlockNumberItemBinding binding;

        public OemBlockNumberViewHolder(OemBlockNumberItemBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(Object data) {
            bindItem((OemBlockNumberData) data);
        }

        /**
         * The tap goes to the repository's OEM block channel, which the fragment observes to open
         * the number's detail screen; the listener is reset on every bind for the current item.
         */
        public void bindItem(OemBlockNumberData item) {
            this.binding.setOemBlockNumber(item);
            this.binding.setViewModel(adapterRepository);
            this.binding.getRoot().setOnClickListener(view -> {
                if (!isSelectionMode()) {
                    adapterRepository.setOemBlockNumber(item);
                }
            });
        }
    }
}
