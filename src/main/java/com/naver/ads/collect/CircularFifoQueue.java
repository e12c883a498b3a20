package com.naver.ads.collect;

import androidx.annotation.NonNull;

import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Iterator;

/**
 * A first-in first-out queue of fixed capacity: once full, adding an element drops the oldest one.
 * Built from a collection, it holds those elements (in their order) and keeps their count as its
 * capacity; QoeEventTracker takes its send intervals from one.
 */
public final class CircularFifoQueue<E> extends AbstractQueue<E> {
    private final ArrayDeque<E> elements;
    private final int maxElements;

    public CircularFifoQueue(@NonNull Collection<? extends E> collection) {
        this.maxElements = Math.max(1, collection.size());
        this.elements = new ArrayDeque<>(maxElements);
        addAll(collection);
    }

    @Override
    public boolean offer(E element) {
        if (element == null) {
            throw new NullPointerException("element");
        }
        if (elements.size() == maxElements) {
            elements.poll();
        }
        return elements.offer(element);
    }

    @Override
    public E poll() {
        return elements.poll();
    }

    @Override
    public E peek() {
        return elements.peek();
    }

    @NonNull
    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
