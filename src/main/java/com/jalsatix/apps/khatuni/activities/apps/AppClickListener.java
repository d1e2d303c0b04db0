/*
 * Callback the apps list uses to report the tapped AppDetails row.
 */
package com.jalsatix.apps.khatuni.activities.apps;

import com.jalsatix.apps.khatuni.activities.apps.model.AppDetails;

public interface AppClickListener {
    void onAppClick(AppDetails appDetails);
}
