/*
 * Keeps distinct objects in one open-addressed array with linear probing. The table length is a
 * power of two, so hash & mask picks a start slot. add probes until it finds an equal item or an
 * empty slot, and it doubles the table once size reaches threshold. remove closes the gap by
 * shifting later chain entries back. Null items are not supported, because their hashCode is
 * called.
 */
package one.adconnection.sdk.internal;

public final class ObjectHashSet {

	Object[] table;

	int mask;
	int threshold;
	final float loadFactor;
	int size;

	public ObjectHashSet() {
		this(16, 0.75f);
	}

	public ObjectHashSet(int capacity) {
		this(capacity, 0.75f);
	}

	public ObjectHashSet(int capacity, float loadFactor) {
		this.loadFactor = loadFactor;
		capacity = MathUtil.roundUpToPowerOfTwo(capacity);
		this.mask = capacity - 1;
		// For example, a capacity of 10 rounds up to 16, giving a mask of 15 and a threshold of
		// 12.
		this.threshold = (int) (loadFactor * capacity);
		this.table = new Object[capacity];
	}

	static int hash(int value) {
		// The multiply and xor fold high bits into the low bits that the mask keeps.
		value *= 0x9E3779B9;
		return value ^ (value >>> 16);
	}

	public boolean add(Object item) {
		Object[] table = this.table;
		for (int mask = this.mask, index = hash(item.hashCode()) & mask;;) {
			Object existing = table[index];
			if (existing != null) {
				if (existing.equals(item)) {
					return false;
				}
				index = (index + 1) & mask;
			} else {
				table[index] = item;
				// Growing at the threshold always leaves empty slots, so every probe loop
				// terminates.
				if (++size >= threshold) {
					resize();
				}
				return true;
			}
		}
	}

	public Object[] getTable() {
		return table;
	}

	void resize() {
		Object[] table = this.table;
		int size = table.length;
		int newSize = size << 1;
		int newMask = newSize - 1;
		Object[] newTable = new Object[newSize];

		// Scans the old table from its end, skipping nulls, until all size items have been
		// reinserted.
		for (int remaining = this.size; remaining-- != 0;) {
			while (table[--size] == null) {
				// search for next non-null value
			}
			for (int ptr = hash(table[size].hashCode()) & newMask;;) {
				if (newTable[ptr] == null) {
					newTable[ptr] = table[size];
					break;
				}
				ptr = (ptr + 1) & newMask;
			}

		}

		this.mask = newMask;
		this.threshold = (int) (newSize * loadFactor);
		this.table = newTable;
	}

	public boolean remove(Object item) {
		Object[] table = this.table;
		for (int mask = this.mask, index = hash(item.hashCode()) & mask;;) {
			Object existing = table[index];
			if (existing == null) {
				return false;
			} else if (existing.equals(item)) {
				return backwardShift(index, table, mask);
			}
			index = (index + 1) & mask;
		}
	}

	// Moves following entries of the probe chain back into the freed slot.
	boolean backwardShift(int pos, Object[] table, int mask) {
		--size;

		while (true) {
			int next = pos + 1;
			while (true) {
				next &= mask;
				Object item = table[next];

				if (item == null) {
					table[pos] = null;
					return true;
				}

				int slot = hash(item.hashCode()) & mask;

				// An item moves into pos only if its home slot is not cyclically inside (pos,
				// next]. With mask 15, pos 3 and next 5, home slot 4 stays and home slot 2 moves.
				if (pos <= next ? pos >= slot || slot > next : pos >= slot && slot > next) {
					table[pos] = item;
					pos = next;
					break;
				}
				next++;
			}
		}
	}

	public int size() {
		return size;
	}

}
