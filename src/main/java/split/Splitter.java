/*
 * Cuts an input string at marker tokens into an ordered list of SplitResult chunks, each tagged
 * with a delay. Each Splitter first delegates to its next stage and then splits every chunk that
 * stage returned, so markers handled further down the chain are cut first. Without a next stage,
 * the whole input is one chunk with delay 0. The mode picks which marker is cut and what delay the
 * new pieces get.
 */
package split;

import app.tasks.SplitStage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Splitter extends SplitStage {
  // 0: custom split, 1: delay split, 2: instant split, anything else: plain split
  public final int mode;

  public Splitter(int mode) {
    super();
    this.mode = mode;
  }

  @Override
  public final ArrayList<SplitResult> split(String input) {
    switch (mode) {
      case 0: {
        // Parent chunks are processed in order, so the output keeps the input's order.
        SplitStage next = (SplitStage) this.next;
        // Get any splits defined by previous parsers
        List<SplitResult> parent =
            next != null ? next.split(input) : Collections.singletonList(new SplitResult(0L, input));
        ArrayList<SplitResult> splits = new ArrayList<>();
        for (SplitResult parentResult : parent) {
          // Group 1 captures the digit run of a marker such as [custom_split_500], which becomes
          // the delay for the text that follows it.
          Pattern regex = Pattern.compile("\\[custom_split_(\\d+)]");
          Matcher matcher = regex.matcher(parentResult.payload);
          List<MatchResult> matched = new ArrayList<>();
          while (matcher.find()) {
            matched.add(matcher.toMatchResult());
          }
          // A chunk without a marker passes through unchanged and keeps its earlier delay.
          if (matched.isEmpty()) {
            splits.add(parentResult);
            continue;
          }
          List<SplitResult> parentSplits = new ArrayList<>();
          // Text before the first marker gets delay 0, not the parent chunk's delay. Example:
          // "a[custom_split_500]b" finds start 1, adds (0,"a"), sets the delay to 500 and the
          // index to 19, then adds (500,"b").
          int currentIndex = 0;
          long currentDelay = 0L;
          for (MatchResult match : matched) {
            int start = match.start();
            // Empty segments, such as those before a leading marker or between adjacent markers,
            // are skipped.
            if (start > currentIndex) {
              parentSplits.add(
                  new SplitResult(currentDelay, parentResult.payload.substring(currentIndex, start)));
            }
            // The delay applies to the text after the marker; unparsable values mean no delay
            try {
              // A digit run too large for a long also throws here and falls back to 0.
              currentDelay = Long.parseLong(match.group(1));
            } catch (NumberFormatException e) {
              currentDelay = 0L;
            }
            currentIndex = match.end();
          }
          // A trailing marker leaves no final segment, because currentIndex then equals the
          // payload length.
          if (currentIndex < parentResult.payload.length()) {
            parentSplits.add(
                new SplitResult(currentDelay, parentResult.payload.substring(currentIndex)));
          }
          splits.addAll(parentSplits);
        }
        return splits;
      }
      case 1: {
        SplitStage next = (SplitStage) this.next;
        List<SplitResult> parent =
            next != null ? next.split(input) : Collections.singletonList(new SplitResult(0L, input));
        ArrayList<SplitResult> splits = new ArrayList<>();

        for (SplitResult parentResult : parent) {
          if (!parentResult.payload.contains("[delay_split]")) {
            splits.add(parentResult);
            continue;
          }
          // Every piece cut from this chunk gets 1500, including the text before the first marker,
          // and this replaces the parent's delay. Example: "x[delay_split]y" gives (1500,"x") and
          // (1500,"y").
          long splitTime = 1500L;
          Matcher matcher =
              Pattern.compile(Pattern.quote("[delay_split]")).matcher(parentResult.payload);
          int currentIndex = 0;
          // Unlike custom split, empty pieces are kept, so "[delay_split]" alone yields two
          // results with empty payloads.
          while (matcher.find()) {
            splits.add(
                new SplitResult(
                    splitTime, parentResult.payload.substring(currentIndex, matcher.start())));
            currentIndex = matcher.end();
          }
          // The remainder after the last marker is always added, even when it is empty.
          splits.add(new SplitResult(splitTime, parentResult.payload.substring(currentIndex)));
        }

        return splits;
      }
      case 2: {
        SplitStage next = (SplitStage) this.next;
        List<SplitResult> parent =
            next != null ? next.split(input) : Collections.singletonList(new SplitResult(0L, input));
        ArrayList<SplitResult> splits = new ArrayList<>();

        for (SplitResult parentResult : parent) {
          if (!parentResult.payload.contains("[instant_split]")) {
            splits.add(parentResult);
            continue;
          }
          // Cuts at [instant_split] the same way delay split does, but every piece gets 100.
          long splitTime = 100L;
          Matcher matcher =
              Pattern.compile(Pattern.quote("[instant_split]")).matcher(parentResult.payload);
          int currentIndex = 0;
          while (matcher.find()) {
            splits.add(
                new SplitResult(
                    splitTime, parentResult.payload.substring(currentIndex, matcher.start())));
            currentIndex = matcher.end();
          }
          splits.add(new SplitResult(splitTime, parentResult.payload.substring(currentIndex)));
        }

        return splits;
      }
      default: {
        SplitStage next = (SplitStage) this.next;
        List<SplitResult> parent =
            next != null ? next.split(input) : Collections.singletonList(new SplitResult(0L, input));
        ArrayList<SplitResult> splits = new ArrayList<>();

        for (SplitResult parentResult : parent) {
          if (!parentResult.payload.contains("[split]")) {
            splits.add(parentResult);
            continue;
          }
          // Plain [split] markers give every piece 1000. The text "[split]" never occurs inside
          // "[delay_split]" or "[instant_split]", because those have an underscore before "split".
          long splitTime = 1000L;
          Matcher matcher = Pattern.compile(Pattern.quote("[split]")).matcher(parentResult.payload);
          int currentIndex = 0;
          while (matcher.find()) {
            splits.add(
                new SplitResult(
                    splitTime, parentResult.payload.substring(currentIndex, matcher.start())));
            currentIndex = matcher.end();
          }
          splits.add(new SplitResult(splitTime, parentResult.payload.substring(currentIndex)));
        }

        return splits;
      }
    }
  }
}
