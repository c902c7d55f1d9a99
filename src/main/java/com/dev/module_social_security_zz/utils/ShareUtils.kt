package com.dev.module_social_security_zz.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.gorden.module_zjz.utils.ImageUtil
import java.io.File

class ShareUtils {
    companion object {
        /**
         * Writes the bitmap to a PNG in the cache's share folder and offers it to other apps
         * through the app's FileProvider; a null bitmap shares nothing.
         */
        fun shareBitmap(context: Context, bitmap: Bitmap?) {
            if (bitmap == null) return
            val dir = File(context.cacheDir, "share")
            dir.mkdirs()
            val file = ImageUtil.saveBitmapFile(bitmap, File(dir, "share_" + System.currentTimeMillis() + ".png"))
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/png"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, "分享图片"))
        }
    }
}
