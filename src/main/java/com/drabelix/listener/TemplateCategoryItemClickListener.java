/*
 * Passes the position of the chosen category row to the implementer.
 */
package com.drabelix.listener;

public interface TemplateCategoryItemClickListener {
    void onCategoryClicked(int position);
}
