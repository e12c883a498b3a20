package one.adconnection.sdk.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class SpreadBuilder {
    private final ArrayList list;

    public SpreadBuilder(int i) {
        this.list = new ArrayList(i);
    }

    public void add(Object obj) {
        this.list.add(obj);
    }

    /**
     * Null adds nothing; arrays, collections, iterables and iterators add their elements; any
     * other type throws UnsupportedOperationException.
     */
    public void addSpread(Object obj) {
        if (obj == null) {
            return;
        }
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            // Empty arrays are skipped; otherwise capacity grows once before the bulk add.
            if (objArr.length > 0) {
                this.list.ensureCapacity(this.list.size() + objArr.length);
                Collections.addAll(this.list, objArr);
                return;
            }
            return;
        }
        if (obj instanceof Collection) {
            this.list.addAll((Collection) obj);
            return;
        }
        // Checked after Collection, so collections take the bulk addAll path.
        if (obj instanceof Iterable) {
            Iterator it = ((Iterable) obj).iterator();
            while (it.hasNext()) {
                this.list.add(it.next());
            }
        } else {
            if (obj instanceof Iterator) {
                Iterator it2 = (Iterator) obj;
                while (it2.hasNext()) {
                    this.list.add(it2.next());
                }
                return;
            }
            throw new UnsupportedOperationException("Don't know how to spread " + obj.getClass());
        }
    }

    public int size() {
        return this.list.size();
    }

    public Object[] toArray(Object[] objArr) {
        return this.list.toArray(objArr);
    }
}
