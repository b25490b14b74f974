/*
 * Holds an item list; capacity is 128 from the empty constructor, else zero.
 */
package rollout;

import java.util.ArrayList;

public final class EventBuffer {
  public final ArrayList items;
  public int capacity;

  public EventBuffer(ArrayList items) {
    this.items = items;
  }

  public EventBuffer() {
    this.items = new ArrayList<>();
    this.capacity = 128;
  }
}
