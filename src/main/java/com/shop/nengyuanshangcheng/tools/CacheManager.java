/*
 * Shows a confirmation dialog with the combined size of the app's internal and external cache
 * directories, and deletes both directory trees if the user confirms, then shows a toast.
 * showClearCacheDialog is the only public entry point. getCacheSize and clearCache walk the same
 * two directories, and each checks that external storage is MEDIA_MOUNTED before touching the
 * external one.
 */
package com.shop.nengyuanshangcheng.tools;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

public class CacheManager {

    // 显示清除缓存确认对话框
    public static void showClearCacheDialog(final Context context) {
        // The size is measured once, while the dialog is built, so the message stays fixed while
        // the dialog is open.
        long cacheSize = getCacheSize(context);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("您确定要清除缓存吗?");
        builder.setMessage("缓存大小：" + formatSize(cacheSize));
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // clearCache returns nothing, so the toast follows every confirm whatever
                // deleteDir did.
                clearCache(context);
                Toast.makeText(context, "清除缓存成功", Toast.LENGTH_SHORT).show();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    // 获取缓存大小
    private static long getCacheSize(Context context) {
        long size = getDirSize(context.getCacheDir());
        // getExternalCacheDir can return null, and getDirSize counts a null directory as 0.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += getDirSize(context.getExternalCacheDir());
        }
        return size;
    }

    // 获取文件夹大小（含子文件夹）
    private static long getDirSize(File dir) {
        long size = 0;
        if (dir != null && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Subdirectories are walked recursively and only plain file lengths are added.
                    // A directory whose listFiles returns null adds 0.
                    size += file.isDirectory() ? getDirSize(file) : file.length();
                }
            }
        }
        return size;
    }

    // 清除缓存
    private static void clearCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    // 删除文件夹
    private static boolean deleteDir(File dir) {
        // Depth-first: children go before their parent, because File.delete fails on a non-empty
        // directory. The first child that fails stops the walk and returns false, and its later
        // siblings stay. A plain file skips the loop and is deleted on the return line.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }

    // 格式化文件大小
    private static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unitIndex = 0;
        // Integer division truncates, e.g. 1536 → 1 KB and 3,000,000 → 2929 KB → 2 MB. Exactly
        // 1024 stays "1024 B" because the test is strictly greater. Scaling stops at TB.
        while (size > 1024 && unitIndex < units.length - 1) {
            size /= 1024;
            unitIndex++;
        }
        return size + " " + units[unitIndex];
    }
}
