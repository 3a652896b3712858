package io.fennotor.util;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;

import java.util.List;
import java.util.regex.PatternSyntaxException;

/**
 * 스팬 적용 유틸
 *
 * <p>
 *
 * 하이라이트, 색 적용 등 인라인 스타일링 대상 관련 유틸
 */
public class SpanUtils {


    /**
     * 텍스트 안의 특정 문자열에 굵은 글씨 하이라이트 적용
     */
    public static SpannableStringBuilder highlight(CharSequence text, String highlightText) {
        // valueOf reuses text when it already is a SpannableStringBuilder, so the caller's object
        // gets the spans.
        SpannableStringBuilder spannable = SpannableStringBuilder.valueOf(text);
        applySpan(spannable, highlightText);

        return spannable;
    }

    /**
     * 단어 배열에 대한 하이라이트 적용
     */
    public static SpannableStringBuilder highlightAll(CharSequence text, List<String> highlightTexts) {
        SpannableStringBuilder spannable = SpannableStringBuilder.valueOf(text);
        applySpans(spannable, highlightTexts);

        return spannable;
    }

    /**
     * 스트링 배열에 대한 하이라이트 적용
     */
    public static SpannableStringBuilder highlightAllArray(CharSequence text, String[] highlightTexts) {
        SpannableStringBuilder spannable = SpannableStringBuilder.valueOf(text);
        applySpansArray(spannable, highlightTexts);

        return spannable;
    }

    /**
     * 특정 색으로 하이라이트 적용
     * @param text 해당 텍스트 안에 highlightText 적용
     * @param highlightText 칠해질 텍스트
     * @param color 칠해질 색상 코드
     */
    public static SpannableStringBuilder highlightWithColor(CharSequence text, String highlightText, int color) {
        SpannableStringBuilder spannable = SpannableStringBuilder.valueOf(text);
        applyColoredSpan(spannable, highlightText, color);

        return spannable;
    }

    /**
     * 특정 문자열을 하일라이트 적용
     * @param text 해당 텍스트 안에 highLightText 검색 후 칠해줌
     * @param highlightText 해당 문자열
     */
    public static void applySpan(Spannable text, String highlightText) {
        try {
            // The empty check also prevents an endless loop, since indexOf of "" never returns -1.
            if (!TextUtils.isEmpty(highlightText)) {
                String text_str = text.toString();
                int start = -1;
                while (true) {
                    // Searching from start + 1 lets overlapping matches each get a span; for
                    // example, "aa" in "aaa" is marked at 0 and at 1. Matching is case-sensitive.
                    start = text_str.indexOf(highlightText, start + 1);
                    if (start < 0) {
                        break;
                    }
                    int end = start + highlightText.length();
                    // Exclusive bounds mean text inserted at either edge of a match is not bolded.
                    text.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, -1, null, null), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (PatternSyntaxException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 텍스트 안에 배열의 word를 찾아서 적용해준다.
     */
    public static void applySpans(Spannable spannable, List<String> words) {
        // Words are applied in order, and each one adds separate spans even where earlier words
        // already matched.
        for (String word : words) {
            applySpan(spannable, word);
        }
    }

    /**
     * 텍스트 안에 배열의 word를 찾아서 적용해준다.
     */
    public static void applySpansArray(Spannable spannable, String[] words) {
        for (String word : words) {
            applySpan(spannable, word);
        }
    }

    /**
     * 특정 색으로 특정 문자열 하일라이트 적용
     * @param text 해당 텍스트 중 highLightText 칠함
     * @param highlightText 해당 문자열
     * @param color 바꿀 색상
     */
    public static void applyColoredSpan(Spannable text, String highlightText, int color) {
        try {
            if (!TextUtils.isEmpty(highlightText)) {
                String text_str = text.toString();
                int start = -1;
                while (true) {
                    start = text_str.indexOf(highlightText, start + 1);
                    if (start < 0) {
                        break;
                    }
                    int end = start + highlightText.length();
                    // Colour spans use a normal weight, so they do not bold the text on their own.
                    text.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, -1, ColorStateList.valueOf(color), null), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (PatternSyntaxException ex) {
            ex.printStackTrace();
        }
    }
}
