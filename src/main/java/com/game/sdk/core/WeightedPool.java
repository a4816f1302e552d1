package com.game.sdk.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A pool of items, each with a weight: pick() draws one with a chance of its weight over the sum of
 * all weights.
 */
public final class WeightedPool<T> {
    public final List<Entry<T>> entries = new ArrayList<>();
    public final Random random;

    public WeightedPool(Random random) {
        this.random = random;
    }

    public final WeightedPool<T> add(T item, int weight) {
        entries.add(new Entry<>(item, weight));
        return this;
    }

    public final Entry<T> pick() {
        int total = 0;
        for (Entry<T> entry : entries) {
            total += entry.weight;
        }
        int remaining = random.nextInt(total);
        for (Entry<T> entry : entries) {
            remaining -= entry.weight;
            if (remaining < 0) {
                return entry;
            }
        }
        return entries.get(entries.size() - 1);
    }

    /** One item of the pool and its weight. */
    public static final class Entry<T> {
        public final T item;
        public final int weight;

        public Entry(T item, int weight) {
            this.item = item;
            this.weight = weight;
        }
    }
}
