/*
 * Empty device admin receiver that keeps every DeviceAdminReceiver callback at its default
 * behaviour.
 */
package com.zaltatro.efile.activity.receiver;

import android.app.admin.DeviceAdminReceiver;

public class AdminManageReceiver extends DeviceAdminReceiver {
}
