/*
 * Static helpers for storage and memory. They build and create folders under the external storage
 * root, or under the app's files directory when storage is not mounted, plus an eCast subfolder.
 * They make dated text files and a log file there, report free and total storage and RAM as
 * human-readable strings, and probe mounted volumes through reflection for removable SD or USB
 * disks. createFilePath, createTxtFile and getLogFile all start from createFileFolderPath, so
 * changing that root moves every file they make. The record-folder helpers share the mutable
 * static VideoRecordPath.
 */
package com.zaltatro.efile.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.format.Formatter;

import com.zaltatro.efile.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * <p>
 * Title: MemoryUtil.java
 * </p>
 * <p>
 * Description: 内存相关工具类
 * </p>
 */
public class MemoryUtil {
    /**
     * Public and non-final, so any caller can repoint the folder that getRecordPath creates and
     * returns.
     */
    public static String VideoRecordPath = "/sdcard/recordPath/";
    /**
     * Name of the subfolder that createFileFolderPath appends to the storage root.
     */
    public static final String ECAST_DIR = "eCast";

    /**
     * When mounted external storage has under 300 MB free, deletes one entry from the record
     * folder; when storage is not mounted, it does nothing.
     */
    private void CircularRecording(Context context)
    {
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            File sdDir = null;
            //获取跟目录
            sdDir = Environment.getExternalStorageDirectory();
            //得到一个路径，内容是sdcard的文件夹路径和名字
            String path = sdDir.getPath();
            StatFs sf = new StatFs(path);
            //获取单个数据块的大小(Byte)
            long blockSize = sf.getBlockSize();
            //获取所有数据块数
            long allBlocks = sf.getBlockCount();
            //空闲的数据块的数量
            long availableBlocks = sf.getAvailableBlocks();
            // Free bytes are turned into whole megabytes by integer division; e.g. 50,000 free
            // blocks of 4096 bytes give 204,800,000 bytes, which is 195 MB, so the deletion branch
            // runs.
            long Space = availableBlocks * blockSize /1024/1024;
            if(Space<300)
            {
                // Joins the storage root string directly with getRecordPath's result, which itself
                // begins with a separator.
                String filePath = getInnerSDCardPath()+ getRecordPath(context);
                //判断文件是否存在
                File dir = new File(filePath);
                if(!dir.exists()){
                    dir.mkdirs();
                }
                // listFiles gives a non-null array only for an existing, readable directory;
                // otherwise .length here throws.
                if (dir.listFiles().length>0)
                {
                    // Takes whichever name File.list yields first, and that order is not
                    // guaranteed, so the deleted entry is not necessarily the oldest recording;
                    // delete removes only a file or an empty directory.
                    filePath+=dir.list()[0];
                    dir = new File(filePath);
                    dir.delete();
                }
            }
        }else if(Environment.getExternalStorageState().equals(Environment.MEDIA_REMOVED))
        {
            //没有SD卡
        }
    }

    // 获取文件夹路径
    private static void createFileFolderPath(String folder, Context context, StringBuilder builder) {
        // The root is external storage when mounted, else the app-private files directory, so the
        // same folder name can resolve to two different places depending on mount state.
        File firstFile = Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())
                ? Environment.getExternalStorageDirectory()
                : context.getFilesDir();
        builder.append(firstFile.getAbsolutePath()).append(
                File.separator).append(ECAST_DIR);
        // A null folder stops the path at root/eCast; e.g. folder "logs" gives root/eCast/logs.
        if (folder != null) {
            builder.append(File.separator).append(folder);
        }
    }

    /**
     * Builds the folder path and creates any missing directories with mkdirs, then returns the
     * path string whether or not creation succeeded.
     */
    public static String createFilePath(String folder, Context context) {
        StringBuilder builder = new StringBuilder();
        createFileFolderPath(folder, context, builder);

        File file = new File(builder.toString());
        if (!file.exists())
            file.mkdirs();

        return builder.toString();
    }

    /**
     * 创建文本文件
     */
    public static File createTxtFile(String folder, String fileName, Context context) {
        StringBuilder builder = new StringBuilder();
        createFileFolderPath(folder, context, builder);

        // Locale.US keeps the date prefix in ASCII digits whatever the device locale; because the
        // name holds only year, month and day, calls on the same day reuse the same file.
        SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd", Locale.US);
        String fileNamePre = format.format(new Date());
        builder.append(File.separator).append(fileNamePre).append("_")
                .append(context.getResources().getString(R.string.app_name))
                .append(".txt");

        // The folder is created here if missing; if createNewFile still throws, the exception is
        // only printed, and a File that does not exist is returned.
        File file = new File(builder.toString());
        if (!file.exists()) {
            try {
                file.getParentFile().mkdirs();
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return file;
    }


    /**
     * 获取外存卡可用空间
     */
    public static String getAvailSdcard(Context context) {
        // Available bytes are the free blocks usable by the app times the block size; when storage
        // is not mounted, an empty string is returned instead of a size.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            File path = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(path.getPath());
            // 获取单个数据块的大小(Byte)
            long blockSize = sf.getBlockSize();

            // 获取空闲数据块的数量
            long ava_size = sf.getAvailableBlocks();
            // formatFileSize picks the largest unit that fits and formats the number for the
            // context's locale.
            return Formatter.formatFileSize(context, ava_size * blockSize);
        } else {
            return "";
        }
    }


    /**
     * 获取外存卡总空间
     */
    public static String getTotalSdcard(Context context) {
        // Capacity is block count times block size, with the same empty-string result as
        // getAvailSdcard when storage is not mounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            File path = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(path.getPath());
            // 获取单个数据块的大小(Byte)
            long blockSize = sf.getBlockSize();

            // 获取所有数据块数
            long allBlocks = sf.getBlockCount();
            // 获取空闲数据块的数量
            long ava_size = sf.getAvailableBlocks();
            return Formatter.formatFileSize(context, allBlocks * blockSize);
        } else {
            return "";
        }
    }


    // 获取内存信息
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        // Each call asks ActivityManager for a fresh snapshot; nothing is cached.
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    /**
     * 获得系统当前可用运存
     *
     * @param context 上下文
     * @return 系统当前可用运存
     */
    public static String getAvailMemory(Context context) {
        // 获取android当前可用内存大小
        ActivityManager.MemoryInfo mi = getMemoryInfo(context);
        // Because each call takes its own snapshot, getAvailMemory and getTotalMemory called back
        // to back come from two separate readings.
        return Formatter.formatFileSize(context, mi.availMem);// 将获取的内存大小规格化
    }

    /**
     * 获得系统总运存
     *
     * @param context 上下文
     * @return 系统总运存
     */
    public static String getTotalMemory(Context context) {
        // 获取android总内存大小
        ActivityManager.MemoryInfo mi = getMemoryInfo(context);
        return Formatter.formatFileSize(context, mi.totalMem);// 将获取的内存大小规格化
    }

    /*
    获取内置SD卡路径
    */
    public static String getInnerSDCardPath() {
        File sdDir = null;
        //判断sd卡是否存在
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        // When storage is not mounted, sdDir stays null and an empty string is returned.
        if (sdCardExist) {
            //获取跟目录
            sdDir = Environment.getExternalStorageDirectory();
        }
        if (sdDir == null) {
            return "";
        }
        // Also prints the path to standard output on every call.
        System.out.println("sdDir.toString()=" + sdDir.toString());
        return sdDir.toString();
    }

    /**
     * 获取录制文件目录，不存在时创建
     */
    public static String getRecordPath(Context context) {
        // mkdir creates only the last path element, so the folder is made only when its parent
        // already exists; the result is only logged, and the path is returned either way.
        File sdDir = new File(VideoRecordPath);
        if (!sdDir.exists()) {
            boolean ismkdir = sdDir.mkdir();
            System.out.println("sdDir.VideoRecordPath() ismkdir=" + ismkdir);
        }
        System.out.println("sdDir.VideoRecordPath()=" + VideoRecordPath);
        return VideoRecordPath.toString();
    }

    public static String getRecordName() {
        long time = System.currentTimeMillis();
        // The name is the current epoch milliseconds plus ".ts", so two calls within the same
        // millisecond return the same name.
        return time + ".ts";
    }

    /***
     * 获取log文件
     */
    public static File getLogFile(Context context) {
        // The log lives in root/eCast/ecast_config, and that folder is created first so
        // createNewFile has a parent.
        String strFolder = createFilePath("ecast_config", context);
        // java.io.File normalizes the doubled separator, giving a path ending in
        // ecast_config/logs.txt.
        File file = new File(strFolder + File.separator + "/logs.txt");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }


    /**
     * Returns true only if some readable, mounted volume of type 0 sits on a disk that is an SD
     * card when devType is "sd", or a USB disk when devType is "usb"; any other devType yields
     * false.
     */
    public static boolean isExternelStorageExists(Context context, String devType) {
        StorageManager mStorageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            // VolumeInfo, DiskInfo and StorageManager.getVolumes are reached by reflection because
            // they are not in the public SDK; if any lookup or call fails, the exception is
            // printed and the method returns false.
            Class<?> volumeInfo = Class.forName("android.os.storage.VolumeInfo");
            Class<?> diskInfo = Class.forName("android.os.storage.DiskInfo");
            Method getVolumesMethod = mStorageManager.getClass().getMethod("getVolumes");
            List<Object> volumesList = (List<Object>) getVolumesMethod.invoke(mStorageManager);
            if (volumesList != null) {
                for (int i = 0; i < volumesList.size(); i++) {
                    Object volumeOne = volumesList.get(i);

                    if (volumeOne != null) {
                        Method isMountedReadable = volumeInfo.getMethod("isMountedReadable");
                        Object resultMountedReadable = isMountedReadable.invoke(volumeOne);

                        Method getType = volumeInfo.getMethod("getType");
                        Object resultType = getType.invoke(volumeOne);
                        // A volume that fails either check is skipped without its disk being
                        // looked up.
                        if (resultMountedReadable != null && (boolean) resultMountedReadable
                                && (Integer) resultType == 0) // 用于排除内置sd卡
                        {
                            Method getDisk = volumeInfo.getMethod("getDisk");
                            Object diskOne = getDisk.invoke(volumeOne);
                            if (diskOne != null) {
                                Method isSd = diskInfo.getMethod("isSd");
                                Object resultIsSd = isSd.invoke(diskOne);
                                if (resultIsSd != null && (boolean) resultIsSd
                                        && devType.equals("sd")) {
                                    return true;
                                }

                                // A disk that is SD but was requested as "usb" falls through to
                                // this check, so each disk is tested against both kinds.
                                Method isUsb = diskInfo.getMethod("isUsb");
                                Object resultIsUsb = isUsb.invoke(diskOne);
                                if (resultIsUsb != null && (boolean) resultIsUsb
                                        && devType.equals("usb")) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
