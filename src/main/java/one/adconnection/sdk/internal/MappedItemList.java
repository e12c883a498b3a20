package one.adconnection.sdk.internal;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MappedItemList {
    public static final String TAG;

    public ArrayList items;

    /**
     * Copies the elements, so later changes to the source collection do not change items.
     */
    public MappedItemList(@NonNull Collection<Object> collection) {
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        arrayList.addAll(collection);
    }

    /**
     * Items are transformed in order. Null results are dropped, and an item whose transform throws
     * is logged and skipped, so the result may be shorter.
     */
    public List mapNonNull(Transformer transformer) {
        ArrayList arrayList = new ArrayList();
        for (Object item : this.items) {
            try {
                Object result = transformer.apply(item);
                if (result != null) {
                    arrayList.add(result);
                }
            } catch (Exception exception) {
                Log.v(TAG, exception.getMessage());
            }
        }
        return arrayList;
    }

    static {
        TAG = "com.naver.gfpsdk.internal.b0";
    }
}
