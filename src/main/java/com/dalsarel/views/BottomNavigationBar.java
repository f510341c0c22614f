/*
 * A Material bottom navigation view that does nothing until initBar is called with the position of
 * the screen that hosts it. initBar marks that item checked and turns taps on the other items into
 * starts of the home, extras, support or settings activity. The four constants are the positions
 * that callers pass as index. Each branch in the listener pairs one menu id with one constant, so
 * tapping the current screen's own item leaves intent null and launches nothing.
 */
package com.dalsarel.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import cci.usage.R;

import com.dalsarel.myconsumercellular.extras.ExtrasActivity;
import com.dalsarel.myconsumercellular.home.HomeActivity;
import com.dalsarel.myconsumercellular.settings.SettingsActivity;
import com.dalsarel.myconsumercellular.support.SupportActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationBar extends BottomNavigationView {
   public final  static int HOME    = 0;
    public final static int EXTRA   = 1;
    public final static int SUPPORT = 2;
    public final static int SETTING = 3;

    public BottomNavigationBar(Context context) {
        super(context);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initBar(final int index) {
        getMenu().getItem(index).setChecked(true);
        setOnNavigationItemSelectedListener(item -> {
            Intent intent = null;

            if ((item.getItemId() == R.id.home) && (index != HOME)) {
                intent = new Intent(getContext(), HomeActivity.class);

            }
            if ((item.getItemId() == R.id.extra) && (index != EXTRA)) {
                intent = new Intent(getContext(), ExtrasActivity.class);

            }
            if ((item.getItemId() == R.id.support) && (index != SUPPORT)) {
                intent = new Intent(getContext(), SupportActivity.class);

            }
            if ((item.getItemId() == R.id.setting) && (index != SETTING)) {
                intent =  new Intent(getContext(), SettingsActivity.class);

            }
            if (intent != null){
                getContext().startActivity(intent);
            }
            // Returning false tells the view not to show the tapped item as selected, so the item
            // checked from index stays highlighted while the new activity opens.
            return false;
        });
    }

}
