/*
 * Uses reflection on hidden storage classes to check whether a mounted, readable volume of a given
 * kind exists: "sd" matches SD-card disks and "usb" matches USB disks.
 */
package com.zaltatro.efile.utils;

import android.content.Context;
import android.os.storage.StorageManager;

import java.util.List;

public class MediaUtil {
    /**
     * Walks each volume from StorageManager.getVolumes, testing only mounted-readable volumes of
     * type 0 that have a backing disk. Any reflection failure, such as a missing class or method,
     * is printed and the method returns false. Any type string other than "sd" or "usb" yields
     * false.
     */
    public static boolean isExternelStorageExists(Context context, String type) {
        boolean ret = false;
        StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            Class<?> classVolumeInfo = Class.forName("android.os.storage.VolumeInfo");
            Class<?> classDiskInfo = Class.forName("android.os.storage.DiskInfo");
            List<?> volumes = (List<?>) sm.getClass().getMethod("getVolumes").invoke(sm);
            if (volumes != null) {
                for (int i = 0; i < volumes.size(); i++) {
                    Object volume = volumes.get(i);
                    if (volume != null) {
                        Object isMounted = classVolumeInfo.getMethod("isMountedReadable").invoke(volume);
                        Object type1 = classVolumeInfo.getMethod("getType").invoke(volume);
                        if (isMounted != null && (boolean) isMounted) {
                            if ((int) type1 == 0) {//是否为标准外部存储
                                Object diskObj = classVolumeInfo.getMethod("getDisk").invoke(volume);
                                if (diskObj != null) {
                                    Object isSdCard = classDiskInfo.getMethod("isSd").invoke(diskObj);
                                    // The first match ends the scan. A disk that fails the SD
                                    // test, or passes it while type is "usb", is then checked for
                                    // USB.
                                    if (isSdCard != null && (boolean) isSdCard && type.equals("sd")) {
                                        //外置SD存储
                                        ret = true;
                                        break;
                                    }
                                    Object isUsb = classDiskInfo.getMethod("isUsb").invoke(diskObj);
                                    if (isUsb != null && (boolean) isUsb && type.equals("usb")) {
                                        //U盘存储
                                        ret = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }


}
