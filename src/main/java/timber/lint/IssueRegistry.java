/*
 * Lists the seven Timber lint issues declared in WrongTimberUsageDetector so Android Lint can
 * report them.
 */
package timber.lint;

import com.android.tools.lint.detector.api.Issue;

import java.util.Arrays;
import java.util.List;

public final class IssueRegistry extends com.android.tools.lint.client.api.IssueRegistry {
  @Override public List<Issue> getIssues() {
    // Each call builds a fixed-size list, and a new detector issue goes unreported until it is
    // added here.
    return Arrays.asList(WrongTimberUsageDetector.ISSUE_LOG, WrongTimberUsageDetector.ISSUE_ARG_COUNT,
        WrongTimberUsageDetector.ISSUE_ARG_TYPES, WrongTimberUsageDetector.ISSUE_BINARY,
        WrongTimberUsageDetector.ISSUE_FORMAT, WrongTimberUsageDetector.ISSUE_THROWABLE,
        WrongTimberUsageDetector.ISSUE_TAG_LENGTH);
  }
}
