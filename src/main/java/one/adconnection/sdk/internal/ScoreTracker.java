/*
 * Adds float values to one ScoreAccumulator per string key, but only after setEnabled(true). While
 * disabled, recordScore returns before it creates any entry. A comparator orders score pairs.
 */
package one.adconnection.sdk.internal;

import androidx.collection.ArraySet;
import androidx.core.util.Pair;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ScoreTracker {
    private boolean enabled = false;
    private final Set pendingElements = new ArraySet();
    private final Map scoreByKey = new HashMap();
    private final Comparator scoreComparator = new Comparator() {
        public int compareScores(Pair pair, Pair pair2) {
            float x2 = (Float) pair.second;
            float x1 = (Float) pair2.second;
            // Sorts pairs by their Float second value, highest first. For seconds 2.0 and 5.0 it
            // returns 1, so the pair with 5.0 comes first.
            return x1 > x2 ? 1 : x2 > x1 ? -1 : 0;
        }

        @Override
        public int compare(Object first, Object second) {
            return compareScores((Pair) first, (Pair) second);
        }
    };

    public void recordScore(String attribute, float value) {
        if (!this.enabled) {
            return;
        }

        // The accumulator is created when a key is first used, so each distinct attribute has one
        // entry in the map.
        ScoreAccumulator score = (ScoreAccumulator) this.scoreByKey.get(attribute);
        if (score == null) {
            score = new ScoreAccumulator();
            this.scoreByKey.put(attribute, score);
        }

        score.add(value);
        if (attribute.equals("__container")) {
            // the set is never filled in this class, so this branch is not reached
            Iterator iterator = this.pendingElements.iterator();
            if (iterator.hasNext()) {
                ContainerGuard.reject(iterator.next());
                throw null;
            }
        }

    }

    /**
     * Package-private. Turning recording off keeps the scores already collected.
     */
    void setEnabled(boolean diff) {
        this.enabled = diff;
    }
}
