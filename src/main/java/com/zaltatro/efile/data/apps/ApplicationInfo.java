/*
 * Holds one launchable app and builds its launch intent. intent and componentName stay null until
 * setActivity runs. Equality and hash code rest on componentName alone, so a set keeps one entry
 * per launcher component.
 */
package com.zaltatro.efile.data.apps;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * A launchable app of the apps grid: label, icon, and the intent that starts its launcher activity.
 */
public class ApplicationInfo {
    public CharSequence title;
    public Drawable icon;
    public Intent intent;
    public ComponentName componentName;

    /**
     * Points the app at its launcher activity: a MAIN/LAUNCHER intent for the component, with the
     * given launch flags.
     */
    public void setActivity(ComponentName className, int launchFlags) {
        componentName = className;
        // setFlags below replaces any earlier flags rather than adding to them.
        intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(className);
        intent.setFlags(launchFlags);
    }

    /**
     * 同一个启动组件只算一个应用
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApplicationInfo)) {
            return false;
        }
        ApplicationInfo that = (ApplicationInfo) o;
        // A null componentName never equals anything but the same instance, not even another entry
        // whose componentName is also null.
        return componentName != null && componentName.equals(that.componentName);
    }

    @Override
    public int hashCode() {
        // A null component hashes to 0; that agrees with equals, where such entries match only
        // themselves.
        return componentName == null ? 0 : componentName.hashCode();
    }
}
