package split;

import app.tasks.SplitStage;

public abstract class SplitPipelines {
  // Plain split runs last, after delay, instant and custom splits
  public static final Splitter pipeline;

  static {
    // Each stage splits what its next stage returns, so pieces are processed in the order custom,
    // instant, delay, plain.
    Splitter splitStage = new Splitter(3);
    SplitStage delaySplitStage = new Splitter(1);
    SplitStage instantSplitStage = new Splitter(2);
    instantSplitStage.next = new Splitter(0);
    delaySplitStage.next = instantSplitStage;
    splitStage.next = delaySplitStage;
    pipeline = splitStage;
  }
}
