/*
 * The delete and share callbacks take a file name; opening takes a position.
 */
package com.drabelix.listener;

public interface SavesInvitationClickListener {
    void onDeleteClicked(String fileName);

    void onInvitationClicked(int position);

    void onShareClicked(String fileName);
}
