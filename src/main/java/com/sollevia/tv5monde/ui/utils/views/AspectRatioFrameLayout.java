/*
 * A FrameLayout that reads a fixed-edge integer and a "width:height" ratio string from its XML
 * attributes when it is built. Every constructor passes its attributes to init, which parses them
 * into fields. A parse failure is logged, and any field not reached stays at zero.
 */
package com.sollevia.tv5monde.ui.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.sollevia.tv5monde.R;

public class AspectRatioFrameLayout extends FrameLayout {

    public static final String TAG = "AspectRatioFrameLayout";

    /**
     * Raw integer from the first styleable attribute, or 0 when it is unset.
     */
    private int fixedEdge;
    /**
     * Both aspect values stay 0 if the ratio attribute is missing or malformed.
     */
    private int widthAspect;
    private int heightAspect;

    public AspectRatioFrameLayout(@NonNull Context context) {
        super(context);
        // With null attrs, fixedEdge becomes 0 and getString returns null. The split then throws,
        // and the error is logged.
        init(context, null);
    }

    public AspectRatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AspectRatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AspectRatioFrameLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Indices 0 and 1 are positions within R.styleable.AspectRatioFrameLayout, so they depend
        // on the order of that array.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AspectRatioFrameLayout, 0, 0);
        try {
            fixedEdge = a.getInteger(0, 0);
            // ratio is given as "width:height"
            String ratio = a.getString(1);
            // For example, "16:9" gives widthAspect 16 and heightAspect 9. A null string, a
            // missing colon or a non-number throws and is caught below; fields set before the
            // failure keep their values.
            String[] ratioArray = ratio.split(":");
            widthAspect = Integer.valueOf(ratioArray[0]);
            heightAspect = Integer.valueOf(ratioArray[1]);
        } catch (Exception e) {
            Log.d(TAG, "error parsing attrs", e);
        } finally {
            // recycle runs even after a parse error and returns the TypedArray to the pool.
            a.recycle();
        }
    }


}
