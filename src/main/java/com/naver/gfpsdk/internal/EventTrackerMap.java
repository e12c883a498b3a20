/*
 * Groups event trackers by the event key they fire on, keeping each key's trackers in a list
 * inside an insertion-ordered LinkedHashMap. The standard Map methods forward to typed helpers
 * that accept only BaseEventTracker.Key keys, so lookups with any other object give null or false
 * instead of throwing. appendPostfix rewrites every stored tracker list in place and returns the
 * same map, so a caller can chain it after filling the map through addTrackers or put.
 */
package com.naver.gfpsdk.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMutableMap;

public final class EventTrackerMap implements Map, KMutableMap {
    /**
     * Backing store for every Map method; keySet, values and entrySet return its live views, so
     * changes made through them alter the map.
     */
    public final Map entries = new LinkedHashMap();

    // Replaces every tracker with a copy that carries the given postfix path.
    public final EventTrackerMap appendPostfix(String postfix) {
        Intrinsics.checkNotNullParameter(postfix, "postfix");
        // Calling put for a key that is already present only replaces its value. An
        // insertion-ordered LinkedHashMap does not count that as a structural change, so iterating
        // entrySet here does not throw ConcurrentModificationException.
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            BaseEventTracker.Key tracker = (BaseEventTracker.Key) entry.getKey();
            List<BaseEventTracker> list = (List) entry.getValue();
            // Sized to the list's length so the copies fit without resizing.
            Collection<BaseEventTracker> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

            Iterator trackerIterator = list.iterator();
            while (trackerIterator.hasNext()) {
                BaseEventTracker eventTracker = (BaseEventTracker) trackerIterator.next();
                if (eventTracker instanceof ProgressEventTracker) {
                    // Mask 7 keeps the uri, one-time flag and offset. The fired argument false is
                    // not masked, so each copy starts unfired and takes postfix as its path.
                    eventTracker = ProgressEventTracker.copy$default(
                        (ProgressEventTracker) eventTracker,
                        null,
                        false,
                        0L,
                        false,
                        postfix,
                        7,
                        null
                    );
                } else if (eventTracker instanceof NonProgressEventTracker) {
                    eventTracker = NonProgressEventTracker.copyWithDefaults(
                        (NonProgressEventTracker) eventTracker,
                        null,
                        false,
                        false,
                        postfix,
                        3,
                        null
                    );
                }

                // Trackers of any other type are carried over unchanged.
                arrayList.add(eventTracker);
            }

            put(tracker, CollectionsKt.toMutableList(arrayList));
        }
        return this;
    }

    public Set<Map.Entry<BaseEventTracker.Key, List<BaseEventTracker>>> getEntries() {
        return entries.entrySet();
    }

    public boolean hasKey(BaseEventTracker.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return entries.containsKey(key);
    }

    public boolean hasTrackers(List<BaseEventTracker> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return entries.containsValue(value);
    }

    public List putTrackers(BaseEventTracker.Key key, List<BaseEventTracker> value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return (List) entries.put(key, value);
    }

    public final List addTrackers(BaseEventTracker.Key key, List<BaseEventTracker> eventTrackers) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(eventTrackers, "eventTrackers");
        // On first use for a key, the new list is stored before it is filled, so the returned list
        // is the one held in the map and later additions to it show up there.
        List objList = (List) get(key);
        if (objList == null) {
            objList = new ArrayList();
            put(key, objList);
        }
        objList.addAll(eventTrackers);
        return objList;
    }

    public List<BaseEventTracker> getTrackers(BaseEventTracker.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (List) entries.get(key);
    }

    public final List<BaseEventTracker> getTrackersOrEmpty(BaseEventTracker.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        List objList = (List) get(key);
        // The empty list is fresh and not stored, so adding to it leaves the map unchanged.
        return objList == null ? new ArrayList() : objList;
    }

    public Set<BaseEventTracker.Key> keys() {
        return this.entries.keySet();
    }

    public int count() {
        return this.entries.size();
    }

    public List<BaseEventTracker> removeTrackers(BaseEventTracker.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (List) entries.remove(key);
    }

    public Collection<List<BaseEventTracker>> allTrackerLists() {
        return entries.values();
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        return obj instanceof BaseEventTracker.Key ? hasKey((BaseEventTracker.Key) obj) : false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Only a value that TypeIntrinsics accepts as a mutable list is looked up; anything else
        // gives false.
        return TypeIntrinsics.isMutableList(obj) ? hasTrackers((List) obj) : false;
    }

    @Override
    public final Set entrySet() {
        return getEntries();
    }

    @Override
    public final Object get(Object obj) {
        return obj instanceof BaseEventTracker.Key ? getTrackers((BaseEventTracker.Key) obj) : null;
    }

    @Override
    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public final Set keySet() {
        return keys();
    }

    @Override
    public Object put(Object p0, Object v) {
        // Both arguments are cast without a type check, so a non-null key that is not a
        // BaseEventTracker.Key, or a value that is not a List, throws ClassCastException.
        return putTrackers((BaseEventTracker.Key) p0, (List) v);
    }

    @Override
    public void putAll(Map map) {
        Intrinsics.checkNotNullParameter(map, "from");
        // Copies entries straight into the backing map without the casts that put applies.
        this.entries.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        return obj instanceof BaseEventTracker.Key ? removeTrackers((BaseEventTracker.Key) obj) : null;
    }

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final Collection values() {
        return allTrackerLists();
    }
}
