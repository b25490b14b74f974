package app.tasks;

import java.util.List;

import split.SplitResult;

/**
 * One stage of the payload split pipeline (split.SplitPipelines): a stage splits what its next
 * stage returns.
 */
public abstract class SplitStage {
    /**
     * The stage whose result this one splits further, in pipeline order.
     */
    public SplitStage next;

    public abstract List<SplitResult> split(String input);
}
