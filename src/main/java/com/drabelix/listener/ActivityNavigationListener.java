/*
 * A single callback that receives an ActivityNavigationEventData.
 */
package com.drabelix.listener;

import com.drabelix.modals.ActivityNavigationEventData;

public interface ActivityNavigationListener {
    void onNavigationEvent(ActivityNavigationEventData data);
}
