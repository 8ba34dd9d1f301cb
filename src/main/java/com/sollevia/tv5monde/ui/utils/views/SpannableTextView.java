/*
 * A TextView that colors every case-insensitive match of a search key in its current text with the
 * colorPrimary resource.
 */
package com.sollevia.tv5monde.ui.utils.views;

import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.sollevia.tv5monde.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableTextView extends TextView {

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public SpannableTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Each call rebuilds the spannable from the plain text, so earlier highlights and other spans
     * are dropped. An empty or null key leaves the text as it is. Pattern.quote makes the key
     * literal, so characters such as "." or "(" match only themselves. For example, the key "mon"
     * on "Monde monde" colors ranges 0–3 and 6–9.
     */
    public void setSelection(String key) {
        if (!TextUtils.isEmpty(key)) {
            String tvt = this.getText().toString();
            SpannableString ss = new SpannableString(tvt);
            Pattern pat = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE);
            Matcher matcher = pat.matcher(tvt);
            while (matcher.find()) {
                // A new span object is made for each match because one span instance can be
                // attached at only one range.
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            // BufferType.SPANNABLE keeps the text as a Spannable, so its spans can be changed
            // later.
            setText(ss, BufferType.SPANNABLE);
            refreshDrawableState();
        }
    }
}
