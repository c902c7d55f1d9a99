/*
 * Shows the ID photo whose file path and card size come in through the intent, next to a print
 * layout built from it, and can fetch the same photo in every background colour through
 * PiCupClient. onCreate decodes the photo and runs makePaiban on an io thread, then sets both
 * image views on the main thread. showAllBg sends one request per colour through showAlls. Each
 * answer adds to mAll and passes through downloadPaibanZhao, whose layouts go to mAlls, and those
 * two lists feed the two horizontal lists. The download methods save files, upload them with
 * BSUpload and zip the colour set. curCard and path must be read from the intent before any of
 * this runs.
 */
package com.dev.module_social_security_zz

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.dev.module_social_security_zz.adapter.IdBgAdapter
import com.dev.module_social_security_zz.adapter.IdBgAdapters
import com.dev.module_social_security_zz.databinding.ActivityVipPayBinding
import com.dev.module_social_security_zz.utils.DownBitmap
import com.dev.module_social_security_zz.utils.RoomUtil_lianai
import com.dev.module_social_security_zz.utils.TimeUtil
import com.dev.module_social_security_zz.utils.TypeSettingLogic
import com.gorden.module_zjz.activity.MakeActivity
import com.gorden.module_zjz.data.PiCutDataProvider
import com.gorden.module_zjz.entity.Card
import com.gorden.module_zjz.entity.VipEntity
import com.gorden.module_zjz.picup.IdPhotoParameter
import com.gorden.module_zjz.picup.IdPhotoResult
import com.gorden.module_zjz.picup.PiCupClient
import com.gorden.module_zjz.utils.ImageUtil
import com.gyf.immersionbar.ImmersionBar
import com.leo618.zip.IZipCallback
import com.leo618.zip.ZipManager
import com.ll.module_baishanyun_ll.listener.UploadListener
import com.ll.module_baishanyun_ll.upload.BSUpload

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.ExecutionException

class VipPayActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVipPayBinding

    /**
     * Print layout of the main photo. It stays null until the background task in onCreate has run
     * makePaiban, and stays null if the layout could not be built.
     */
    var bmPaibai: Bitmap? = null
    /**
     * Card height and width are divided by 10 before use. radio is photo pixels per such unit: a
     * 413 px tall photo with h = 35 gives 413 / 3.5 = 118. logic[2, 4] calls TypeSettingLogic's
     * get operator, and a null result returns early, leaving hadPaiban false.
     */
    private fun makePaiban(bitmap: Bitmap, save: Boolean) {
        try {
            // A zero height or width would make radio a division by zero, so no layout is built at
            // all.
            if (curCard!!.h != 0 && curCard!!.w != 0) {
                val logic = TypeSettingLogic()
                logic.cardBitmap = bitmap
                logic.radio = bitmap.height / (curCard!!.h / 10f)
                logic.widthCard = curCard!!.w / 10f
                logic.heightCard = curCard!!.h / 10f
                bmPaibai = logic[2, 4]
                if (bmPaibai == null) {
                    return
                }
                hadPaiban = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var bmPaibais: Bitmap? = null
    /**
     * Same computation as makePaiban, but each result is appended to mAlls for the layout list. It
     * is called once per colour variant from downloadPaibanZhao. bmPaibais is overwritten on every
     * call.
     */
    private fun makePaibans(bitmap: Bitmap, save: Boolean) {
        try {
            if (curCard!!.h != 0 && curCard!!.w != 0) {
                val logic = TypeSettingLogic()
                logic.cardBitmap = bitmap
                logic.radio = bitmap.height / (curCard!!.h / 10f)
                logic.widthCard = curCard!!.w / 10f
                logic.heightCard = curCard!!.h / 10f
                bmPaibais = logic[2, 4]
                if (bmPaibais == null) {
                    return
                }
                mAlls.add(bmPaibais!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected var hadPaiban: Boolean = false
    /**
     * Toggle state of the relaSix selector; it also decides whether linearDz or linearSix is
     * visible.
     */
    var isSixBgChose: Boolean = false
    private var loadingDialog: com.gorden.module_zjz.view.LoadingDialog? = null

    /**
     * Glide's submit().get() blocks until the image arrives and must not be called on the main
     * thread. A failed load, a failed save or a failed decode is caught and only printed, so that
     * colour gets no entry in mAlls.
     */
    private fun downloadPaibanZhao(paiBanurl: String) {
        try {
            val bitmap = Glide.with(this@VipPayActivity).asBitmap()
                .load(paiBanurl)
                .submit()
                .get()
            val fileName = "JPEG_pai" + System.currentTimeMillis() + ".png"
            val dir = File(MakeActivity.ZJZ_GC)
            // The file is written only if the directory exists or can be created; otherwise
            // nothing is added.
            if (dir.exists() || dir.mkdirs()) {
                val result = ImageUtil.saveBitmapFile(bitmap, File(dir, fileName))
                makePaibans(BitmapFactory.decodeFile(result.absolutePath)!!, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read from the "card" extra. Almost every method dereferences it with !!, so the activity
     * cannot work without it.
     */
    var curCard: Card? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        binding = ActivityVipPayBinding.inflate(layoutInflater)
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setContentView(binding.root)
        path = intent.getStringExtra("path")
        // The card has to be known before initAllBgRv and the background task below, which both
        // rely on it and on path.
        curCard = intent.getSerializableExtra("card") as Card?
        initAllBgRv()
        // Decoding and layout run on an io thread. If decodeFile returns null, the !! throws
        // inside create, and RxJava routes that to onError, which ignores it, so neither image
        // view is set.
        Observable.create(ObservableOnSubscribe { subscriber: ObservableEmitter<Bitmap> ->
            val onebitmap = BitmapFactory.decodeFile(path)
            makePaiban(onebitmap!!, false)
            subscriber.onNext(onebitmap)
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Bitmap> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Bitmap) {
                    binding.ivOne.setImageBitmap(t)
                    // onebitmap is assigned only here. downloadImage later uses it with !!, so the
                    // download methods need this emission to have happened first.
                    onebitmap = t
                    // makePaiban finished before onNext was emitted, so bmPaibai is final here; it
                    // is null if the layout failed.
                    binding.ivPai.setImageBitmap(bmPaibai)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {}
            })
        binding.title.text = curCard!!.name
        // Shows the pixel size as width x height, for example 295 and 413 give "295x413px".
        binding.guige.text = curCard!!.getwPx().toString() + "x" + curCard!!.gethPx().toString() + "px"
        binding.ivBack.setOnClickListener { finish() }
        binding.btnSend.setOnClickListener {
            runOnUiThread {
                // The click already arrives on the main thread. Any failure in screenshot, save or
                // compression is caught below and only logged.
                try {
                    // 1. 生成截图并保存（转换为File）
                    val screenshotView: View = binding.ivOne
                    // The screenshot is what ivOne currently shows at its on-screen size, not the
                    // source file.
                    val screenshot =takeScreenshot(screenshotView)
                    val imageFile =
                        DownBitmap.saveBitmap2File(this@VipPayActivity, screenshot, "MyAppImages", "image/jpg")
                    // 2. 压缩图片并转为Base64（调用之前的方法）
                    val base64Image = compressImageToBase64(imageFile, 80)
                    // 3. 保存到Room数据库（使用工具类）
                    if (!base64Image.isNullOrEmpty()) {
                        val item = RoomUtil_lianai.Item(
                            0,
                            TimeUtil.getYMD(),
                            TimeUtil.getMS(),
                            "",
                            "",
                            base64Image
                        )

                        RoomUtil_lianai.insertItem(this@VipPayActivity, item, object : RoomUtil_lianai.DatabaseCallback<Void?> {
                            override fun onSuccess(data: Void?) {
                                Log.d("TAG", "数据库保存成功")
                            }

                            override fun onError(errorMessage: String) {
                                Log.e("TAG", "数据库保存失败: $errorMessage")
                            }
                        })
                    }
                } catch (e: Exception) {
                    Log.e("TAG", "保存图片异常", e)
                }
            }
        }
        // The first selection fetches the colour variants; later selections reuse mAll, and send a
        // new request only while it is still empty because no colour came back with a photo.
        binding.relaSix.setOnClickListener {
            if (isSixBgChose) {
                //改变成未选中状态
                isSixBgChose = false
                binding.imgSix.setImageResource(com.gorden.module_zjz.R.mipmap.xz_nor)
                // Deselecting always returns to the linearDz panel, whatever mAll holds.
                binding.linearDz.visibility = View.VISIBLE
                binding.linearSix.visibility = View.GONE
            } else {
                //改变成选中状态
                isSixBgChose = true
                binding.imgSix.setImageResource(com.gorden.module_zjz.R.mipmap.xz_sel)
                if (mAll.isEmpty()) {
                    //发送网络请求,获取六个背景
                    showAllBg()
                } else {
                    binding.linearDz.visibility = View.GONE
                    binding.linearSix.visibility = View.VISIBLE
                }
            }
        }
        // Tab switch: recycDz lists the colour photos from mAll, and recycPb lists the layouts
        // from mAlls. The two text colours mark which tab is active.
        binding.linear1.setOnClickListener {
            //改变成选中状态
            binding.dianzi.setTextColor(Color.parseColor("#212121"))
            binding.paiban.setTextColor(Color.parseColor("#909398"))
            binding.view1.visibility = View.VISIBLE
            binding.view2.visibility = View.GONE
            binding.recycPb.visibility = View.GONE
            binding.recycDz.visibility = View.VISIBLE
        }
        binding.linear2.setOnClickListener {
            //改变成选中状态
            binding.paiban.setTextColor(Color.parseColor("#212121"))
            binding.dianzi.setTextColor(Color.parseColor("#909398"))
            binding.view2.visibility = View.VISIBLE
            binding.view1.visibility = View.GONE
            binding.recycDz.visibility = View.GONE
            binding.recycPb.visibility = View.VISIBLE
        }
    }

    var hadError :Int = 1000
    var count :Int = 1000
    var count_index_request :Int = 0
    var onebitmap: Bitmap? = null
    /**
     * Retry counter shared by all colours of one showAllBg call, and reset at its start.
     */
    var nums :Int = 0
    /**
     * Bound to the main looper. Message 1 swaps linearDz for linearSix. It is posted from
     * showAllBg's onNext, so the swap happens on a later pass of the main loop.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                binding.linearDz.visibility = View.GONE
                binding.linearSix.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Colour results that came back with a non-null photo URL, in the order the callbacks arrived.
     */
    private val mAll: MutableList<IdPhotoResult> = ArrayList()
    /**
     * Layouts built from the colour photos by makePaibans, in the order their downloads finished.
     */
    private val mAlls: MutableList<Bitmap> = ArrayList()
    private var path: String? = null
    var idBgAdapter: IdBgAdapter? = null
    var idBgAdapters: IdBgAdapters? = null
    protected fun showAllBg() {
        // Sends one postIdPhoto request per colour from PiCutDataProvider, and emits once every
        // colour has answered: count is the number asked, count_index_request the answers so far.
        Observable.create(ObservableOnSubscribe { subscriber: ObservableEmitter<Boolean> ->
            val list = PiCutDataProvider.getColorData()
            val size = list.size
            count = size
            count_index_request = 0
            nums = 0
            for (i in 0 until size) {
                val colorEntity = list[i]
                // Strips the leading '#', so "#FFFFFF" is sent as "FFFFFF" for both the photo and
                // print background.
                val colorHex = colorEntity.getColor().replace("#", "")
                val param = IdPhotoParameter()
                param.setDpi(300)
                // The photo size comes from the card. The print sheet is fixed at 92 by 130 and
                // 300 dpi for every colour.
                param.mmHeight = curCard!!.h
                param.mmWidth = curCard!!.w
                param.bgColor = colorHex
                param.printBgColor = colorHex
                param.printMmHeight = 130
                param.printMmWidth = 92
                showAlls(param)
                // The check runs right after each request is sent. Retries do not raise
                // count_index_request, so it can reach count only at the last colour, and the
                // result is emitted at most once. Answers that arrive after the loop has ended
                // trigger no emission.
                if (count == count_index_request) {
                    subscriber.onNext(true)
                }
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {}
                // Only true is ever emitted, so this always hides the dialog, posts the panel swap
                // and refills both lists.
                override fun onNext(o: Boolean) {
                    hideWaitDialog()
                    val message = mHandler.obtainMessage(1)
                    mHandler.sendMessage(message)
                    if (o) {
                        showAllBgView()
                    }
                }

                override fun onError(e: Throwable) {
                    hideWaitDialog()
                }

                override fun onComplete() {
                    hideWaitDialog()
                }
            })
    }

    /**
     * Each answer raises count_index_request before it is processed, so a result whose download
     * fails still counts as answered. The download is attempted whether or not a photo URL came
     * back.
     */
    private fun showAlls(param: IdPhotoParameter) {
        PiCupClient.getInstance().postIdPhoto(this, path, param,
            object : PiCupClient.Callback {
                override fun onResult(result: IdPhotoResult) {
                    count_index_request++
                    try {
                        if (result.data.idPhotoImage != null) {
                            mAll.add(result)
                        }
                        downloadPaibanZhao(result.data.idPhotoImage)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        hadError++
                    }
                }

                override fun onFail(msg: String) {
                    // A failure re-sends the request, at most three times in all per six-colour
                    // request (nums); after that the colour counts as answered without a photo.
                    if (nums++ < 3) showAlls(param) else count_index_request++
                }
            })
    }
    /**
     * Clearing before adding lets this run again without duplicating entries. Both adapters are
     * taken from the current lists at the time of the call.
     */
    private fun showAllBgView() {
        idBgAdapter!!.data.clear()
        idBgAdapter!!.addData(mAll)
        idBgAdapters!!.data.clear()
        idBgAdapters!!.addData(mAlls)
    }

    private fun initAllBgRv() {
        // Each RecyclerView needs its own LayoutManager, because one instance can be attached to
        // only one RecyclerView.
        val linearLayoutManager = LinearLayoutManager(this)
        val linearLayoutManagers = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        linearLayoutManagers.orientation = LinearLayoutManager.HORIZONTAL
        binding.recycDz.layoutManager = linearLayoutManager
        binding.recycPb.layoutManager = linearLayoutManagers
        idBgAdapter = IdBgAdapter(R.layout.item_bg_id)
        idBgAdapters = IdBgAdapters(R.layout.item_bg_ids)
        binding.recycDz.adapter = idBgAdapter
        binding.recycPb.adapter = idBgAdapters
    }

    /**
     * Safe to call when no dialog was ever created or it is already hidden.
     */
    protected fun hideWaitDialog() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    /**
     * The dialog is created lazily on first use and reused afterwards. It is shown only if not
     * already visible.
     */
    protected fun showWaitDialog() {
        if (loadingDialog == null) {
            loadingDialog = com.gorden.module_zjz.view.LoadingDialog(this)
        }
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }


    /**
     * On an io thread, this uploads the main photo and its layout without adding them to the
     * gallery (or = 1). It then saves each layout and each colour photo to the gallery and to
     * paths, and zips paths on the main thread. If paths is empty, no zip is made.
     */
    protected fun downloadAllColor() {
        Observable.create(ObservableOnSubscribe { subscriber: ObservableEmitter<Boolean> ->
            try {
                //下载背景图片
                downloadImage(onebitmap!!, 1)
                downloadImagepai(bmPaibai!!, 1)
                // downloadImagesix and downloadImages only catch ExecutionException and
                // InterruptedException. Other errors, such as a null onebitmap or bmPaibai, reach
                // the catch here.
                for (i in mAlls.indices) {
                    downloadImagesix(mAlls[i])
                }
                for (i in mAll.indices) {
                    downloadImages(mAll[i].data.idPhotoImage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                hadError++
                subscriber.onError(e)
            }
            subscriber.onNext(true)
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(o: Boolean) {
                    val time = System.currentTimeMillis()
                    if (!paths.isEmpty()) {
                        zip(
                            paths,
                            MakeActivity.ZJZ_SAVE_DIRS + "/com.syzw.zjz_" + time + ".zip",
                            "com.syzw.zjz_$time"
                        )
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {}
            })
    }
    var picurl: String = ""
    /**
     * Like downloadAllColor, but for the single photo and its layout only. or = 0 also adds both
     * to the gallery. On the main thread it fills a VipEntity with the card name, the size, the
     * URLs held at that moment and the time, and then leaves through loadjson.
     */
    protected fun downloadSimpleColor() {
        Observable.create(ObservableOnSubscribe { subscriber: ObservableEmitter<Boolean> ->
            try {
                //下载背景图片
                downloadImage(onebitmap!!, 0)
                downloadImagepai(bmPaibai!!, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                hadError++
                subscriber.onError(e)
            }
            subscriber.onNext(true)
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(o: Boolean) {
                    val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm")
                    // Times are formatted in the fixed GMT+08 zone, whatever the device's zone is.
                    sdf.timeZone = TimeZone.getTimeZone("GMT+08")
                    val finishTime = sdf.format(Date(System.currentTimeMillis()))
                    val vipEntity = VipEntity()
                    vipEntity.setGoods_name(curCard!!.name)
                    vipEntity.setSpecifications(
                        curCard!!.getwPx().toString() + "x" + curCard!!.gethPx().toString() + "px"
                    )
                    vipEntity.setPai_url(paiurl)
                    vipEntity.setPhoto_url(picurl)
                    vipEntity.setMulticolor_zip_url(multicolor_zip_url)
                    vipEntity.setTime(finishTime)
                    loadjson()
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {}
            })
    }

    /**
     * paiurl and multicolor_zip_url stay empty until their upload callbacks succeed; a failed
     * upload leaves them unchanged.
     */
    var paiurl:String = ""
    var multicolor_zip_url:String = ""
    /**
     * Files collected by downloadImagesix and downloadImages, which become the entries of the zip.
     */
    var paths = ArrayList<File>()
    /**
     * onStart shows the wait dialog. Only a successful zip is uploaded, and the URL the upload
     * returns is kept in multicolor_zip_url.
     */
    private fun zip(list: ArrayList<File>, destinationFilePath: String, name: String) {
        ZipManager.zip(list, destinationFilePath, object : IZipCallback {
            override fun onStart() {
                showWaitDialog()
            }

            override fun onProgress(percentDone: Int) {
            }

            override fun onFinish(success: Boolean) {
                if (success) {
                    BSUpload.upload(
                        File(destinationFilePath),
                        object : UploadListener {
                            override fun uploadSuccess(code: Int, message: String, resURL: String) {
                                multicolor_zip_url = resURL
                            }

                            override fun uploadFailed(code: String, message: String) {}
                        })
                }
            }
        })
    }

    private var imagepath:String? = null
    /**
     * or == 0 also registers the saved file with the gallery. Only ExecutionException and
     * InterruptedException are caught here, and anything else propagates to the calling
     * Observable.
     */
    private fun downloadImage(bitmap: Bitmap, or: Int) {
        try {
            val fileName = "com.syzw.zjz_" + System.currentTimeMillis() + ".png"
            val dir: File = File(MakeActivity.ZJZ_SAVE_DIR)
            if (dir.exists() || dir.mkdirs()) {
                val result = ImageUtil.saveBitmapFile(bitmap, File(dir, fileName))
                if (or == 0) {
                    saveImageToGallery(this@VipPayActivity, result.absolutePath)
                }
                // picurl is set only once the upload has succeeded. It is built from the local
                // file name, not from the upload result.
                BSUpload.upload(
                    result,
                    object : UploadListener {
                        override fun uploadSuccess(code: Int, message: String, resURL: String) {
                            picurl = "https://ss.storage.example/app-static/ocr-file/" + fileName
                        }

                        override fun uploadFailed(code: String, message: String) {
                        }
                    })
            }
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Saves one layout, always adds it to the gallery and queues it in paths for the zip; nothing
     * is uploaded here.
     */
    private fun downloadImagesix(bitmap: Bitmap) {
        try {
            val fileName = "com.syzw.zjz_" + System.currentTimeMillis() + ".png"
            val dir: File = File(MakeActivity.ZJZ_SAVE_DIR)
            if (dir.exists() || dir.mkdirs()) {
                val result = ImageUtil.saveBitmapFile(bitmap, File(dir, fileName))
                saveImageToGallery(this@VipPayActivity, result.absolutePath)
                paths.add(result)
            }
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }
    /**
     * Mirrors downloadImage for the layout bitmap. A successful upload sets paiurl instead of
     * picurl.
     */
    private fun downloadImagepai(bitmap: Bitmap, or: Int) {
        try {
            val fileName = "com.syzw.zjz_" + System.currentTimeMillis() + ".png"
            val dir: File = File(MakeActivity.ZJZ_SAVE_DIR)
            if (dir.exists() || dir.mkdirs()) {
                val result = ImageUtil.saveBitmapFile(bitmap, File(dir, fileName))
                if (or == 0) {
                    saveImageToGallery(this@VipPayActivity, result.absolutePath)
                }
                BSUpload.upload(
                    result,
                    object : UploadListener {
                        override fun uploadSuccess(code: Int, message: String, resURL: String) {
                            paiurl = "htts.storage.example/app-static/ocrps://s-file/" + fileName
                        }

                        override fun uploadFailed(code: String, message: String) {
                        }
                    })
            }
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }
    /**
     * Downloads one colour photo by URL with a blocking Glide call, so it must run off the main
     * thread. It then saves the file, adds it to the gallery and queues it in paths.
     */
    private fun downloadImages(url: String) {
        try {
            val bitmap = Glide.with(this@VipPayActivity).asBitmap()
                .load(url)
                .submit()
                .get()
            val fileName =
                "com.syzw.zjz_" + System.currentTimeMillis() + "_" + System.currentTimeMillis() + ".png"
            val dir: File = File(MakeActivity.ZJZ_SAVE_DIR)
            if (dir.exists() || dir.mkdirs()) {
                val result = ImageUtil.saveBitmapFile(bitmap, File(dir, fileName))
                saveImageToGallery(this@VipPayActivity, result.absolutePath)
                paths.add(result)
            }
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * From Android 10 on no permission is checked here. The Room copy is written only when the
     * media scanner returns a uri for the file.
     */
    private fun saveImageToGallery(context: Context, path: String) {
        val file = File(path)
        if (!file.exists()) {
            // Callers run on io threads, so the toast is posted to the main thread.
            runOnUiThread { Toast.makeText(this, "文件保存失败", Toast.LENGTH_SHORT).show() }
            return
        }

        // Android 10 以下检查权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED) {
                runOnUiThread { Toast.makeText(this, "无存储权限", Toast.LENGTH_SHORT).show() }
                return
            }
        }

        // 执行媒体扫描
        MediaScannerConnection.scanFile(
            context,
            arrayOf(file.absolutePath),
            null
        ) { scannedPath, uri ->
            if (uri != null) {

                // Quality 10 makes this Room copy much smaller than the quality 80 copy the send
                // button stores. A failed compression stores a null image.
                imagepath = compressImageToBase64(file, 10)
                val item = RoomUtil_lianai.Item(0, "", "", "", "", imagepath)
                RoomUtil_lianai.insertItem(this@VipPayActivity, item, object : RoomUtil_lianai.DatabaseCallback<Void?> {
                    override fun onSuccess(data: Void?) {
                        Log.d("TAG", "数据库保存成功")
                    }

                    override fun onError(errorMessage: String) {
                        Log.e("TAG", "数据库保存失败: $errorMessage")
                    }
                })

            } else {
                Log.e("TAG", "扫描失败: $scannedPath")
            }
        }
    }

    /**
     * Hides the dialog, opens MakeSuccessActivity, then finishes both
     * MyPrepareViewActivity.aActivity (with !!, so it must be set) and this activity.
     */
    internal fun loadjson() {
        hideWaitDialog()
        startActivity(Intent(this, MakeSuccessActivity::class.java))
        MyPrepareViewActivity.aActivity!!.finish()
        finish()
    }
    /**
     * Decodes the file, re-encodes it as JPEG at the given quality (0 to 100) and returns Base64
     * text. With Base64.DEFAULT the text contains line breaks. Any failure, including a file that
     * cannot be decoded, returns null.
     */
    private fun compressImageToBase64(imageFile: File, quality: Int): String? {
        return try {
            // 将File转换为Bitmap
            val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
            // 使用ByteArrayOutputStream压缩图片
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)

            // 将压缩后的字节数组转换为Base64字符串
            val byteArray = byteArrayOutputStream.toByteArray()
            Base64.encodeToString(byteArray, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    /**
     * A view that has not been laid out has zero width or height, and createBitmap then throws;
     * the send button's try block catches that.
     */
    fun takeScreenshot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

}
