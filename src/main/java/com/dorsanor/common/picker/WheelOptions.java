/*
 * Holds three WheelView instances and the nested lists behind the second and third wheels. When
 * linkage is on, the selection listeners of the first and second wheels swap in the matching
 * sub-list below them. Each swap tries to keep the lower wheel's previous index, as far as the new
 * list allows. setPicker stores the lists and sets the visibility of the lower wheels, and
 * setCurrentItems loads the sub-lists that fit the chosen indices. The stored fields must be set
 * before any wheel is loaded, because both the listeners and setCurrentItems read them.
 */
package com.dorsanor.common.picker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorsanor.common.listener.OnItemSelectedListener;

import java.util.ArrayList;

/**
 * Up to three side-by-side wheels for picking options. The wheels are added to the given view
 * when it is a ViewGroup. With linkage, the second wheel shows the sub-list of the first wheel's
 * choice and the third the sub-list of the second's (day → hour → minute); a wheel without data is
 * hidden.
 */
public class WheelOptions<T> {

    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;
    /**
     * Kept so the selection listeners can look up sub-lists later; options2Items.get(i) feeds the
     * second wheel when the first wheel is on item i.
     */
    private ArrayList<ArrayList<T>> options2Items;
    private ArrayList<ArrayList<ArrayList<T>>> options3Items;
    /**
     * Read by both listeners; when it is false, scrolling a wheel never changes the lists of the
     * others.
     */
    private boolean linkage;

    public WheelOptions(View view) {
        // All three wheels always exist, so getCurrentItem and setCyclic can use them even when a
        // wheel is hidden or never attached.
        wvOption1 = new WheelView(view.getContext(), null);
        wvOption2 = new WheelView(view.getContext(), null);
        wvOption3 = new WheelView(view.getContext(), null);
        // Equal LinearLayout weights only take effect when the view is a LinearLayout; for any
        // other view the wheels stay detached.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            group.addView(wvOption1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            group.addView(wvOption2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            group.addView(wvOption3, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        wvOption1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The size check skips first-wheel indices that have no sub-list, which leaves the
                // second wheel as it was.
                if (linkage && options2Items != null && index < options2Items.size()) {
                    // The index is read before setItems, because setItems resets the wheel to 0; a
                    // previous index of 5 on a 3-item list becomes 2.
                    int option2 = keepIndex(wvOption2.getCurrentItem(), options2Items.get(index));
                    wvOption2.setItems(options2Items.get(index));
                    wvOption2.setCurrentItem(option2);
                    // The new option2 is passed in, because the third list depends on both the new
                    // first and the new second selection.
                    updateThird(index, option2);
                }
            }
        });
        wvOption2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linkage) {
                    // The second wheel has no list of its own to swap here; it only refreshes the
                    // third wheel for the current first item.
                    updateThird(wvOption1.getCurrentItem(), index);
                }
            }
        });
    }

    private void updateThird(int option1, int option2) {
        // Both guards return without touching the third wheel, so missing sub-lists leave its old
        // items in place.
        if (options3Items == null || option1 >= options3Items.size()) {
            return;
        }
        ArrayList<ArrayList<T>> byOption2 = options3Items.get(option1);
        if (byOption2 == null || option2 >= byOption2.size()) {
            return;
        }
        // Same order as for the second wheel: the old index is kept and clamped before setItems
        // resets it.
        int option3 = keepIndex(wvOption3.getCurrentItem(), byOption2.get(option2));
        wvOption3.setItems(byOption2.get(option2));
        wvOption3.setCurrentItem(option3);
    }

    private static int keepIndex(int index, ArrayList<?> list) {
        if (list == null || list.isEmpty()) {
            // An empty or null list gives 0, which WheelView.setCurrentItem also clamps to 0 when
            // it has no items.
            return 0;
        }
        return Math.min(index, list.size() - 1);
    }

    /**
     * One wheel of options.
     */
    public void setPicker(ArrayList<T> optionsItems, boolean linkage) {
        setPicker(optionsItems, null, null, linkage);
    }

    /**
     * Up to three wheels; null lists leave their wheels hidden.
     */
    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        // The fields are stored before any wheel is loaded, because setCurrentItems below reads
        // them.
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        this.linkage = linkage;
        wvOption1.setItems(options1Items);
        // A null list hides its wheel with GONE, so the remaining wheels share the freed width.
        wvOption2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wvOption3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        // Starts every wheel at its first item and loads the matching sub-lists.
        setCurrentItems(0, 0, 0);
    }

    /**
     * Makes every wheel go round.
     */
    public void setCyclic() {
        setCyclic(true, true, true);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wvOption1.setCyclic(cyclic1);
        wvOption2.setCyclic(cyclic2);
        wvOption3.setCyclic(cyclic3);
    }

    /**
     * Unit text after the first wheel's item.
     */
    public void setLabel(String label) {
        // Only the first wheel gets a label.
        wvOption1.setLabel(label);
    }

    /**
     * Selects the first wheel's item (the others go to their first items).
     */
    public void setCurrentItem(int option1) {
        setCurrentItems(option1, 0, 0);
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        wvOption1.setCurrentItem(option1);
        // The index is read back because the wheel clamps it; for example 9 on a 4-item wheel
        // becomes 3, and the sub-list lookup then uses 3.
        option1 = wvOption1.getCurrentItem();
        if (options2Items != null) {
            // With linkage the sub-list follows option1, or is null when option1 has none; without
            // linkage it is always the first sub-list.
            ArrayList<?> second = linkage ? (option1 < options2Items.size() ? options2Items.get(option1) : null)
                    : (options2Items.isEmpty() ? null : options2Items.get(0));
            wvOption2.setItems(second);
            wvOption2.setCurrentItem(option2);
            // The clamped second index is what chooses the third wheel's sub-list.
            option2 = wvOption2.getCurrentItem();
        }
        if (options3Items != null) {
            ArrayList<?> third = null;
            // Without linkage both lookups use index 0, so the third wheel always shows
            // options3Items.get(0).get(0).
            int index3 = linkage ? option1 : 0;
            if (index3 < options3Items.size() && options3Items.get(index3) != null) {
                ArrayList<ArrayList<T>> byOption2 = options3Items.get(index3);
                int inner = linkage ? option2 : 0;
                if (inner < byOption2.size()) {
                    third = byOption2.get(inner);
                }
            }
            // A null list leaves the wheel empty, because WheelView.setItems replaces null with an
            // empty list.
            wvOption3.setItems(third);
            wvOption3.setCurrentItem(option3);
        }
    }

    /**
     * The selected index of each of the three wheels.
     */
    public int[] getCurrentItem() {
        // A wheel with no items reports 0, so unused wheels come back as 0.
        return new int[]{wvOption1.getCurrentItem(), wvOption2.getCurrentItem(), wvOption3.getCurrentItem()};
    }
}
