/*
 * Pairs a text payload with a delay and compares them by value: equals checks both fields, and
 * hashCode multiplies the payload hash by 31 and adds the delay's hash.
 */
package split;

import java.util.Objects;

public final class SplitResult {
  public final String payload;
  public final long delay;

  /**
   * The constructor takes delay first, the reverse of the order that toString prints.
   */
  public SplitResult(long delay, String payload) {
    this.payload = payload;
    this.delay = delay;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SplitResult)) return false;

    SplitResult that = (SplitResult) other;
    if (!Objects.equals(payload, that.payload)) return false;
    return delay == that.delay;
  }

  @Override
  public final int hashCode() {
    int result = payload.hashCode() * 31;
    return Long.hashCode(delay) + result;
  }

  @Override
  public final String toString() {
    return "SplitResult(payload=" + payload + ", delay=" + delay + ")";
  }
}
