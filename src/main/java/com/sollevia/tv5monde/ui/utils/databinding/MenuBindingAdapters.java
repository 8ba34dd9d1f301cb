/*
 * Fills a menu row from a MenuItem: it finds the text view and two logo images by id inside the
 * given layout, hides the row when the item has neither a video nor any program, and strips a
 * channel brand from the title, showing the matching logo in its place. Within each brand family
 * the "+" constant is removed before the shorter name, so the whole token goes and no stray "+"
 * remains.
 */
package com.sollevia.tv5monde.ui.utils.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.menu.MenuItem;

public class MenuBindingAdapters {


    private static final String TIVI5MONDE = "TIVI5MONDE";
    private static final String TV5MONDE = "TV5MONDE";
    private static final String TV5MONDE_PLUS = "TV5MONDE+";
    public static final String TIVI5MONDE_PLUS = "TIVI5MONDE+";

    public static final String TV5MONDE_PLUS_AFRIQUE = "TV5MONDE+AFRIQUE";
    public static final String TV5MONDE_PLUS_INFO = "TV5MONDE+INFO";

    /**
     * The title must be non-null, since contains is called on it, and the three child ids must
     * exist in parentLayout.
     */
    public static void createMenuItemText(LinearLayout parentLayout, MenuItem menuItem) {
        TextView textView = parentLayout.findViewById(R.id.dynamic_menu_item_text);
        ImageView imageViewTiVi = parentLayout.findViewById(R.id.dynamic_menu_item_image_tivi);
        ImageView imageViewTV5 = parentLayout.findViewById(R.id.dynamic_menu_item_image_tv5);

        String titleLink = menuItem.getTitle();

        // The row is hidden but still filled below, so it shows complete if it is made visible
        // later.
        if (TextUtils.isEmpty(menuItem.getVideo())
                && (menuItem.getProgram() == null || menuItem.getProgram().size() == 0)) {
            parentLayout.setVisibility(View.GONE);
        }

        // Example: "TIVI5MONDE+ Jeunes" loses "TIVI5MONDE+", leaving " Jeunes", trimmed to
        // "Jeunes", with the TiVi logo shown.
        if (titleLink.contains(TIVI5MONDE_PLUS) || titleLink.contains(TIVI5MONDE)) {
            titleLink = titleLink.replace(TIVI5MONDE_PLUS, "")
                    .replace(TIVI5MONDE, "")
                    .trim()
                    .trim();

            textView.setText(titleLink);
            imageViewTiVi.setVisibility(View.VISIBLE);
        } else if (titleLink.contains(TV5MONDE_PLUS) || titleLink.contains(TV5MONDE)) {
            titleLink = titleLink.replace(TV5MONDE_PLUS, "")
                    .replace(TV5MONDE, "")
                    .trim()
                    .trim();

            textView.setText(titleLink);
            imageViewTV5.setVisibility(View.VISIBLE);
        } else {
            // No brand found: the title is shown as is and neither logo is made visible.
            textView.setText(titleLink);
        }
    }
}
