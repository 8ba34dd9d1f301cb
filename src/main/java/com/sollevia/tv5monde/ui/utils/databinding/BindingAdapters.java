/*
 * Static helpers that push model values into Android views: they pick a category placeholder and
 * an optional transparency for image loads, set a typeface, build language and rating child views,
 * format a date-and-hours line, switch visibility by text or by an orientation flag, and add a
 * left icon. Each method takes its target view first, changes only that view and its children, and
 * keeps no state between calls. Image loading is the only path into another class:
 * loadImageTypedPlaceholder maps a category string to a drawable through choosePlaceholder, then
 * calls the GlideHelper.load overload that fits a resource id, a given Drawable or the default
 * placeholder.
 */
package com.sollevia.tv5monde.ui.utils.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.utils.DatesUtils;
import com.sollevia.tv5monde.databinding.ViewLanguageItemBinding;
import com.sollevia.tv5monde.ui.BaseActivity;
import com.sollevia.tv5monde.ui.utils.image.GlideHelper;
import com.sollevia.tv5monde.ui.utils.image.GlideTransparencyTransformer;

import java.util.List;

public class BindingAdapters {

    /**
     * Picks the placeholder shown while url loads. The category name, compared in lowercase,
     * selects a category drawable, and plainPlaceholder picks its plain or its "_texte" variant.
     * An unknown or empty category falls back to the given placeholder Drawable, or to
     * R.drawable.placeholder when that is null.
     */
    public static void loadImageTypedPlaceholder(ImageView imageView, String url, String typePlaceholder, boolean plainPlaceholder, Drawable placeholder, Integer alpha, String subCategory) {

        // Stays null when alpha is null, and the GlideHelper overloads then skip the transform.
        GlideTransparencyTransformer transformationTransparent = null;
        if (alpha != null) {
            // alpha is a percentage, mapped to 0..255
            int transparencyLevel = (int) Math.max(0, Math.min(255, (255 * (alpha / 100.00))));
            // Worked example: alpha 50 gives 255 * 0.5 = 127.5, truncated to 127; alpha 150 gives
            // 382.5, clamped to 255; a negative alpha clamps to 0.
            transformationTransparent = new GlideTransparencyTransformer(imageView.getContext(), transparencyLevel);
        }

        if (!TextUtils.isEmpty(typePlaceholder)) {

            // -1 marks "no category matched" and is tested after the switch to choose the
            // fallback.
            int drawableResId = -1;

            // Lowercasing lets "Sport" or "SPORT" match, but the accents, spaces and "&" in the
            // labels must still match exactly.
            switch (typePlaceholder.toLowerCase()) {
                case "musique":
                    drawableResId = choosePlaceholder(plainPlaceholder, R.drawable.placeholder_musique, R.drawable.placeholder_musique_texte);
                    break;
                case "séries & fictions":
                    drawableResId = choosePlaceholder(plainPlaceholder, R.drawable.placeholder_series_fictions, R.drawable.placeholder_series_fictions_texte);
                    break;
                case "jeunesse":
                    drawableResId = choosePlaceholder(plainPlaceholder, R.drawable.placeholder_jeunesse, R.drawable.placeholder_jeunesse_texte);
                    break;
                case "découverte":
                    drawableResId = choosePlaceholder(plainPlaceholder, R.drawable.placeholder_decouverte, R.drawable.placeholder_decouverte_texte);
                    break;
                case "sport":
                    drawableResId = choosePlaceholder(plainPlaceholder, R.drawable.placeholder_sport, R.drawable.placeholder_sport_texte);
                    break;
                case "arts & culture":
                    drawableResId = choosePlaceholder(plainPlaceholder, R.drawable.placeholder_arts_et_culture, R.drawable.placeholder_arts_et_culture_texte);
                    break;
                case "autres":
                    drawableResId = choosePlaceholder(plainPlaceholder, R.drawable.placeholder_autres, R.drawable.placeholder_autres_texte);
                    break;
                case "information & société":
                    // Only a "Météo" subcategory, in any case, switches to the weather drawable;
                    // an empty, null or other subcategory leaves -1.
                    if (!TextUtils.isEmpty(subCategory) && subCategory.equalsIgnoreCase("Météo")) {
                        drawableResId = choosePlaceholder(plainPlaceholder, R.drawable.placeholder_meteo, R.drawable.placeholder_meteo_texte);
                    }

                    // Still -1 only when the Météo test failed, so the info-société drawable is
                    // the default for this category.
                    if (drawableResId == -1) {
                        drawableResId = choosePlaceholder(plainPlaceholder, R.drawable.placeholder_info_societe, R.drawable.placeholder_info_societe_texte);
                    }
                    break;
            }

            // No case matched, so the caller's Drawable is used, or the app default placeholder
            // when none was given.
            if (drawableResId == -1) {
                if (placeholder == null) {
                    GlideHelper.load(imageView.getContext(), url, imageView, R.drawable.placeholder, transformationTransparent);
                } else {
                    GlideHelper.load(imageView.getContext(), url, imageView, placeholder, transformationTransparent);
                }
            } else {
                // With a resource id, GlideHelper loads the category drawable at once and reuses
                // it as the thumbnail while the URL loads.
                GlideHelper.load(imageView.getContext(), url, imageView, drawableResId, transformationTransparent);
            }
        } else {
            // An empty or null category takes the same fallback as an unknown one.
            if (placeholder == null) {
                GlideHelper.load(imageView.getContext(), url, imageView, R.drawable.placeholder, transformationTransparent);
            } else {
                GlideHelper.load(imageView.getContext(), url, imageView, placeholder, transformationTransparent);
            }
        }
    }

    /**
     * Only "bold" gives bold; "normal" and any other string give NORMAL. A null Typeface with a
     * style makes Android use the default family in that style.
     */
    public static void setTypeface(TextView textView, String type) {
        switch (type) {
            case "bold":
                textView.setTypeface(null, Typeface.BOLD);
                break;
            case "normal":
            default:
                textView.setTypeface(null, Typeface.NORMAL);
                break;
        }
    }

    /**
     * A null list hides the container; an empty list shows it with no children.
     */
    public static void loadLanguages(ViewGroup parentLayout, List<String> data) {
        if (data != null) {
            parentLayout.setVisibility(View.VISIBLE);
            // Clearing first stops repeated binds from stacking copies of earlier rows.
            parentLayout.removeAllViews();
            for (String l : data) {
                // The parent is passed for layout params but not attached, because the root is
                // added explicitly just below.
                ViewLanguageItemBinding binding = ViewLanguageItemBinding.inflate(LayoutInflater.from(parentLayout.getContext()), parentLayout, false);
                binding.programDetailPageEn.setText(l);
                parentLayout.addView(binding.getRoot());
            }
        } else {
            parentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the text and shows the view only when the formatted string is non-empty; otherwise the
     * text and visibility stay as they were, so this never hides the view.
     */
    public static void setTextWithDateAndHour(TextView textView, String startDate, String startTime, String endTime) {
        String dateAndHour = createDateAndHour(textView.getContext(), startDate, startTime, endTime);

        if (!TextUtils.isEmpty(dateAndHour)) {
            textView.setText(dateAndHour);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: times "20:30" and "22:00" become "20h30" and "22h00", giving "<date> - 20h30 -
     * 22h00", where DatesUtils reformats the date from the server format to the slash pattern.
     * Returns null when any of the three inputs is empty.
     */
    public static String createDateAndHour(Context context, String startDate, String startTime, String endTime) {
        String dateAndHour = null;
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            dateAndHour = DatesUtils.formatDate(startDate, DatesUtils.serverFormat(context), DatesUtils.DATE_WITH_SLASH_PATTERN_FORMATER) + " - " + startTime.replace(":", "h") + " - " + endTime.replace(":", "h");
        }
        return dateAndHour;
    }

    public static void resolveTextVisibility(View view, String name) {
        if (TextUtils.isEmpty(name)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies "invisible" or "gone" only on a horizontal layout; any other state string leaves
     * visibility unchanged. For a BaseActivity the activity config decides, and a non-horizontal
     * one leaves the view untouched; for any other context the R.bool.horizontal resource decides,
     * and a non-horizontal one forces VISIBLE.
     */
    public static void shareVisibility(View view, String visibilityState) {
        if (view.getContext() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) view.getContext();
            if (activity.getActivityConfig().isHorizontal()) {
                switch (visibilityState) {
                    case "invisible":
                        view.setVisibility(View.INVISIBLE);
                        break;
                    case "gone":
                        view.setVisibility(View.GONE);
                        break;
                }

            }
        } else {
            if (view.getContext().getResources().getBoolean(R.bool.horizontal)) {
                switch (visibilityState) {
                    case "invisible":
                        view.setVisibility(View.INVISIBLE);
                        break;
                    case "gone":
                        view.setVisibility(View.GONE);
                        break;
                }
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Empty or null rating hides the frame. The four "Interdit aux moins de N ans" values show the
     * matching image; "Tous publics" and any unknown value show as text.
     */
    public static void rating(FrameLayout parentLayout, String rating) {
        parentLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(parentLayout.getContext());
        // With attach set to true, inflate returns the parent, so the lookups below search the
        // child just added; removeAllViews first keeps a single rating view.
        View rootView = inflater.inflate(R.layout.view_rating, parentLayout, true);

        TextView ratingText = rootView.findViewById(R.id.rating_text);
        ImageView ratingImageView = rootView.findViewById(R.id.rating_image);

        if (!TextUtils.isEmpty(rating)) {
            parentLayout.setVisibility(View.VISIBLE);
            // Exact, case-sensitive match; any other string falls to the default text branch.
            switch (rating) {
                case "Tous publics":
                    ratingText.setText(rating);
                    ratingText.setVisibility(View.VISIBLE);
                    break;
                case "Interdit aux moins de 10 ans":
                    ratingImageView.setVisibility(View.VISIBLE);
                    ratingImageView.setImageResource(R.drawable.rating_10);
                    break;
                case "Interdit aux moins de 12 ans":
                    ratingImageView.setVisibility(View.VISIBLE);
                    ratingImageView.setImageResource(R.drawable.rating_12);
                    break;
                case "Interdit aux moins de 16 ans":
                    ratingImageView.setVisibility(View.VISIBLE);
                    ratingImageView.setImageResource(R.drawable.rating_16);
                    break;
                case "Interdit aux moins de 18 ans":
                    ratingImageView.setVisibility(View.VISIBLE);
                    ratingImageView.setImageResource(R.drawable.rating_18);
                    break;
                default:
                    ratingText.setText(rating);
                    ratingText.setVisibility(View.VISIBLE);
            }
        } else {
            parentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only a positive resource id applies, so 0 leaves the padding and drawables as they were; the
     * icon and spacing_general padding on all four sides are set together.
     */
    public static void drawableLeft(TextView textView, int drawable) {
        if (drawable > 0) {
            int spacing = textView.getContext().getResources().getDimensionPixelOffset(R.dimen.spacing_general);
            textView.setPadding(spacing, spacing, spacing, spacing);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        }
    }

    /**
     * Returns the plain id when the flag is true, and the text-variant id otherwise.
     */
    private static int choosePlaceholder(boolean isPlainPlaceholder, int resIdPlainPlaceholder, int resIdTextPlaceholder) {
        if (isPlainPlaceholder) {
            return resIdPlainPlaceholder;
        } else {
            return resIdTextPlaceholder;
        }
    }
}
