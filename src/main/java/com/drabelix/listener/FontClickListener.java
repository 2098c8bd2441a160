/*
 * FontsAdapter calls this on its context with the tapped row's adapter position.
 */
package com.drabelix.listener;

public interface FontClickListener {
    void onFontClicked(int position);
}
