package app.solver;

import java.util.Arrays;

import common.ActivityBinding;
import text.StringUtils;

/**
 * Sparse row of coefficients keyed by variable id, held in parallel arrays and linked through
 * nextIndex from head in ascending id order. An id of -1 marks a free slot. While tailFixed is
 * false, tail is the last slot used from the front; once set, tail points at a slot to reuse.
 */
public final class LinearRow {

    public int size = 0;
    public int capacity = 8;
    public int[] ids = new int[this.capacity];
    public int[] nextIndex = new int[this.capacity];
    public float[] values = new float[this.capacity];
    public int head = -1;
    public int tail = -1;
    public boolean tailFixed = false;
    public final Poolable pool;
    public final ActivityBinding store;

    public LinearRow(Poolable pool, ActivityBinding store) {
        this.pool = pool;
        this.store = store;
    }

    public final void updateVariable(Variable variable, float value, boolean removeFromPool) {
        // Changes within ±0.001 are ignored and never create an entry.
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        int previous = -1;
        int scanned = 0;
        int index = this.head;
        if (index == -1) {
            this.head = 0;
            this.values[0] = value;
            this.ids[0] = variable.id;
            this.nextIndex[0] = -1;
            variable.usageCount++;
            variable.addTo(this.pool);
            this.size++;
            // Tail pins to the last index once the arrays are full.
            if (!this.tailFixed && (this.tail = this.tail + 1) >= this.ids.length) {
                this.tailFixed = true;
                this.tail = this.ids.length - 1;
                return;
            }
            return;
        }

        while (true) {
            // Walks at most size nodes even if the links run longer.
            if (index == -1 || scanned >= this.size) {
                break;
            }
            int id = this.ids[index];
            int targetId = variable.id;
            if (id == targetId) {
                float[] values = this.values;
                float updated = values[index] + value;
                // Sums landing within ±0.001 snap to exactly zero, and the entry is then unlinked.
                if (updated > -0.001f && updated < 0.001f) {
                    updated = 0.0f;
                }
                values[index] = updated;
                if (updated == 0.0f) {
                    int currentHead = this.head;
                    if (index == currentHead) {
                        this.head = this.nextIndex[index];
                    } else {
                        // This works because ids ascend, so previous is the direct predecessor of
                        // the match.
                        int[] links = this.nextIndex;
                        links[previous] = links[index];
                    }
                    if (removeFromPool) {
                        variable.removeFrom(this.pool);
                    }
                    if (this.tailFixed) {
                        this.tail = index;
                    }
                    variable.usageCount--;
                    this.size--;
                }
                return; // Done updating or removing existing variable
            }
            // previous ends as the last node with a smaller id, which is the insertion point.
            if (id < targetId) {
                previous = index;
            }
            index = this.nextIndex[index];
            scanned++;
        }

        // Variable not found, insert into new slot
        int emptySlot = this.tail + 1;
        // A pinned tail is reused only if its id is -1; otherwise ids.length forces a scan or
        // growth.
        if (this.tailFixed) {
            emptySlot = this.ids[this.tail] != -1 ? this.ids.length : this.tail;
        }

        // Scan for a -1 slot only when size says some slot should be free.
        if (emptySlot >= this.ids.length && this.size < this.ids.length) {
            int slot = 0;
            while (true) {
                int[] slotIds = this.ids;
                if (slot >= slotIds.length) {
                    break;
                }
                if (slotIds[slot] == -1) {
                    emptySlot = slot;
                    break;
                }
                slot++;
            }
        }

        // Doubles capacity, e.g. 8 to 16; the new entry takes slot 8 and tail continues from
        // there.
        if (emptySlot >= this.ids.length) {
            emptySlot = this.ids.length;
            int newCapacity = this.capacity * 2;
            this.capacity = newCapacity;
            this.tailFixed = false;
            this.tail = emptySlot - 1;

            this.values = Arrays.copyOf(this.values, newCapacity);
            // capacity is already doubled, so all three arrays share one length. Arrays.copyOf
            // fills new ids with 0, not -1.
            this.ids = Arrays.copyOf(this.ids, this.capacity);
            this.nextIndex = Arrays.copyOf(this.nextIndex, this.capacity);
        }

        this.ids[emptySlot] = variable.id;
        this.values[emptySlot] = value;
        // Linking after previous keeps ascending order; with no smaller id, the entry becomes
        // head.
        if (previous != -1) {
            int[] links = this.nextIndex;
            links[emptySlot] = links[previous];
            links[previous] = emptySlot;
        } else {
            this.nextIndex[emptySlot] = this.head;
            this.head = emptySlot;
        }
        // Each linked entry counts once in usageCount and the pool; updateVariable and
        // removeVariable undo both on removal.
        variable.usageCount++;
        variable.addTo(this.pool);
        this.size++;
        if (!this.tailFixed) {
            this.tail++;
        }
        if (this.tail >= this.ids.length) {
            this.tailFixed = true;
            this.tail = this.ids.length - 1;
        }
    }

    public final void putVariable(Variable variable, float value) {
        // Exact zero removes the entry; unlike updateVariable there is no ±0.001 tolerance.
        if (value == 0.0f) {
            removeVariable(variable, true);
            return;
        }
        int previous = -1;
        int current = this.head;
        if (current == -1) {
            this.head = 0;
            this.values[0] = value;
            this.ids[0] = variable.id;
            this.nextIndex[0] = -1;
            variable.usageCount++;
            variable.addTo(this.pool);
            this.size++;
            if (!this.tailFixed && (this.tail = this.tail + 1) >= this.ids.length) {
                this.tailFixed = true;
                this.tail = this.ids.length - 1;
                return;
            }
            return;
        }

        int scanned = 0;
        while (current != -1 && scanned < this.size) {
            int id = this.ids[current];
            int targetId = variable.id;
            if (id == targetId) {
                // Overwrite only; usage count and pool membership already hold.
                this.values[current] = value;
                return; // Done updating existing variable.
            }
            if (id < targetId) {
                previous = current;
            }
            current = this.nextIndex[current];
            scanned++;
        }

        // Variable not found, insert into new slot.
        int emptySlot = this.tail + 1;
        if (this.tailFixed) {
            emptySlot = this.ids[this.tail] != -1 ? this.ids.length : this.tail;
        }

        // Look for a slot marked as empty (-1 ID) if tail is full but size < capacity.
        if (emptySlot >= this.ids.length && this.size < this.ids.length) {
            int slot = 0;
            while (true) {
                int[] slotIds = this.ids;
                if (slot >= slotIds.length) {
                    break;
                }
                if (slotIds[slot] == -1) {
                    emptySlot = slot;
                    break;
                }
                slot++;
            }
        }

        if (emptySlot >= this.ids.length) {
            emptySlot = this.ids.length;
            int newCapacity = this.capacity * 2;
            this.capacity = newCapacity;
            this.tailFixed = false;
            this.tail = emptySlot - 1;

            this.values = Arrays.copyOf(this.values, newCapacity);
            this.ids = Arrays.copyOf(this.ids, this.capacity);
            this.nextIndex = Arrays.copyOf(this.nextIndex, this.capacity);
        }

        this.ids[emptySlot] = variable.id;
        this.values[emptySlot] = value;
        if (previous != -1) {
            int[] links = this.nextIndex;
            links[emptySlot] = links[previous];
            links[previous] = emptySlot;
        } else {
            this.nextIndex[emptySlot] = this.head;
            this.head = emptySlot;
        }
        variable.usageCount++;
        variable.addTo(this.pool);
        this.size++;
        if (!this.tailFixed) {
            this.tail++;
        }
        // Unlike updateVariable, this also pins the tail once size reaches the array length.
        if (this.size >= this.ids.length) {
            this.tailFixed = true;
        }
        if (this.tail >= this.ids.length) {
            this.tailFixed = true;
            this.tail = this.ids.length - 1;
        }
    }

    /**
     * Returns the removed coefficient, or 0 if the variable is absent; the slot is marked free
     * with id -1.
     */
    public final float removeVariable(Variable variable, boolean removeFromPool) {
        int previous = -1;
        int current = this.head;
        if (current != -1) {
            int scanned = 0;
            while (true) {
                if (current == -1 || scanned >= this.size) {
                    break;
                }
                if (this.ids[current] == variable.id) {
                    int currentHead = this.head;
                    if (current == currentHead) {
                        this.head = this.nextIndex[current];
                    } else {
                        int[] links = this.nextIndex;
                        links[previous] = links[current];
                    }
                    if (removeFromPool) {
                        variable.removeFrom(this.pool);
                    }
                    variable.usageCount--;
                    this.size--;
                    this.ids[current] = -1;
                    if (this.tailFixed) {
                        this.tail = current;
                    }
                    // values is left intact, so the old coefficient is still readable here.
                    return this.values[current];
                }
                // Here previous tracks every visited node, so it is always the direct predecessor.
                previous = current;
                current = this.nextIndex[current];
                scanned++;
            }
        }
        return 0.0f;
    }

    /**
     * Resets the list only; array lengths, stored ids and values stay as they are, and usageCount
     * is untouched.
     */
    public final void clear() {
        int current = this.head;
        int position = 0;
        while (current != -1 && position < this.size) {
            // Looks the variable up by id in the store; null entries are skipped.
            Variable variable = ((Variable[]) this.store.variables)[this.ids[current]];
            if (variable != null) {
                variable.removeFrom(this.pool);
            }
            current = this.nextIndex[current];
            position++;
        }
        this.head = -1;
        this.tail = -1;
        this.tailFixed = false;
        this.size = 0;
    }

    /**
     * An absent variable reads as 0, the same as a zero coefficient.
     */
    public final float getValue(Variable variable) {
        int current = this.head;
        int position = 0;
        while (current != -1 && position < this.size) {
            if (this.ids[current] == variable.id) {
                return this.values[current];
            }
            current = this.nextIndex[current];
            position++;
        }
        return 0.0f;
    }

    /**
     * index counts list positions in id order, not array slots; out of range gives 0.
     */
    public final float getValueAt(int index) {
        int current = this.head;
        int position = 0;
        while (current != -1 && position < this.size) {
            if (position == index) {
                return this.values[current];
            }
            current = this.nextIndex[current];
            position++;
        }
        return 0.0f;
    }

    public final int getSize() {
        return this.size;
    }

    /**
     * Returns null when index is out of range.
     */
    public final Variable getVariable(int index) {
        int current = this.head;
        int position = 0;
        while (current != -1 && position < this.size) {
            if (position == index) {
                return ((Variable[]) this.store.variables)[this.ids[current]];
            }
            current = this.nextIndex[current];
            position++;
        }
        return null;
    }

    @Override
    public final String toString() {
        int current = this.head;
        String out = "";
        int position = 0;
        while (current != -1 && position < this.size) {
            // Appends " -> value : variable" per entry, e.g. " -> 2.0 : " followed by the
            // variable's text.
            out = StringBuilders.create(StringBuilders.create(StringUtils.concat(out, " -> ")).append(this.values[current]).append(" : ").toString())
                    .append(((Variable[]) this.store.variables)[this.ids[current]]).toString();
            current = this.nextIndex[current];
            position++;
        }
        return out;
    }
}
