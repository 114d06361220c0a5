/*
 * Static helpers that turn captions into HTML, with every case-insensitive, literal occurrence of
 * a search term wrapped in a highlighted span. They can also crop long text to a window around the
 * term's first occurrence before marking it. The highlight uses the search-field marker background
 * colour, plus a text colour when one is given.
 */
package com.welvitro.ready.util.search;

import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.ui.common.ThemeUtils;
import com.welvitro.ready.ui.style.GlobalStyles;

import java.awt.Color;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

public class SearchUtils {
    private static final String HTML_OPEN_TAG = "<html>";
    private static final String HTML_CLOSE_TAG = "</html>";
    /**
     * $0 is the replacement for the whole match, so the highlighted text keeps its original case.
     */
    private static final String MARK_ITEM_PATTERN = "<span style=\"background-color: %s\">$0</span>";
    private static final String MARK_ITEM_PATTERN_WITH_FOREGROUND = "<span style=\"background-color: %s;color: %s\">$0</span>";
    private static String MARK_STRING = "";

    public static String markCaption(String caption, String toMark) {
        return markCaption(caption, toMark, false, false);
    }

    public static String markCaption(String caption, String toMark, boolean isHtml) {
        return markCaption(caption, toMark, isHtml, false);
    }

    /**
     * Built on every marking call, adding a text colour only when fgColor is non-null.
     */
    private static String getMarkString(Color fgColor) {
        String colorToMarkBackground = ThemeUtils.encodeColor(GlobalStyles.SearchField.MARKER_BACKGROUND_COLOR);
        MARK_STRING = fgColor == null ? String.format(MARK_ITEM_PATTERN, colorToMarkBackground) : String.format(MARK_ITEM_PATTERN_WITH_FOREGROUND, colorToMarkBackground, ThemeUtils.encodeColor(fgColor));
        return MARK_STRING;
    }

    public static String markCaption(String caption, String toMark, boolean isAlreadyHtml, boolean makeHtmlAlways) {
        return markCaption(caption, toMark, isAlreadyHtml, makeHtmlAlways, null);
    }

    public static String markCaption(String caption, String toMark, boolean isHtml, boolean makeHtmlAlways, @Nullable Color fgColor) {
        if (toMark != null && !toMark.isEmpty()) {
            // Pattern.quote makes characters such as '.' or '*' in the term match literally.
            Pattern pattern = Pattern.compile(Pattern.quote(toMark), Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(caption);
            if (matcher.reset().find()) {
                String marker = getMarkString(fgColor);
                // Every occurrence is wrapped; e.g. caption 'Get user' with term 'GET' gives
                // '<html><span ...>Get</span> user</html>' when isHtml is false.
                String markedCaption = matcher.replaceAll(marker);
                if (isHtml) {
                    return markedCaption;
                } else {
                    return new StringBuilder(HTML_OPEN_TAG).append(markedCaption).append(HTML_CLOSE_TAG).toString();
                }
            } else {
                // With no match the caption comes back unchanged, even when makeHtmlAlways is set.
                return caption;
            }
        } else {
            // makeHtmlAlways only matters here, for a null or empty term.
            return makeHtmlAlways ? new StringBuilder(HTML_OPEN_TAG).append(caption).append(HTML_CLOSE_TAG).toString() : caption;
        }
    }

    /**
     * The prefix check is case-sensitive, so callers pass a lowercased caption.
     */
    public static boolean isHtml(String lowerCaseCaption) {
        return lowerCaseCaption.startsWith(HTML_OPEN_TAG);
    }

    /**
     * The cropped text is HTML-wrapped when the term is empty or found; a term that does not occur
     * leaves it plain.
     */
    public static String cropAndMark(String text, String searchText, int limit) {
        String cropped = cropCenteringFound(text, searchText, limit);
        return markCaption(cropped, searchText, false, true);
    }

    private static String cropCenteringFound(String text, String searchText, int limit) {
        // Text within the limit is returned whole, with no centring or ellipses.
        if (text.length() <= limit) {
            return text;
        } else if (StringUtils.isNullOrEmpty(searchText)) {
            return StringUtils.truncate(text, limit);
        } else {
            Matcher matcher = Pattern.compile(Pattern.quote(searchText), Pattern.CASE_INSENSITIVE).matcher(text);
            int first = matcher.find() ? matcher.start() : -1;
            if (first == -1) {
                return StringUtils.truncate(text, limit);
            } else {
                int last = first + searchText.length();
                // e.g. limit 20 and 'abc' found at 40: last is 43, center is 41, the window is 31
                // to 51, giving 20 characters.
                int center = (first + last) / 2;
                // With an odd limit, limit / 2 rounds down, so an unclamped window holds limit - 1
                // characters; limit 21 gives 20.
                int min = center - limit / 2;
                int max = center + limit / 2;
                // e.g. a match at 2 gives min -7, so the window shifts to 0 to limit.
                if (min < 0) {
                    min = 0;
                    max = limit;
                }

                // Both clamps cannot fire together, because the text is longer than limit here;
                // e.g. length 100, limit 20 and center 96 gives the window 80 to 100.
                if (max > text.length()) {
                    max = text.length();
                    min = text.length() - limit;
                }

                String cropped = text.substring(min, max);
                // Ellipses are added outside the window, so the result can be up to two characters
                // longer than limit.
                if (min > 0) {
                    cropped = '\u2026' + cropped;
                }

                if (max < text.length()) {
                    cropped = cropped + '\u2026';
                }

                return cropped;
            }
        }
    }
}
