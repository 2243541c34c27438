package com.drabenix.android.util;

/**
 * Scans target for the first character of query, then needs the rest of query with no gaps.
 * "xab","ab" gives true; "aab","ab" gives false, because matching never restarts.
 */
public final class FuzzyMatcher {
    // Skips leading characters of target until the first character of query matches,
    // then requires the rest of query to follow without gaps.
    public static boolean containsPrefix(String target, String query) {
        if (target == null || query == null || query.length() > target.length())
            return false;
        int t = 0;
        int q = 0;
        while (t < target.length() && q < query.length()) {
            if(target.charAt(t) == query.charAt(q)) {
                t++;
                q++;
            }
            else {
                // After a partial match, any mismatch ends the search for good.
                if(q > 0) break;
                else t++;
            }
        }

        return q== query.length();
    }
}
